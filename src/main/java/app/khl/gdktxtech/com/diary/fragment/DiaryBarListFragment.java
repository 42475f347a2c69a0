/*
 * Shows one page of cultivation records as a paged list with pull-to-refresh and load-more. The
 * parent sets a BarListModel before the view is built, and its query days, status and order go
 * into every request. The first view build loads page 1 once per model. Later loads come from the
 * refresh and load-more listener, which moves pageIndex before calling loadData. Results are
 * appended to a list shared with the adapter, and the empty-data view is toggled from each
 * outcome.
 */
package app.khl.gdktxtech.com.diary.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import app.khl.gdktxtech.com.diary.activity.DiaryDetailsActivity;
import app.khl.gdktxtech.com.diary.message.ReqQueryCultivationList;
import app.khl.gdktxtech.com.diary.message.ResQueryCultivationList;
import app.khl.gdktxtech.com.diary.model.CultivationBean;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.DiaryBarListFragmentBinding;
import app.khl.gdktxtech.com.utils.model.BarListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 种植周记列表页
 */
public class DiaryBarListFragment extends BaseFragment {

    private DiaryBarListFragmentBinding binding;
    private ListBindAdapter adapter;
    private BarListModel model = new BarListModel();
    private List<CultivationBean> list = new ArrayList<>();
    private int[] adapterLayouts = new int[]{R.layout.diary_bar_list_fragment_item1,};
    /**
     * One-based number of the last requested page; 1 means the list is rebuilt from scratch.
     */
    private int pageIndex = 1;

    /**
     * Must be called before initUI, since dealData reads the model's load flag and loadData reads
     * its query fields.
     */
    public void setModel(BarListModel model) {
        this.model = model;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.diary_bar_list_fragment;
    }

    @Override
    protected void initUI() {
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        // The adapter wraps this same list instance, so each change to list is followed by
        // notifyDataSetChanged.
        adapter = new ListBindAdapter<>(context, this, list, adapterLayouts[0]);
        binding.mListView.setAdapter(adapter);
        binding.mListView.setXListViewListener(new OnRefreshLoadListener());
        dealData();

    }

    private void dealData() {
        if (list.size() <= 0) binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();

        // The load flag lives on the model, so if the view is built again for the same model, the
        // rows already held are shown without a new request.
        if (!model.isLoadData()) {
            loadData();
            model.setLoadData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 刷新，加载数据
     */
    private void loadData() {
        // Skips the request until initUI has bound the view and created the adapter.
        if (binding != null && adapter != null) {
            // Page 1 replaces the contents, so old rows are dropped before the request is sent
            // rather than when it returns.
            if (pageIndex == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            ReqQueryCultivationList req = new ReqQueryCultivationList();
            req.setQueryDays(model.getQueryDays());
            req.setQueryStatus(model.getQueryStatus());
            req.setOrderBy(model.getOrderBy());
            req.setPageIndex(pageIndex);
            req.setPageCount(10);
            MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryCultivationList>(this) {
                @Override
                public void onMessage(ResFarmHead head, ResQueryCultivationList body) {
                    if (!MyUtils.isNullOrEmpty(body) && body.getCultivation() != null && body.getCultivation().size() > 0) {
                        List<CultivationBean> cultivation = body.getCultivation();
                        for (CultivationBean bean : cultivation) {
                            list.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                        binding.mNoDataView.setLayoutVisibility(View.GONE);
                    } else {
                        binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
                    }
                    // Load-more stays on while more pages remain. With 3 total pages, page 1 or 2
                    // enables it and page 3 disables it; a total of 0 or a null body disables it.
                    if (body != null && body.getTotalPages() != 0 && body.getTotalPages() != pageIndex) {
                        binding.mListView.setPullLoadEnable(true);
                    } else {
                        binding.mListView.setPullLoadEnable(false);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(int errorId, String errorMsg) {
                    SingleToast.show(errorMsg);
                    // Steps the page back so the next load-more asks for the same page again. For
                    // example, a failed page 2 returns pageIndex to 1, and the next scroll
                    // requests 2.
                    if (pageIndex > 1) pageIndex -= 1;
                    binding.mNoDataView.setLayoutVisibility(View.VISIBLE);
                }


                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    // Runs after both success and error, closing the header and footer indicators.
                    binding.mListView.stopRefresh();
                    binding.mListView.stopLoadMore();
                }
            });
        }

    }

    /**
     * Opens the details screen with the record serialized under the key CultivationBean, which
     * DiaryDetailsFragment reads from its arguments.
     */
    public void onClickItem(CultivationBean item) {
        Intent intent = new Intent(context,DiaryDetailsActivity.class);
        intent.putExtra("schemeName",item.getSchemeName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("CultivationBean",item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 下拉刷新，滚动加载
     */
    private class OnRefreshLoadListener implements XListView.IXListViewListener {
        @Override
        public void onRefresh() {
            if (!NetWorkUtil.isNetworkAvailable(getActivity())) {
                binding.mListView.stopRefresh();
                SingleToast.show("亲,您的网络异常哦");
            } else {
                // A refresh always restarts at page 1, which clears the list inside loadData.
                pageIndex = 1;
                loadData();
            }
        }

        @Override
        public void onLoadMore() {
            if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                binding.mListView.stopLoadMore();
                SingleToast.show("亲,您的网络异常哦");
            } else {
                // Advances before loading; onError undoes this step if the request fails.
                pageIndex += 1;
                loadData();
            }
        }
    }
}
