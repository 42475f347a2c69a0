/*
 * Pull-to-refresh wrapper around a ListView that can also show header and footer indicators inside
 * the list. getRefreshableView inflates the list; when it is an MPullListView, it also inflates
 * and binds the indicators, links the list back here for over-scroll forwarding, and adds each
 * permitted indicator as a hidden list header or footer. onRefreshing swaps the outer indicator
 * for the in-list one and scrolls to the refreshing edge, and completeRefresh hides and resets
 * both in-list views.
 */
package cn.alnotia.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.xmlpull.v1.XmlPullParser;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    /**
     * In-list indicators. Each stays null when its parser is null or the inflated list is a plain
     * ListView, so every use checks for null first.
     */
    private PullBaseView mListHeaderView;
    private PullBaseView mListFooterView;
    private ListView mListView;


    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }


    @Override
    protected ListView getRefreshableView(LayoutInflater inflater,
            XmlPullParser mRefreshableViewParser, XmlPullParser mHeaderViewParser,
            XmlPullParser mFooterViewParser){
        View mRefreshView = inflater.inflate(mRefreshableViewParser,null);
        
        // Only an MPullListView gets in-list indicators and over-scroll forwarding; any other
        // inflated root is cast straight to ListView.
        if (mRefreshView instanceof MPullListView) {

            if (mHeaderViewParser != null ) {
                // The inflated root is cast to PullBaseView and passed to its own initUI, so the
                // layout root must be a PullBaseView subclass that holds the ids its initUI looks
                // up.
                mListHeaderView = (PullBaseView)inflater.inflate(mHeaderViewParser, null);
                mListHeaderView.initUI(mListHeaderView);
            }
            if ( mFooterViewParser != null) {
                mListFooterView = (PullBaseView)inflater.inflate(mFooterViewParser, null);
                mListFooterView.initUI(mListFooterView);
            }
            ((MPullListView) mRefreshView).setPullToRefreshListView(this);
            mListView =((MPullListView) mRefreshView);
            
            if (isPullToRefreshEnabled()) {
                Mode mode = this.getMode();
                if(mode.permitsPullToRefresh() && mode.showHeaderView() && mListHeaderView != null){
                    mListHeaderView.setVisibility(View.GONE);                    
                    // The indicator is wrapped in a FrameLayout with AbsListView params so it can
                    // be added as a list row. It starts GONE, so the wrap-content row takes no
                    // height until onRefreshing shows it.
                    FrameLayout mHeaderLayout = new FrameLayout(context);
                    mHeaderLayout.setLayoutParams(new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mHeaderLayout.addView(mListHeaderView);
                    mListView.addHeaderView(mHeaderLayout);
                }
                if(mode.permitsPullToRefresh() && mode.showFooterView() && mListFooterView != null){
                    mListFooterView.setVisibility(View.GONE);
                    FrameLayout mFooterLayout = new FrameLayout(context);
                    mFooterLayout.setLayoutParams(new AbsListView.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mFooterLayout.addView(mListFooterView);
                    mListView.addFooterView(mFooterLayout);
                }
            }
        }else{
            mListView = (ListView) mRefreshView;
        }
        return mListView;
    }
    @Override
    protected void onRefreshing(final boolean doScroll) {
        final ListAdapter adapter = mRefreshableView.getAdapter();

        // Falls back to the base behaviour when in-list indicators are off or missing for this
        // edge, or the list has nothing to show.
        if (!mShowViewWhileRefreshing || null == adapter || adapter.isEmpty()
                || null == (mCurrentMode == Mode.PULL_FROM_END || mCurrentMode == Mode.MANUAL_REFRESH_ONLY
                        ? mListFooterView : mListHeaderView)) {
            super.onRefreshing(doScroll);
            return;
        }

        // super gets false so it does no scrolling of its own; any scroll is done by the doScroll
        // block below.
        super.onRefreshing(false);
        final PullBaseView originalLoadingLayout, listViewLoadingLayout, oppositeListViewLoadingLayout;
        final int selection, scrollToY;

        // PULL_FROM_END and MANUAL_REFRESH_ONLY refresh at the footer, and every other mode at the
        // header, matching the null check above.
        switch (mCurrentMode) {
            case MANUAL_REFRESH_ONLY:
            case PULL_FROM_END:
                originalLoadingLayout = mFooterView;
                listViewLoadingLayout = mListFooterView;
                oppositeListViewLoadingLayout = mListHeaderView;
                selection = mRefreshableView.getCount() - 1;
                // Example: at scrollY 0 with a 120 px footer, the footer case gives scrollToY
                // -120, and the header case gives +120.
                scrollToY = getScrollY() - getFooterSize();
                break;
            case PULL_FROM_START:
            default:
                originalLoadingLayout = mHeaderView;
                listViewLoadingLayout = mListHeaderView;
                oppositeListViewLoadingLayout = mListFooterView;
                selection = 0;
                scrollToY = getScrollY() + getHeaderSize();
                break;
        }

        // The outer indicator is blanked and the in-list copy shows progress. The in-list view for
        // the refreshing edge exists here; the opposite one may be null.
        originalLoadingLayout.reset();
        originalLoadingLayout.hideAllViews();
        if (oppositeListViewLoadingLayout != null) {
            oppositeListViewLoadingLayout.setVisibility(View.GONE);
        }

        listViewLoadingLayout.setVisibility(View.VISIBLE);
        listViewLoadingLayout.refreshing();

        if (doScroll) {
            // The outer scroll jumps to scrollToY, the list selects the edge row, and
            // smoothScrollTo(0) eases the offset back. mLayoutVisibilityChangesEnabled is cleared
            // first and is not restored in this method.
            mLayoutVisibilityChangesEnabled = false;
            setHeaderScroll(scrollToY);

            mRefreshableView.setSelection(selection);

            smoothScrollTo(0);
        }
    }


    @Override
    public void completeRefresh() {
        // super runs first, then each in-list view is hidden and reset, so the next refresh starts
        // from the reset hint.
        super.completeRefresh();
        // Either in-list view may be null.
        if (mListHeaderView != null) {
            mListHeaderView.setVisibility(View.GONE);
            mListHeaderView.reset();
        }
        if (mListFooterView != null) {
            mListFooterView.setVisibility(View.GONE);
            mListFooterView.reset();
        }
    }
    public  ListView getListView(){
        return mListView;
    }
}
