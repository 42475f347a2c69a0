/*
 * A ListView that, after its normal over-scroll handling, forwards each over-scroll delta and
 * position to OverscrollHelper along with the PullToRefreshListView it was given, so that wrapper
 * can react to over-scroll. Forwarding is skipped until setPullToRefreshListView has been called
 * with a non-null wrapper.
 */
package cn.alnotia.view.pulltorefresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

@SuppressLint("NewApi")
public class MPullListView extends ListView {
	private PullToRefreshListView mPullToRefreshListView;

	public MPullListView(Context context) {
		super(context);
	}

	public MPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MPullListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MPullListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public void setPullToRefreshListView(PullToRefreshListView mPullToRefreshListView) {
		this.mPullToRefreshListView = mPullToRefreshListView;
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
									int scrollY, int scrollRangeX, int scrollRangeY,
									int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		// The base result is computed first and returned unchanged, so forwarding never changes
		// what the list itself reports; the helper receives arguments in x-delta, x-scroll,
		// y-delta, y-scroll order.
		boolean result = super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
				scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
				isTouchEvent);
		if (mPullToRefreshListView != null) {
			OverscrollHelper.overScrollBy(mPullToRefreshListView,
					deltaX, scrollX, deltaY,
					scrollY, isTouchEvent);
		}
		return result;
	}
}
