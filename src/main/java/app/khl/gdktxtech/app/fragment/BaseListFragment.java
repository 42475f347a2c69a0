/*
 * A base fragment for paged lists that subclasses fill by implementing queryList, getAdapterResIds
 * and convert. initUI finds the list, empty-data and progress views and builds a
 * ListTypeBindAdapter over the shared list field. It then attaches a refresh and load-more
 * listener and runs the first query with pageIndex 1. Pull-to-refresh sets pageIndex back to 1 and
 * load-more raises it by one, both before calling queryList. With no network, either gesture stops
 * its spinner and shows a toast without querying.
 */
package app.khl.gdktxtech.app.fragment;

import android.databinding.ViewDataBinding;
import android.util.SparseArray;

import app.khl.gdktxtech.app.adapter.AdapterType;
import app.khl.gdktxtech.app.adapter.ListTypeBindAdapter;
import app.khl.gdktxtech.app.utils.NetWorkUtil;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.app.view.XListView;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.utils.view.FarmNoDataView;
import app.khl.gdktxtech.com.utils.view.ProgressLin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseListFragment<T extends AdapterType> extends BaseFragment {
    protected XListView mListView;
    protected FarmNoDataView farmNoDataView;
    protected ProgressLin mProgressLin;
    /**
     * This instance is handed to the adapter in initUI.
     */
    protected List<T> list = new ArrayList<>();
    /**
     * Page numbers start at 1; initUI and refresh both reset to 1.
     */
    protected int pageIndex = 1;
    /**
     * Page size; this class never reads it itself.
     */
    protected int rowCount = 10;
    protected ListTypeBindAdapter<T> adapter;
    public abstract SparseArray<Integer> getAdapterResIds();
    public abstract void queryList();
    /**
     * The int argument is whatever position value the adapter passes to its own convert.
     */
    public abstract void convert(int type, ViewDataBinding binding, T t);

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }


    private class OnRefreshLoadListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            // Stopping the refresh here keeps the header from staying in its loading state when no
            // query will run.
            if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
                mListView.stopRefresh();
                SingleToast.show("亲,您的网络异常哦");
            } else {
                isRefresh = 0;
                pageIndex = 1;
                queryList();
            }
        }

        @Override
        public void onLoadMore() {
            if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                mListView.stopLoadMore();
                SingleToast.show("亲,您的网络异常哦");
            } else {
                // The page is advanced before querying, so after two load-mores from a fresh list
                // queryList sees pageIndex 3.
                pageIndex++;
                isRefresh = 0;
                queryList();
            }
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initUI() {
        mListView = (XListView) view.findViewById(R.id.mListView);
        farmNoDataView = (FarmNoDataView) view.findViewById(R.id.mFarmNoDataView);
        mProgressLin = (ProgressLin) view.findViewById(R.id.mProgressLin);
        // The anonymous subclass forwards each bound item to this fragment's abstract convert.
        adapter = new ListTypeBindAdapter<T>(context, this, list, getAdapterResIds()) {
            @Override
            public void convert(int position, ViewDataBinding binding, T t) {
                // The adapter's own binding runs first, so the subclass can override what it set.
                super.convert(position, binding, t);
                BaseListFragment.this.convert(position,binding,t);
            }
        };
        mListView.setAdapter(adapter);
        // The list may still be empty here, since the first query starts only after this.
        adapter.notifyDataSetChanged();
        mPreUpdateTime = System.currentTimeMillis();
        // The current time, formatted as yyyy-MM-dd HH:mm:ss, becomes the pull header's
        // last-refresh label.
        mListView.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(mPreUpdateTime)));
        mListView.setXListViewListener(new OnRefreshLoadListener());
        // The first page is loaded as soon as the views exist.
        pageIndex = 1;
        queryList();
    }
}
