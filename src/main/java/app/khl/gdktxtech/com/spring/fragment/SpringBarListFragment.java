/*
 * Shows one paged list of visit records, fetched with a query built from a BarListModel that the
 * parent screen sets. initUI attaches an adapter over the shared list, and dealData starts the
 * first load only when the current model's load flag is unset. loadData clears the rows on page 1,
 * asks for 10 rows of pageIndex, appends what comes back, and switches the empty view and
 * pull-to-load. Pull refresh resets to page 1, load more advances the page and an error rolls it
 * back. Tapping a row opens the detail screen for a result; an isRefresh result reloads from page
 * 1.
 */
package app.khl.gdktxtech.com.spring.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import app.khl.gdktxtech.app.adapter.ListBindAdapter;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.utils.NetWorkUtil;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.app.view.XListView;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.SpringBarListFragmentBinding;
import app.khl.gdktxtech.com.spring.activity.SpringDetailsActivity;
import app.khl.gdktxtech.com.spring.message.ReqQueryVisitList;
import app.khl.gdktxtech.com.spring.message.ResQueryVisitList;
import app.khl.gdktxtech.com.spring.model.VisitListBean;
import app.khl.gdktxtech.com.utils.model.BarListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 春耕 - 下
 */
public class SpringBarListFragment extends BaseFragment {
    private SpringBarListFragmentBinding binding;
    private BarListModel model = new BarListModel();
    private ListBindAdapter adapter;
    /**
     * The adapter's backing list; it is filled and cleared in place and never replaced, so the
     * adapter keeps seeing it.
     */
    private List<VisitListBean> list = new ArrayList<>();
    /**
     * Only index 0 is read; every row uses this one layout.
     */
    private int[] adapterLayouts = {R.layout.spring_bar_list_fragment_item1};
    /**
     * 1-based page number; setModel, pull refresh and a refresh result all reset it to 1.
     */
    private int pageIndex = 1;

    /**
     * Replaces the whole model, so the next load starts from page 1. loadData reads its query fields
     * and load flag from whichever model is current.
     */
    public void setModel(BarListModel model) {
        this.model = model;
        pageIndex = 1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.spring_bar_list_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);

        adapter = new ListBindAdapter(context, this, list, adapterLayouts[0]);
        binding.mListView.setAdapter(adapter);
        binding.mListView.setXListViewListener(new OnRefreshLoadListener());
        dealData();
    }

    /**
     * 处理数据
     */
    private void dealData() {
        // Shows the empty view while there are no rows; only a response with rows hides it again.
        if (list.size() <= 0) {
            binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();

        // Loads only when the current model's flag is unset, then sets it, so a later initUI with
        // the same model reuses the rows already in list instead of fetching again.
        if (!model.isLoadData()) {
            loadData();
            model.setLoadData(true);
        }
    }

    public void loadData() {
        // Before initUI, binding and adapter are null, so a reload requested by the parent before
        // this page has a view does nothing.
        if (binding == null || adapter == null)
            return;
        // Page 1 means a fresh query, so old rows are dropped first; otherwise a refresh or a new
        // sort would append to them.
        if (pageIndex == 1) {
            list.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
        ReqQueryVisitList req = new ReqQueryVisitList();
        req.setQueryDays(model.getQueryDays());
        req.setQueryStatus(model.getQueryStatus());
        req.setOrderBy(model.getOrderBy());
        req.setPageIndex(pageIndex);
        // Fixed page size of 10 rows per request.
        req.setPageCount(10);
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryVisitList>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResQueryVisitList body) {
                if (!MyUtils.isNullOrEmpty(body)) {
                    if (body.getVisitList() != null && body.getVisitList().size() > 0) {
                        List<VisitListBean> visitList = body.getVisitList();
                        for (VisitListBean bean : visitList) {
                            // Rows are appended after whatever earlier pages added, which is how
                            // load more grows the list.
                            list.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                        binding.mNoDataView.setLayoutVisibility(View.GONE);
                    } else {
                        binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
                    }
                } else {
                    binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
                }

                // Further pages are offered only while the total is known and not yet reached.
                // Example: with totalPages 3, pages 1 and 2 enable pull-to-load and page 3
                // disables it; a null body or a total of 0 also disables it.
                if (body != null && body.getTotalPages() != 0 && body.getTotalPages() != pageIndex) {
                    binding.mListView.setPullLoadEnable(true);
                } else {
                    binding.mListView.setPullLoadEnable(false);
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
                // Undoes onLoadMore's increment. Example: page 3 fails, pageIndex drops to 2, and
                // the next load more asks for page 3 again.
                if (pageIndex > 1)
                    pageIndex--;
                binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Runs after either outcome and stops both indicators, whichever one started the
                // load.
                binding.mListView.stopLoadMore();
                binding.mListView.stopRefresh();
            }
        });
    }

    /**
     * 列表点击事件
     *
     * @param item
     */
    public void onClickItem(VisitListBean item) {
        Intent intent = new Intent(context, SpringDetailsActivity.class);
        intent.putExtra("id", item.getVisitNo());
        intent.putExtra("schemeName", item.getSchemeName());
        // Request code 273 is what onActivityResult matches; the extras use the "id" and
        // "schemeName" keys that SpringDetailsFragment reads from its arguments.
        startActivityForResult(intent, 273);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and the presence of data are checked; the result code is not, and
        // SpringDetailsFragment sends 273 with isRefresh true after a confirmation.
        if (requestCode == 273&&data!=null){
            boolean isRefresh = data.getBooleanExtra("isRefresh",false);
            if (isRefresh){
                pageIndex = 1;
                loadData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private class OnRefreshLoadListener implements XListView.IXListViewListener {

        @Override
        public void onRefresh() {
            // Offline: stop the spinner and keep the current page and rows.
            if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
                binding.mListView.stopRefresh();
                SingleToast.show("亲,您的网络异常哦");
            } else {
                // The label shows the time of the previous update, then records now; this happens
                // only once a nonzero previous time exists.
                if (mPreUpdateTime != 0) {
                    binding.mListView.setRefreshTime(new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss").format(new Date(
                            mPreUpdateTime)));
                    mPreUpdateTime = System.currentTimeMillis();
                }
                pageIndex = 1;
                loadData();
            }
        }

        @Override
        public void onLoadMore() {
            if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
                binding.mListView.stopLoadMore();
                SingleToast.show("亲,您的网络异常哦");
            } else {
                // Advanced before the request; onError rolls it back if the request fails.
                pageIndex++;
                loadData();
            }
        }

    }
}
