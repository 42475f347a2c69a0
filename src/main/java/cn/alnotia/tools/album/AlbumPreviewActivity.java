/*
 * Full-screen pager over either all photos of the current directory or the already selected ones,
 * chosen by the intent's preview type. Checking and unchecking work on the same AlbumEntity
 * objects that AlbumActivity holds, and update its static mSelectedList together with each
 * entity's order number. updateView redraws the title, checkbox and finish button after every page
 * change or toggle, using currentPosition as the shared index into list. Leaving a page resets its
 * zoom through the adapter's cache of views.
 */
package cn.alnotia.tools.album;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import cn.alnotia.R;
import cn.alnotia.tools.album.view.PhotoDraweeView;
import cn.alnotia.view.viewpager.MViewPager;

import java.util.ArrayList;

/**
 * 相册照片预览:左右滑动查看大图,可勾选/取消勾选照片。
 * 勾选直接改AlbumActivity的静态列表;点完成返回RESULT_OK(结束选择),返回键返回RESULT_CANCELED。
 */
public class AlbumPreviewActivity extends Activity {

    /**
     * 预览开始的位置
     */
    public static final String ALBUM_CURRENT_PHOTO_POSITION = "album_current_photo_position";

    /**
     * 预览的类型:0为当前目录的全部照片,1为已选的照片
     */
    public static final String ALBUM_PREVIEW_TYPE = "album_preview_type";

    private Context context = this;

    // UI XML
    private View mTopView;
    private View mBottomView;
    private Button mBtnBack;
    private TextView mTvTitle;
    private CheckBox mCheckBox;
    private MViewPager mViewPager;
    private Button mBtnFinish;

    /**
     * Selection limit from the intent; 1 if the caller passes none.
     */
    private int maxNumber;
    /**
     * Index into list of the page on screen; toggleChecked and updateView both read it, so it must
     * always be a valid index when list is not empty.
     */
    private int currentPosition;

    // 预览的照片
    private ArrayList<AlbumEntity> list = new ArrayList<>();
    /**
     * Also owns the cache of page views that resetZoom reads.
     */
    private AlbumPreviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_preview);
        initUI();
    }

    /**
     * 初始化UI操作
     */
    private void initUI() {
        maxNumber = getIntent().getIntExtra(AlbumActivity.ALBUM_MAX_NUMBER_PHOTO, 1);
        currentPosition = getIntent().getIntExtra(ALBUM_CURRENT_PHOTO_POSITION, 0);
        int type = getIntent().getIntExtra(ALBUM_PREVIEW_TYPE, 0);

        // The selected photos are copied, so unchecking one here does not remove its page.
        if (type == 1) {
            list.addAll(AlbumActivity.mSelectedList);
        } else {
            // addAll copies references, so the entities are shared with AlbumActivity and checking
            // one here changes it there too.
            list.addAll(AlbumActivity.list);
        }

        mTopView = findViewById(R.id.mTopView);
        mBottomView = findViewById(R.id.mBottomView);
        mBtnBack = (Button) findViewById(R.id.mBtnBack);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mCheckBox = (CheckBox) findViewById(R.id.mCheckBox);
        mViewPager = (MViewPager) findViewById(R.id.mViewPager);
        mBtnFinish = (Button) findViewById(R.id.mBtnFinish);

        /* 设置左侧返回的图标 */
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_back_white);
        int width = context.getResources().getDimensionPixelSize(R.dimen.x24);
        int height = context.getResources().getDimensionPixelSize(R.dimen.x40);
        drawable.setBounds(0, 0, width, height);
        mBtnBack.setCompoundDrawables(drawable, null, null, null);

        adapter = new AlbumPreviewAdapter(context, list, new OnSingleTapListener());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new OnPageChangeListener());
        // An out-of-range start position, such as 10 with 5 photos, leaves the pager on page 0,
        // and currentPosition is reset to match it.
        if (currentPosition >= 0 && currentPosition < list.size()) {
            mViewPager.setCurrentItem(currentPosition, false);
        } else {
            currentPosition = 0;
        }

        mBtnBack.setOnClickListener(new OnViewClickListener());
        mCheckBox.setOnClickListener(new OnViewClickListener());
        mBtnFinish.setOnClickListener(new OnViewClickListener());
        updateView();
    }

    /**
     * 更新标题、勾选框和完成按钮
     */
    private void updateView() {
        // With nothing to preview the checkbox is disabled, so toggleChecked cannot be reached
        // through it.
        if (list.isEmpty()) {
            mTvTitle.setText("0/0");
            mCheckBox.setChecked(false);
            mCheckBox.setEnabled(false);
        } else {
            // Shown 1-based: the third of 12 photos reads "3/12".
            mTvTitle.setText((currentPosition + 1) + "/" + list.size());
            mCheckBox.setChecked(list.get(currentPosition).isChecked());
        }
        // The count is taken from the global selection, not from this page list, so it includes
        // photos selected in other directories.
        int size = AlbumActivity.mSelectedList.size();
        mBtnFinish.setEnabled(size > 0);
        mBtnFinish.setText("完成(" + size + "/" + maxNumber + ")");
    }

    /**
     * 勾选或取消勾选当前照片
     */
    private void toggleChecked() {
        if (list.isEmpty()) {
            return;
        }
        AlbumEntity entity = list.get(currentPosition);
        boolean checked = !entity.isChecked();
        // Only checking is limited; unchecking is always allowed. The CheckBox has already flipped
        // itself on click, so updateView puts it back to the entity's unchanged state.
        if (checked && AlbumActivity.mSelectedList.size() >= maxNumber) {
            Toast.makeText(context, "你最多只能选择" + maxNumber + "张", Toast.LENGTH_LONG).show();
            updateView();
            return;
        }
        entity.setChecked(checked);
        if (checked) {
            AlbumActivity.mSelectedList.add(entity);
            // The new photo takes the next number: with two already selected it becomes 3.
            entity.setNumber(AlbumActivity.mSelectedList.size());
        } else {
            // AlbumEntity does not override equals, so this removes by object identity.
            AlbumActivity.mSelectedList.remove(entity);
            entity.setNumber(0);
            // The photos after it move up one place.
            for (int i = 0; i < AlbumActivity.mSelectedList.size(); i++) {
                AlbumActivity.mSelectedList.get(i).setNumber(i + 1);
            }
        }
        updateView();
    }

    /**
     * 单击照片时显示或隐藏标题栏和底栏
     */
    private void toggleBars() {
        // Both bars follow the top bar's state, so they always show or hide together.
        int visibility = mTopView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mTopView.setVisibility(visibility);
        mBottomView.setVisibility(visibility);
    }

    /**
     * 将某一页的缩放还原
     */
    private void resetZoom(int position) {
        // A page whose view has been dropped from the cache returns null here, and there is
        // nothing to reset.
        SparseArray<View> mViewCache = adapter.getViewCache();
        View view = mViewCache.get(position);
        if (view != null) {
            PhotoDraweeView mPhotoDraweeView = (PhotoDraweeView) view.findViewById(R.id.mPhotoDraweeView);
            if (mPhotoDraweeView != null) {
                // Scale 1 is the fit-centre size the photo is first shown at.
                mPhotoDraweeView.zoomTo(1.0f, 0F, 0F);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gives the same result as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 界面按钮的点击事件
     */
    private class OnViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.mBtnBack) {
                setResult(RESULT_CANCELED);
                finish();
            } else if (v.getId() == R.id.mCheckBox) {
                toggleChecked();
            } else if (v.getId() == R.id.mBtnFinish) {
                // Ends the activity with the selection already stored in
                // AlbumActivity.mSelectedList.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 翻页监听
     */
    private class OnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // The page left behind goes back to its original size.
            resetZoom(currentPosition);
            currentPosition = position;
            updateView();
        }
    }

    /**
     * 单击照片的监听
     */
    private class OnSingleTapListener implements AlbumPreviewAdapter.OnSingleTapListener {

        @Override
        public void onImageTap(View v, int position) {
            // A tap on the photo or beside it has the same effect.
            toggleBars();
        }

        @Override
        public void onViewTap(View v, int position) {
            toggleBars();
        }
    }
}
