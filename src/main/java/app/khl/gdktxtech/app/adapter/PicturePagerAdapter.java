/*
 * Supplies a ViewPager with one zoomable photo page per URL string in the list, and forwards taps
 * and long presses on each photo, tagged with its page index, to one caller-supplied listener. The
 * constructor measures the screen once. Every page is sized to the full width and to the height
 * below the status bar, and two-thirds of each is passed along with the image URI. Pages are
 * inflated on demand in instantiateItem and dropped in destroyItem, and the live ones are kept by
 * position in a cache that callers can read.
 */
package app.khl.gdktxtech.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.tools.album.view.PhotoDraweeView;
import cn.alnotia.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PicturePagerAdapter extends PagerAdapter {

	private Context context;

	private LayoutInflater inflater;

	private List<String> urls;

	private OnSingleTapListener listener;

	private int width;
	private int height;

	private int outWidth;
	private int outHeight;

	public PicturePagerAdapter(Context context, ArrayList<String> urls, OnSingleTapListener listener) {
		super();
		this.context = context;
		this.urls = urls;
		this.inflater = LayoutInflater.from(context);
		this.listener = listener;

		DisplayMetrics metrics = DisplayUtils.getScrrent(context);
		width = metrics.widthPixels;
		// The context is cast to Activity to get the status-bar height, so passing any other kind
		// of Context throws ClassCastException here.
		height = metrics.heightPixels - DisplayUtils.getStatusHeight((Activity) context);

		// Integer division truncates: on a 1080 by 1920 screen with a 72-pixel status bar, height
		// is 1848, outWidth is 720 and outHeight is 1232.
		outWidth = width * 2 / 3;
		outHeight = height * 2 / 3;
	}

	/**
	 * Holds only the pages between their instantiateItem and destroyItem calls, keyed by position.
	 */
	private SparseArray<View> mViewCache = new SparseArray<View>(3);

	public int getCount() {
		return urls.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the inflated page itself as its key object, so object identity
		// is the match.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		mViewCache.remove(position);
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.adapter_picture_pager, null);

		PhotoDraweeView mPhotoDraweeView = (PhotoDraweeView) view.findViewById(R.id.mPhotoDraweeView);
		Uri uri = Uri.parse(urls.get(position));

		// The cast holds only while the photo view's parent in adapter_picture_pager is a
		// FrameLayout.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mPhotoDraweeView.getLayoutParams();
		params.width = width;
		params.height = height;
		mPhotoDraweeView.requestLayout();
		mPhotoDraweeView.setPhotoUri(uri, outWidth, outHeight);
		mPhotoDraweeView.setOnPhotoTapListener(new OnPhotoTapListener(position));
		mPhotoDraweeView.setOnViewTapListener(new OnViewTapListener(position));
		mPhotoDraweeView.setOnLongClickListener(new OnPhotoLongClickListener(position));

		container.addView(view);
		mViewCache.put(position, view);
		return view;
	}

	public SparseArray<View> getViewCache() {
		return mViewCache;
	}

	public interface OnSingleTapListener {
		public void onImageTap(View view, int position);

		public void onViewTap(View view, int position);

		public void onLongClick(View view, int position);
	}

	private class OnPhotoTapListener implements cn.alnotia.tools.album.view.OnPhotoTapListener {
		private int position;

		public OnPhotoTapListener(int position) {
			this.position = position;
		}

		@Override
		public void onPhotoTap(View paramView, float paramFloat1, float paramFloat2) {
			if (listener != null)
				listener.onImageTap(paramView, position);
		}
	}

	private class OnViewTapListener implements cn.alnotia.tools.album.view.OnViewTapListener {
		private int position;

		public OnViewTapListener(int position) {
			this.position = position;
		}

		@Override
		public void onViewTap(View paramView, float paramFloat1, float paramFloat2) {
			if (listener != null)
				listener.onViewTap(paramView, position);
		}
	}

	private class OnPhotoLongClickListener implements View.OnLongClickListener {

		private int position;

		public OnPhotoLongClickListener(int position) {
			this.position = position;
		}

		@Override
		public boolean onLongClick(View paramView) {
			if (listener != null)
				listener.onLongClick(paramView, position);
			// Returning false leaves the long press unconsumed, so the view does not treat it as
			// handled.
			return false;
		}
	}
}
