/*
 * Pages a list of local image files, one full-screen page per entry. For each position,
 * instantiateItem inflates a page, sizes the photo view to the screen height minus the status bar,
 * reads only the image bounds to pick a decode size capped at 800x800 with the aspect ratio kept,
 * and loads the file URI while a progress bar shows until the load succeeds. The tap callbacks
 * forward the page position to the OnSingleTapListener, if one was given. Each live page is stored
 * by position in a cache that instantiateItem fills, destroyItem empties and getViewCache exposes.
 */
package cn.alnotia.tools.album;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.alnotia.R;
import cn.alnotia.tools.album.view.PhotoDraweeView;
import cn.alnotia.utils.DisplayUtils;

import java.util.List;

public class AlbumPreviewAdapter extends PagerAdapter {
    private Context context;
    private List<AlbumEntity> list;
    private LayoutInflater inflater;
    private OnSingleTapListener listener;
    /**
     * Holds the pages currently attached to the pager, keyed by adapter position.
     */
    private SparseArray<View> mViewCache = new SparseArray<>(3);
    private int width = 0;
    private int height = 0;
    /**
     * Upper bounds for the decode size passed to the photo view, not for its on-screen size.
     */
    private final int maxWidth = 800;
    private final int maxHeight = 800;

    public AlbumPreviewAdapter(Context context, List<AlbumEntity> list, OnSingleTapListener listener) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(this.context);
        this.listener = listener;

        DisplayMetrics metrics = DisplayUtils.getScrrent(context);
        width = metrics.widthPixels;
        // The context must be an Activity because of this cast; the usable height leaves out the
        // status bar.
        height = metrics.heightPixels - DisplayUtils.getStatusHeight((Activity) context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the page's root view itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the cache entry means getViewCache stops returning this page once it is
        // removed.
        mViewCache.remove(position);
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container,final int position) {
        AlbumEntity entity = list.get(position);
        View view = inflater.inflate(R.layout.adapter_album_preview, null);
        PhotoDraweeView mPhotoDraweeView = (PhotoDraweeView) view.findViewById(R.id.mPhotoDraweeView);
        ProgressBar mProgressBar = (ProgressBar) view.findViewById(R.id.mProgressBar);
        Uri uri = Uri.parse("file://" + entity.getPath());

        // The cast assumes the drawee view sits directly in a FrameLayout within the page layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPhotoDraweeView.getLayoutParams();
        params.width = width;
        params.height = height;
        mPhotoDraweeView.requestLayout();

        // Only read the image bounds, without decoding the bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(entity.getPath(), options);
        int trueW = options.outWidth;
        int trueH = options.outHeight;

        // Scale the image down to fit within maxWidth x maxHeight, keeping the aspect ratio
        int outW;
        int outH;
        // Width is checked first, and height gets a second pass only when scaling to the width cap
        // still leaves the image too tall.
        if (trueW > maxWidth) {
            outW = maxWidth;
            float scale = (float) outW / (float) trueW;
            outH = (int) ((float) trueH * scale);
            // Example: 1600x3200 first becomes 800x1600 at scale 0.5, then scale 800/1600 = 0.5
            // gives 800 high and 400 wide.
            if (outH > maxHeight) {
                scale = (float) maxHeight / (float) outH;
                outH = maxHeight;
                outW = (int) ((float) maxWidth * scale);
            }
        } else {
            // Example: 600x1200 scales by 800/1200, giving 400x800; images within both caps keep
            // their own size.
            if (trueH > maxHeight) {
                outH = maxHeight;
                float scale = (float) outH / (float) trueH;
                outW = (int) ((float) trueW * scale);
            } else {
                outW = trueW;
                outH = trueH;
            }
        }

        Log.i("TCJ", "outWidth-->" + outW + "  outHeight-->" + outH);

        mProgressBar.setVisibility(View.VISIBLE);
        // The application context and the computed size go to the photo view, and the load
        // listener hides this page's progress bar.
        mPhotoDraweeView.setPhotoUri(uri, context.getApplicationContext(), outW, outH, new OnDraweeViewLoadListener(mProgressBar));
        // Both tap listeners capture the position at the time the page is created.
        mPhotoDraweeView.setOnPhotoTapListener(new OnPhotoTapListener(position));
        mPhotoDraweeView.setOnViewTapListener(new OnViewTapListener(position));
        container.addView(view);
        mViewCache.put(position, view);

        return view;
    }

    public SparseArray<View> getViewCache() {
        return mViewCache;
    }

    public interface OnSingleTapListener {
        void onImageTap(View v, int position);

        void onViewTap(View v, int position);
    }

    private class OnPhotoTapListener implements cn.alnotia.tools.album.view.OnPhotoTapListener {
        private int position;

        public OnPhotoTapListener(int position) {
            this.position = position;
        }

        @Override
        public void onPhotoTap(View view, float x, float y) {
            if(listener != null) {
                listener.onImageTap(view, position);
            }
        }
    }

    private class OnViewTapListener implements cn.alnotia.tools.album.view.OnViewTapListener {
        private int position;

        public OnViewTapListener(int position) {
            this.position = position;
        }

        @Override
        public void onViewTap(View view, float x, float y) {
            if(listener != null) {
                listener.onViewTap(view, position);
            }
        }
    }

    private class OnDraweeViewLoadListener implements PhotoDraweeView.OnDraweeViewLoadListener {
        private ProgressBar mProgressBar;

        public OnDraweeViewLoadListener(ProgressBar mProgressBar) {
            this.mProgressBar = mProgressBar;
        }

        /**
         * A failed load leaves the progress bar visible.
         */
        @Override
        public void onFailed() {
        }

        @Override
        public void onSuccess() {
            // post queues the hide on the progress bar's UI thread, whatever thread reports
            // success.
            mProgressBar.post(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                }
            });
        }
    }
}
