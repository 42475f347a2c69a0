/*
 * Adds list-edge detection to PullToRefreshBase for any AbsListView. It registers itself as the
 * wrapped view's scroll listener, recomputes on each onScroll whether the first and last items are
 * fully in view, and answers isReadyForPullStart/End from the same checks. Scroll callbacks are
 * relayed to an optional outside listener, and each scroll-state change sends the cached edge
 * flags to mOnRefreshListener. Because the wrapped view's listener slot is taken here, outside
 * code must register through this class's setOnScrollListener.
 */
package cn.alnotia.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView>
        extends PullToRefreshBase<T> implements AbsListView.OnScrollListener {
    
    private AbsListView.OnScrollListener mOnScrollListener;
    private boolean mLastItemVisible;
    private boolean mFirstItemVisible;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
        init();
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    /**
     * Runs after the super constructor, which must already have set mRefreshableView; if it is
     * null, no scroll callbacks arrive and both cached flags stay false.
     */
    private void init() {
	    if (mRefreshableView != null) {	    
	        mRefreshableView.setOnScrollListener(this);
	    }
	}

    @Override
	protected boolean isReadyForPullStart() {
		return isFirstItemVisible();
	}
    
    @Override
    protected boolean isReadyForPullEnd() {
        return isLastItemVisible();
    }
    
    @Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
        Log.i("TCJ-LOG", "scrollState-->"+scrollState);
        // Sends the flags cached by the last onScroll. Scroll-state changes are also passed on to
        // mOnScrollListener.
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
        if (mOnRefreshListener == null) {
			return;
		}
		mOnRefreshListener.onScrollChange(mFirstItemVisible, mLastItemVisible);
	}

	@Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {        
        mFirstItemVisible = isFirstItemVisible();
        mLastItemVisible = isLastItemVisible();
	    if (mOnScrollListener != null) {
	        mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	    }
	}
	
	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
	    mOnScrollListener = listener;
	}
    
	/**
	 * A missing or empty adapter counts as being at the start. Otherwise the first visible
	 * position must be 0 or 1 and the first child's top must be at or below the list's own top;
	 * with no child attached the result is false.
	 */
	private boolean isFirstItemVisible() {
		final Adapter adapter = mRefreshableView.getAdapter();
		
		if (null == adapter || adapter.isEmpty()) {
			return true;
		}else {
		if (mRefreshableView.getFirstVisiblePosition() <=1) {
                final View firstVisibleChild = mRefreshableView.getChildAt(0);
                if (firstVisibleChild != null) {
				    return  firstVisibleChild.getTop() >= mRefreshableView.getTop();
                }
		}
		}
		
		return false;
	}
        
    private boolean isLastItemVisible() {
        final Adapter adapter = mRefreshableView.getAdapter();
        
        if (null == adapter || adapter.isEmpty()) {
            return true;
        }
        
        // Example: with 20 rows, lastItemPosition is 19, so a last visible position of 18 or 19
        // passes. index turns that adapter position into a child index: first visible 12 and last
        // 19 give child 7, whose bottom must not pass the list's bottom.
        final int lastItemPosition = mRefreshableView.getCount() - 1;
        final int lastVisiblePosition = mRefreshableView.getLastVisiblePosition();
        final int index = lastVisiblePosition - mRefreshableView.getFirstVisiblePosition();

        if ((lastVisiblePosition >= lastItemPosition-1)) {
            final View lastVisibleChild = mRefreshableView.getChildAt(index);
            if (lastVisibleChild != null) {
                return lastVisibleChild.getBottom() <= mRefreshableView.getBottom();
            }
        }
        
        return false;
    }
}
