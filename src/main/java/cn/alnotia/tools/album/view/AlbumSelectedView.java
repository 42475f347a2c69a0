/*
 * Shows the chosen photos in a wrapping layout, with an "add" entry (type 1) kept at the end of
 * the list while fewer than max photos are held. Tapping that entry shows a bottom sheet dialog
 * offering the camera, the album or cancel. The camera choice starts a capture that writes to a
 * timestamped file in cameraFile; the album choice starts AlbumActivity with the number of slots
 * left. Both are started for result on the host Activity, which must then call addCameraFile or
 * addImages. The list is shared with the adapter, and each change to it is followed by
 * notifyDataSetChanged.
 */
package cn.alnotia.tools.album.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.alnotia.R;
import cn.alnotia.tools.album.AlbumActivity;
import cn.alnotia.tools.album.AlbumAddAdapter;
import cn.alnotia.tools.album.AlbumEntity;
import cn.alnotia.utils.DisplayUtils;
import cn.alnotia.utils.UIUtils;
import cn.alnotia.view.dialog.UIDialog;
import cn.alnotia.view.viewgroup.WrapwordLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册处理控制类
 */
public class AlbumSelectedView extends WrapwordLayout {
    /**
     * Request code for AlbumActivity; the result arrives in the host Activity's onActivityResult,
     * which should hand the picked entities to addImages.
     */
    public static final int ALBUM_REQUEST_CODE = 1001;
    /**
     * Request code for the camera capture; on its result the host calls addCameraFile, which reads
     * the file stored in cameraFile.
     */
    public static final int ALBUM_REQUEST_CAPTURE_CAMEIA_CODE = 1000;
    /**
     * DCIM/Camera directory for captured photos, worked out once when the class loads.
     */
    private static final String CAMERA_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Camera";
    private LayoutInflater inflater;
    /**
     * Backing list shared with the adapter: photos are type 0, and the add button, when present,
     * is a single type 1 entry at the end.
     */
    private ArrayList<AlbumEntity> list = new ArrayList<>();
    private UIDialog mUIDialog;
    private View mDialogView;
    private View mBottomView;
    private TextView mTvCamera;//拍照
    private TextView mTvAlbum;//相册
    private TextView mTvCancel;//取消
    private Context context;
    /**
     * Set just before the camera intent is sent and read by addCameraFile once the capture
     * returns.
     */
    private File cameraFile;//照片文件
    /**
     * Read from the album_max_number attribute; it stays 0 when no attributes are given, and then
     * addImages never appends the add entry again.
     */
    private int max;//最多

    public AlbumSelectedView(Context context) {
        super(context);
        initUI(context, null);
    }

    public AlbumSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public AlbumSelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public AlbumSelectedView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * The context is cast to Activity here and when launching intents, so the view must be created
     * with an Activity context.
     */
    private void initUI(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AlbumSelectedView);
            max = array.getInteger(R.styleable.AlbumSelectedView_album_max_number, 0);
            array.recycle();
        }

        // Inflated with no parent because it becomes the content of the UIDialog, not a child of
        // this layout.
        View view = inflater.inflate(R.layout.view_album_option, null);

        mUIDialog = new UIDialog(context, R.style.translucent_mdailog, view);
        mUIDialog.getWindow().setWindowAnimations(R.style.album_menu);//设置动画
        mUIDialog.setGravity(Gravity.BOTTOM);//设置显示在那边
        mDialogView = view.findViewById(R.id.mDialogView);
        mBottomView = view.findViewById(R.id.mBottomView);
        mTvCamera = (TextView) view.findViewById(R.id.mTvCamera);
        mTvAlbum = (TextView) view.findViewById(R.id.mTvAlbum);
        mTvCancel = (TextView) view.findViewById(R.id.mTvCancel);
        // Assumes the dialog layout puts mDialogView inside a FrameLayout; the root is sized to
        // the full screen minus the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDialogView.getLayoutParams();
        DisplayMetrics metrics = DisplayUtils.getScrrent(context);
        params.width = metrics.widthPixels;
        // For example, a 1920 px tall screen with a 72 px status bar gives a height of 1848.
        params.height = metrics.heightPixels - DisplayUtils.getStatusHeight((Activity) context);
        mDialogView.requestLayout();

        //添加加载照片的按钮
        AlbumEntity entity = new AlbumEntity();
        entity.setType(1);
        list.add(entity);

        // The listener sends the adapter's close and add events back to this view's list and
        // dialog.
        adapter = new AlbumAddAdapter(context, list, new OnAlbumItemClickListener());
        setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // One listener class handles all four views by checking the id; a tap on the backdrop also
        // closes the sheet.
        mDialogView.setOnClickListener(new OnViewClickListner());
        mTvCamera.setOnClickListener(new OnViewClickListner());
        mTvAlbum.setOnClickListener(new OnViewClickListner());
        mTvCancel.setOnClickListener(new OnViewClickListner());

    }

    private AlbumAddAdapter adapter;

    /**
     * 添加照片
     */
    public void addImages(List<AlbumEntity> images) {
        // Null or empty input is ignored and triggers no refresh.
        if (images != null && images.size() > 0) {
            //先移除最后一个添加图片按钮
            if (list.size() > 0) {
                // Drops the trailing entry, which the other paths leave as the add button, before
                // the new photos are appended.
                list.remove(list.size() - 1);
            }
            for (AlbumEntity entity : images) {
                // Incoming entities are changed in place to type 0.
                entity.setType(0);
                list.add(entity);
            }
            // Only photos are counted here, because the add entry was just removed. With max 9,
            // reaching 8 photos re-adds the button, while reaching 9 leaves it off.
            if (list.size() < max) {
                //重新添加加载照片的布局
                AlbumEntity mAddEntity = new AlbumEntity();
                mAddEntity.setType(1);
                list.add(mAddEntity);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取照片
     */
    public List<AlbumEntity> getImageList() {
        // Shallow copy: the caller gets a new list without the trailing add entry, but the entity
        // objects are the same ones the adapter holds.
        ArrayList<AlbumEntity> mImageList = new ArrayList<>();
        if (list.size() > 0) {
            mImageList.addAll(list);
            AlbumEntity entity = mImageList.get(mImageList.size() - 1);
            if (entity != null && entity.getType() == 1) {
                mImageList.remove(entity);
            }
        }

        return mImageList;
    }

    /**
     * 添加拍照的照片
     */
    public void addCameraFile() {
        // Null if no capture was started; the file does not exist if the camera returned without
        // saving.
        if (cameraFile == null || !cameraFile.exists()) {
            Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        AlbumEntity entity = new AlbumEntity();
        entity.setType(0);
        entity.setPath(cameraFile.getAbsolutePath());
        // This local list hides the field; the single entry goes through addImages so the add
        // entry is handled in one place.
        List<AlbumEntity> list=new ArrayList<>();
        list.add(entity);
        addImages(list);
    }

    /**
     * 判断sdcard是否存在
     */
    private boolean isExitsSdcard() {
        // MEDIA_MOUNTED means external storage is mounted for both reading and writing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else
            return false;
    }

    private class OnViewClickListner implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.mTvCamera) {//拍照
                // The sheet is hidden first and the camera is launched 300 ms later, the same
                // length as the hide animation.
                hideMenu();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isExitsSdcard()) {
                            Toast.makeText(context, "SD卡不存在!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Named after the current epoch milliseconds, so each capture gets a new
                        // file and cameraFile always points at the latest one.
                        cameraFile = new File(CAMERA_PATH, System.currentTimeMillis() + ".jpg");
                        cameraFile.getParentFile().mkdirs();
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
                        } else {
                            uri = Uri.fromFile(cameraFile);
                        }
                        // EXTRA_OUTPUT makes the camera write the full image to this URI instead
                        // of returning a thumbnail.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        ((Activity) context).startActivityForResult(intent, ALBUM_REQUEST_CAPTURE_CAMEIA_CODE);
                    }
                }, 300);

            } else if (v.getId() == R.id.mTvAlbum) {//相册

                hideMenu();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(context, AlbumActivity.class);
                        // Subtracts one for the add entry. For example, max 9 with 3 photos plus
                        // the add entry (size 4) gives 9 - 3 = 6 slots.
                        int maxNum = max - (list.size() - 1);
                        intent.putExtra("max_number_photo", maxNum);
                        ((Activity) context).startActivityForResult(intent, ALBUM_REQUEST_CODE);
                    }
                }, 300);

            } else if (v.getId() == R.id.mTvCancel) {//取消
                hideMenu();
            } else if (v.getId() == R.id.mDialogView) {
                hideMenu();
            }
        }
    }

    /**
     * status 0 marks the show animation and 1 marks the hide animation.
     */
    private class OnMenuAnimListener implements Animator.AnimatorListener {
        private int status;//显示还是隐藏

        public OnMenuAnimListener(int status) {
            this.status = status;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (status == 0) {
                mDialogView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The dialog is dismissed only after the slide-out ends; on this path the fade
            // animator has no listener.
            if (status == 1) {
                mDialogView.setVisibility(View.GONE);
                mUIDialog.dismiss();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * 显示弹框
     */
    public void showMenu() {
        // Clears any view animations left by the legacy path, whose fillAfter would otherwise keep
        // the old end state.
        mBottomView.clearAnimation();
        mDialogView.clearAnimation();
        // Before the dialog's first layout the measured height is 0, which would give a
        // zero-length slide, so the view is measured first.
        if (mBottomView.getMeasuredHeight() == 0) {
            UIUtils.measureView(mBottomView);
        }
        // View.ALPHA and View.TRANSLATION_Y exist from API 14; older devices fall back to view
        // animations.
        if (Build.VERSION.SDK_INT >= 14) {
            //动画
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, TRANSLATION_Y, mBottomView.getMeasuredHeight(), 0);
            animator.addListener(new OnMenuAnimListener(0));
            animator.start();

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mDialogView, View.ALPHA, 0, 1);
            animator2.start();
        } else {//旧动画
            // Both views stay invisible until the animation starts, so they do not flash in their
            // final position.
            mDialogView.setVisibility(View.INVISIBLE);
            mBottomView.setVisibility(View.INVISIBLE);
            TranslateAnimation animation = new TranslateAnimation(0, 0, mBottomView.getMeasuredHeight(), 0);
            // fillAfter holds the end frame; onAnimationEnd then clears the animations and leaves
            // the views visible.
            animation.setFillAfter(true);
            animation.setDuration(300);
            animation.setAnimationListener(new TranslateAnimation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    mDialogView.setVisibility(View.VISIBLE);
                    mBottomView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBottomView.clearAnimation();
                    mDialogView.clearAnimation();
                    mDialogView.setVisibility(View.VISIBLE);
                    mBottomView.setVisibility(View.VISIBLE);
                }
            });
            AlphaAnimation alpha = new AlphaAnimation(0, 1);
            alpha.setFillAfter(true);
            alpha.setDuration(300);
            mBottomView.startAnimation(animation);
            mDialogView.startAnimation(alpha);
        }
    }

    public boolean isDialogShowing() {
        return mUIDialog.isShowing();
    }

    /**
     * 隐藏弹框
     */
    public void hideMenu() {
        // Mirrors showMenu: it clears animations and measures if needed, then runs the reverse
        // slide and fade.
        mBottomView.clearAnimation();
        mDialogView.clearAnimation();
        if (mBottomView.getMeasuredHeight() == 0) {
            UIUtils.measureView(mBottomView);
        }
        if (Build.VERSION.SDK_INT >= 14) {
            //动画
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, TRANSLATION_Y, 0, mBottomView.getMeasuredHeight());
            animator.addListener(new OnMenuAnimListener(1));
            animator.start();

            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mDialogView, View.ALPHA, 1, 0);
            animator2.start();
        } else {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, mBottomView.getMeasuredHeight());
            animation.setFillAfter(true);
            animation.setDuration(300);

            AlphaAnimation alpha = new AlphaAnimation(1, 0);
            alpha.setFillAfter(true);
            alpha.setDuration(300);
            // On this path the dismiss hangs on the fade listener; both animations run for 300 ms
            // and so end together.
            alpha.setAnimationListener(new TranslateAnimation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The views are made GONE before dismissing, and the next showMenu makes them
                    // visible again.
                    mDialogView.setVisibility(View.GONE);
                    mBottomView.setVisibility(View.GONE);
                    mBottomView.clearAnimation();
                    mDialogView.clearAnimation();
                    mUIDialog.dismiss();
                }
            });

            mBottomView.startAnimation(animation);
            mDialogView.startAnimation(alpha);
        }
    }

    private class OnAlbumItemClickListener implements AlbumAddAdapter.OnAlbumItemClickListener {

        @Override
        public void close(int position) {
            // position indexes the shared list, which is also the adapter's data.
            list.remove(position);
            int index = list.size() - 1;
            // Clamps the index when the last entry was removed, leaving the list empty.
            if (index < 0) {
                index = 0;
            }
            AlbumEntity entity = list.isEmpty() ? null : list.get(index);
            // Re-adds the button only when the new last entry is not already one. For example,
            // with max 3 and a full list, closing one photo leaves two type 0 entries, so the
            // button returns.
            if (entity == null || entity.getType() != 1) {
                //重新添加加载照片的布局
                AlbumEntity mAddEntity = new AlbumEntity();
                mAddEntity.setType(1);
                list.add(mAddEntity);
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void add() {
            // The dialog is shown before showMenu so its views are attached when the animations
            // start.
            mUIDialog.show();
            showMenu();
        }
    }
}
