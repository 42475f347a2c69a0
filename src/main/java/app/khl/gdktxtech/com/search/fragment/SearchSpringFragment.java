/*
 * Searches visit records page by page for the term set by SearchFragment. queryList clears the
 * list when on page 1, then requests 10 rows for the current page and appends what comes back. The
 * callback shows or hides the no-data view and enables load-more only while pages remain. On error
 * the callback moves the page back, and it clears the progress and pull indicators. Tapping a row
 * opens the spring details screen for a result.
 */
package app.khl.gdktxtech.com.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.khl.gdktxtech.app.fragment.BaseListFragment;
import app.khl.gdktxtech.app.net.HttpFarmCallback;
import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.spring.activity.SpringDetailsActivity;
import app.khl.gdktxtech.com.spring.message.ReqQueryVisitList;
import app.khl.gdktxtech.com.spring.message.ResQueryVisitList;
import app.khl.gdktxtech.com.spring.model.VisitListBean;

import java.util.List;

public class SearchSpringFragment extends BaseListFragment<VisitListBean> {

    private String searchValue;

    public void setSearchValue(String searchValue) {
        // A null term is stored as an empty string before it reaches the request.
        this.searchValue = searchValue == null ? "" : searchValue;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mListView.setPullRefreshEnable(false);//关闭下拉刷新
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Arguments, when present, replace the stored term. A missing key becomes an empty string.
        if (bundle != null) {
            searchValue = bundle.getString("searchValue", "");
        }
    }

    @Override
    public void queryList() {
        mProgressLin.initProgressLin(context);
        if (pageIndex == 1) {
            // A new search starts at page 1, so the old rows are cleared rather than extended.
            list.clear();//第一页就清空list
        }
        ReqQueryVisitList req = new ReqQueryVisitList();
        req.setQueryDays(0);// 查询最近几天的数据
        req.setPageCount(10);// 分页每页数量
        req.setPageIndex(pageIndex);
        req.setSearchValue(searchValue);
        // Status 0 is the same value the receive search sends.
        req.setQueryStatus(0);
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryVisitList>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResQueryVisitList body) {
                // 判断是否有数据返回
                if (MyUtils.isNullOrEmpty(body) || body.getVisitList() == null || body.getVisitList().size() <= 0) {
                    // A null body, a null list or zero rows all show the no-data view, and nothing
                    // is added to the list.
                    farmNoDataView.setLayoutVisibility(View.VISIBLE);
                } else { // 返回有数据
                    List<VisitListBean> visitListBean = body.getVisitList();
                    for (VisitListBean visit : visitListBean) {
                        list.add(visit);
                    }
                    /* 通知适配器改变数据 */
                    adapter.notifyDataSetChanged();
                    farmNoDataView.setLayoutVisibility(View.GONE);
                }
                /* 如果总页数==0或等于当前页，则不能进行加载更多 */
                if (body == null || body.getTotalPages() == 0 || body.getTotalPages() == pageIndex) {
                    // The null test guards getTotalPages. For example, totalPages 2 with pageIndex
                    // 2 stops load-more, while pageIndex 1 keeps it enabled.
                    mListView.setPullLoadEnable(false);
                } else {
                    mListView.setPullLoadEnable(true);
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
                // Backs pageIndex off by one but never below 1, so a failed page 3 leaves it at 2.
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Ends the loading state begun at the top of queryList.
                mProgressLin.setProgressBarLinGone();//隐藏进度条
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }
        });
    }

    @Override
    public SparseArray<Integer> getAdapterResIds() {
        SparseArray<Integer> resIds = new SparseArray<>();
        // Registers a single row layout under view type 0.
        resIds.append(0, R.layout.search_spring_fragment_item);
        return resIds;
    }

    @Override
    public void convert(int position, ViewDataBinding binding, VisitListBean item) {

    }

    public void onClickItem(VisitListBean item) {
        Intent startIntent = new Intent(context, SpringDetailsActivity.class);
        // The visit number is sent under the key id.
        startIntent.putExtra("id", item.getVisitNo());
        startIntent.putExtra("schemeName", item.getSchemeName());
        // Uses request code 273, the same code the receive search uses.
        startActivityForResult(startIntent, 273);
    }
}
