/*
 * Shows a swipeable full-screen gallery of image URLs passed in the intent, starting at a given
 * page. A tap on the image or the view closes it. A long press on a loaded image opens a save
 * menu, and saving runs a background task. That task takes the bitmap from Fresco's memory cache
 * when present, or otherwise decodes it, then writes it as a PNG file. The outcome is posted to a
 * handler on the main thread, which shows a toast and, on success, asks the media scanner to index
 * the new file. When a page settles, the zoom on its neighbouring pages is reset.
 */
package app.khl.gdktxtech.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import app.khl.gdktxtech.app.adapter.PicturePagerAdapter;
import app.khl.gdktxtech.app.application.Constants;
import app.khl.gdktxtech.app.ui.SelectSavePopupWindow;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.tools.album.view.PhotoDraweeView;
import cn.alnotia.view.viewpager.IndexViewPager;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PhotoActivity extends Activity {
    /**
     * Intent extra keys callers use for the start page, the thumbnail sizes and the ArrayList of
     * image URL strings.
     */
    public static final String EXTRA_PHOTO_INDEX = "index";
    public static final String EXTRA_PHOTO_THUMBNAIL_SIZE = "extra_photo_thumbnail_size";
    public static final String EXTRA_PHOTO_URLS = "imageUrls";
    public static final String SHARED_ELEMENT_PHOTO = "shared:element:photo";
    private int[] thumbnailSizes;
    //第几页
    private int index;
    private IndexViewPager mViewPager;
    private Context context = PhotoActivity.this;
    private PicturePagerAdapter adapter;

    /**
     * URL strings indexed by pager position; the save path reads list.get(longClickPosition).
     */
    private ArrayList<String> list;
    /**
     * Built during activity construction on the main thread, so its messages run there, where
     * toasts and broadcasts are issued.
     */
    private MHandler handler = new MHandler(PhotoActivity.this);

    /**
     * Static and holding only a weak reference, so queued save results do not keep a finished
     * activity alive; messages that arrive after collection are dropped.
     */
    private static class MHandler extends Handler {
        private WeakReference<PhotoActivity> reference;

        public MHandler(PhotoActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PhotoActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            // 0 reports failure; 1 carries the saved File in obj; any other value is ignored.
            switch (msg.what) {
                case 0:
                    activity.showToast(false, null);
                    break;
                case 1:
                    File targetFile = (File) msg.obj;
                    activity.showToast(true, targetFile);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // Unchecked cast; if the extra is missing, list is null and the adapter receives null.
        list = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_PHOTO_URLS);
        index = getIntent().getIntExtra(EXTRA_PHOTO_INDEX, 0);
        thumbnailSizes = getIntent().getIntArrayExtra(EXTRA_PHOTO_THUMBNAIL_SIZE);
        initUI();
    }

    private void initUI() {
        mViewPager = (IndexViewPager) findViewById(R.id.mViewPager);
        adapter = new PicturePagerAdapter(context, list, new OnSingleTapListener());
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mViewPager.setOnPageChangeListener(new OnPicturePageChangeListener());
        // Set after the adapter is attached so the requested page exists; the index defaults to 0
        // when the extra is absent.
        mViewPager.setCurrentItem(index);
    }

    public void showToast(boolean result, File targetFile) {
        if (result) {
            Uri uri = Uri.fromFile(targetFile);
            // The scan broadcast makes the new file appear in media apps such as the gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            SingleToast.show(context, "图片保存到本地成功");
        } else {
            SingleToast.show(context, "图片保存到本地失败");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes and reports the key as handled; every other key returns false, whatever
        // super returned.
        super.onKeyDown(keyCode, event);
        boolean one = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            one = true;
        }
        return one;
    }

    /**
     * The single parameter is the image URL. An empty URL sends no message at all, so the user
     * sees no toast.
     */
    private class getImageCacheAsyncTask extends AsyncTask<String, Void, Void> {
        private final Context context;
        private MHandler handler;

        public getImageCacheAsyncTask(Context context, MHandler handler) {
            this.context = context;
            this.handler = handler;
        }

        @Override
        protected Void doInBackground(final String... params) {
            String imgUrl = params[0];
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl)).build();
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                // Two paths: a bitmap already in the memory cache is read synchronously here;
                // otherwise a full fetch and decode is started and handled in the subscriber.
                boolean inMemoryCache = imagePipeline.isInBitmapMemoryCache(imageRequest);
                if (inMemoryCache) {
                    DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchImageFromBitmapCache(imageRequest, context);
                    try {
                        // A null result, a non-static image or a null bitmap each send message 0.
                        CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                        //保存图片
                        if (imageReference != null) {
                            try {
                                CloseableImage image = imageReference.get();
                                // Only static bitmaps can be written; animated or other image
                                // kinds count as failure.
                                if (image != null && image instanceof CloseableStaticBitmap) {
                                    CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
                                    Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                                    if (bitmap != null) {
                                        // Named from the current millisecond, e.g. 1234 gives
                                        // "1234.PNG"; two saves in the same millisecond reuse the
                                        // name and overwrite the earlier file.
                                        String targetFileName = System.currentTimeMillis() + ".PNG";
                                        MyUtils.isExist(Constants.KTXH_IMAGE);
                                        File targetFile = new File(Constants.KTXH_IMAGE, targetFileName);
                                        if (!targetFile.exists()) {
                                            targetFile.createNewFile();
                                        }
                                        FileOutputStream fos = new FileOutputStream(targetFile);
                                        try {
                                            // PNG is lossless, so the quality value 100 has no
                                            // effect on the output.
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                            fos.flush();
                                        } finally {
                                            fos.close();
                                        }
                                        final Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = targetFile;
                                        // Handing the File over lets the main thread show the
                                        // toast and trigger the media scan.
                                        handler.sendMessage(msg);
                                    } else {
                                        handler.sendEmptyMessage(0);
                                    }
                                } else {
                                    handler.sendEmptyMessage(0);
                                }
                            } finally {
                                // Releases the cache reference; the bitmap is written before this
                                // point because it must not be used after release.
                                CloseableReference.closeSafely(imageReference);
                            }
                        } else {
                            handler.sendEmptyMessage(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(0);
                    } finally {
                        // Runs on every outcome, including exceptions, so the cache data source is
                        // always released.
                        dataSource.close();
                    }
                } else {
                    final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, context);
                    // CallerThreadExecutor runs the callbacks on whatever thread delivers the
                    // result, not on this task's thread; doInBackground returns at once without
                    // waiting.
                    dataSource.subscribe(new BaseBitmapDataSubscriber() {

                        @Override
                        protected void onNewResultImpl(@Nullable Bitmap bmp) {
                            try {
                                if (bmp != null) {
                                    Bitmap bitmap = Bitmap.createBitmap(bmp);
                                    String targetFileName = System.currentTimeMillis() + ".PNG";
                                    MyUtils.isExist(Constants.KTXH_IMAGE);
                                    File targetFile = new File(Constants.KTXH_IMAGE, targetFileName);
                                    if (!targetFile.exists()) {
                                        targetFile.createNewFile();
                                    }
                                    FileOutputStream fos = new FileOutputStream(targetFile);
                                    try {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                        fos.flush();
                                    } finally {
                                        fos.close();
                                    }
                                    final Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = targetFile;
                                    handler.sendMessage(msg);
                                } else {
                                    handler.sendEmptyMessage(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                handler.sendEmptyMessage(0);
                            } finally {
                                dataSource.close();
                            }
                        }

                        @Override
                        protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                            // Any fetch or decode failure becomes message 0, which shows the
                            // failure toast.
                            handler.sendEmptyMessage(0);
                        }
                    }, CallerThreadExecutor.getInstance());
                }
            }
            return null;
        }
    }

    /**
     * Created lazily on the first long press and then reused; its click handler reads
     * longClickPosition when clicked, so it always saves the most recently pressed page.
     */
    private SelectSavePopupWindow mSelectSavePopupWindow;
    //长按的图片位置
    private int longClickPosition;

    private class OnPicturePageChangeListener implements IndexViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            /*
            * 滑动停止时,将前后两页的缩放还原
            * */

            if (positionOffset == 0 && positionOffsetPixels == 0) {
                if (position != 0) {
                    int lastIndex = position - 1;
                    // Holds page views by position; a page not in the cache returns null and is
                    // skipped.
                    SparseArray<View> mViewCache = adapter.getViewCache();
                    View view = mViewCache.get(lastIndex);
                    if (view != null) {
                        PhotoDraweeView mPhotoDraweeView = (PhotoDraweeView) view.findViewById(R.id.mPhotoDraweeView);
                        if (mPhotoDraweeView != null) {
                            mPhotoDraweeView.zoomTo(1.0f, 0F, 0F);
                        }
                    }
                }
                if (position != list.size() - 1) {
                    int nextIndex = position + 1;
                    SparseArray<View> mViewCache = adapter.getViewCache();
                    View view = mViewCache.get(nextIndex);
                    if (view != null) {
                        PhotoDraweeView mPhotoDraweeView = (PhotoDraweeView) view.findViewById(R.id.mPhotoDraweeView);
                        if (mPhotoDraweeView != null) {
                            mPhotoDraweeView.zoomTo(1.0f, 0F, 0F);
                        }
                    }
                }

            }
        }

        @Override
        public void onPageSelected(int position) {
        }

    }

    private class OnSingleTapListener implements PicturePagerAdapter.OnSingleTapListener {

        @Override
        public void onImageTap(View v, int position) {
            finish();
        }

        @Override
        public void onViewTap(View v, int position) {
            finish();
        }

        @Override
        public void onLongClick(final View view, final int position) {
            // Saved before the popup is shown because the shared popup listener reads it when the
            // save button is clicked.
            longClickPosition = position;
            if (mSelectSavePopupWindow == null) {
                mSelectSavePopupWindow = new SelectSavePopupWindow(PhotoActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectSavePopupWindow.dismiss();
                        // The popup always closes first; only the save button starts a new
                        // background task, and other ids just close it.
                        switch (v.getId()) {
                            case R.id.design_save:
                                new getImageCacheAsyncTask(context, handler).execute(list.get(longClickPosition));
                                break;
                        }
                    }
                });
            }
            PhotoDraweeView mPotoDraweeView = null;
            if (view instanceof PhotoDraweeView) {
                mPotoDraweeView = (PhotoDraweeView) view;
            }
            // The menu appears only for a PhotoDraweeView that already holds a drawable, so
            // nothing is offered before an image has loaded.
            if (mPotoDraweeView != null && mPotoDraweeView.getDrawable() != null) {
                mSelectSavePopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  //设置layout在PopupWindow中显示的位置
            }
        }
    }
}
