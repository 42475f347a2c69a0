/*
 * Shows one paged list of enjoy orders, fetched ten at a time through MessageHelper with the
 * filters held in its BarListModel. The parent sets the model with setModel and may call loadData,
 * but loadData does nothing until initUI has bound the view; initUI then loads once through
 * dealData. Pull-to-refresh and load-more move pageIndex before loading. Tapping an item opens the
 * details screen, whose result can trigger a reload of page 1.
 */
package app.khl.gdktxtech.com.receive.fragment;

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
import app.khl.gdktxtech.com.khcome.databinding.ReceiveBarListFragmentBinding;
import app.khl.gdktxtech.com.receive.activity.ReceiveDetailsActivity;
import app.khl.gdktxtech.com.receive.message.ReqQueryEnjoyOrderList;
import app.khl.gdktxtech.com.receive.message.ResQueryEnjoyOrderList;
import app.khl.gdktxtech.com.receive.model.EnjoyListBean;
import app.khl.gdktxtech.com.utils.model.BarListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：接收消息和订单的主界面入口
 */
public class ReceiveBarListFragment extends BaseFragment {

    private ListBindAdapter adapter;
    private ReceiveBarListFragmentBinding binding;
    private BarListModel model = new BarListModel();
    private List<EnjoyListBean> list= new ArrayList<>();
    private int adapterLayouts[] = {
            R.layout.receive_bar_list_fragment_item1
    };
    /**
     * The page number starts at 1. Refresh, a detail result and a new model reset it to 1, and
     * load-more increases it.
     */
    private int pageIndex = 1;//当前分页码数

    public void setModel(BarListModel model) {
        this.model = model;
        // The old rows stay until loadData runs, which clears them when pageIndex is 1.
        pageIndex = 1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.receive_bar_list_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        adapter = new ListBindAdapter<EnjoyListBean>(context, this, list, adapterLayouts[0]);
        binding.mListView.setAdapter(adapter);
        binding.mListView.setXListViewListener(new OnRefreshLoadListener());
        dealData();
    }

    private void dealData() {
        // The no-data view is shown up front while the list is empty, and it is hidden only when a
        // response brings items.
        if(list.size() <= 0){
            binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // The model's loaded flag limits this automatic load to one per model object. Later loads
        // come from refresh, load-more, the parent or a detail result.
        if (! model.isLoadData()) {
            loadData();
            model.setLoadData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData() {
        // When the parent calls this before the page has views, it returns without sending a
        // request, and the page's own initUI loads later.
        if (binding == null || adapter == null) {
            return;
        }
        // A first-page load drops the old rows at once, so results for a new model or a refresh
        // are not appended to them.
        if (pageIndex == 1) {
            list.clear();
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
        model.setRefresh(true);
        ReqQueryEnjoyOrderList req = new ReqQueryEnjoyOrderList();
        req.setQueryDays(model.getQueryDays());
        req.setQueryStatus(model.getQueryStatus());
        req.setOrderBy(model.getOrderBy());
        req.setPageIndex(pageIndex);
        req.setPageCount(10);
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryEnjoyOrderList>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResQueryEnjoyOrderList body) {
                // Items are appended, so page 2 adds to page 1's rows. A missing body or an empty
                // list shows the no-data view.
                if(MyUtils.isNullOrEmpty(body) || body.getEnjoyList().size() <= 0){
                    binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
                }else {
                    List<EnjoyListBean> enjoyList = body.getEnjoyList();
                    for(EnjoyListBean bena : enjoyList){
                        list.add(bena);
                    }
                    adapter.notifyDataSetChanged();
                    binding.mNoDataView.setLayoutVisibility(View.GONE);
                }
                // Load-more stays on while pages remain. With 3 total pages, pageIndex 1 or 2
                // enables it and 3 disables it; 0 total pages or a missing body also disables it.
                if(MyUtils.isNullOrEmpty(body) || body.getTotalPages() == 0 || body.getTotalPages() == pageIndex){
                    binding.mListView.setPullLoadEnable(false);
                  } else {
                    binding.mListView.setPullLoadEnable(true);
                }
            }
            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
                // Rolls the counter back so the next load-more asks for the same page again; for
                // example, a failed page 3 leaves pageIndex at 2.
                if (pageIndex > 1) pageIndex--;
                binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
            }
            @Override
            public void onAfter(int id) {
                // This runs after both success and error, stopping whichever of the refresh or
                // load-more indicators is active.
                super.onAfter(id);
                binding.mListView.stopRefresh();
                binding.mListView.stopLoadMore();
            }
        });

    }

    public void onClickItem(EnjoyListBean item) {
        Intent intent = new Intent(context, ReceiveDetailsActivity.class);
        intent.putExtra("enjoyNo",item.getEnjoyNo());
        intent.putExtra("schemeName",item.getSchemeName());
        // Request code 0x111 is matched in onActivityResult. The extra keys match the ones
        // ReceiveDetailsFragment reads from its arguments.
        startActivityForResult(intent, 0x111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen sets isRefresh to true after a successful claim. A return with no
        // data, or with isRefresh false, leaves the list as it is.
        if (requestCode == 0x111) {
            if (data == null) {
                return;
            } else {
                boolean isRefresh = data.getBooleanExtra("isRefresh", false);
                if (isRefresh) {
                    pageIndex = 1;
                    loadData();
                }
            }
        }
    }

    private class OnRefreshLoadListener implements XListView.IXListViewListener{
        @Override
        public void onRefresh() {
            if (!NetWorkUtil.isNetworkAvailable(getActivity())){
                binding.mListView.stopRefresh();
                SingleToast.show("亲,您的网络异常哦");
            }else {
                // The label shows the time stored before this refresh, and then the current time
                // is stored. While the stored time is 0, neither step runs.
                if (mPreUpdateTime != 0) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = format.format(new Date(mPreUpdateTime));
                    binding.mListView.setRefreshTime(time);
                    mPreUpdateTime = System.currentTimeMillis();
                }
                pageIndex = 1;
                loadData();
            }
        }

        @Override
        public void onLoadMore() {
            if (!NetWorkUtil.isNetworkAvailable(getActivity())){
                binding.mListView.stopLoadMore();
                SingleToast.show("亲,您的网络异常哦");
            }else {
                // Without network the counter is left unchanged. With network it advances before
                // the request, and onError undoes that on failure.
                pageIndex++;
                loadData();
            }
        }
    }

}
