/*
 * Searches enjoy order records page by page for the term that SearchFragment supplies. It follows
 * the same flow as the diary and spring search lists: clear the list on page 1, request 10 rows
 * per page and append them. It then sets the no-data view and load-more from the total page count,
 * and steps the page back on error. Tapping a row opens the receive details screen for a result
 * and passes it the order number, status and scheme name.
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
import app.khl.gdktxtech.com.receive.activity.ReceiveDetailsActivity;
import app.khl.gdktxtech.com.receive.message.ReqQueryEnjoyOrderList;
import app.khl.gdktxtech.com.receive.message.ResQueryEnjoyOrderList;
import app.khl.gdktxtech.com.receive.model.EnjoyListBean;

import java.util.List;

public class SearchReceiveFragment extends BaseListFragment<EnjoyListBean> {

    private String searchValue;

    public void setSearchValue(String searchValue) {
        // Null becomes an empty string, so the request field is never null.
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
        // An arguments bundle, if present, overrides the term set through setSearchValue. A
        // missing key gives an empty string.
        if (bundle != null) {
            searchValue = bundle.getString("searchValue", "");
        }
    }

    @Override
    public void queryList() {
        mProgressLin.initProgressLin(context);
        if (pageIndex == 1) {
            // Page 1 means a new search, so earlier results are dropped rather than kept.
            list.clear();//第一页就清空list
        }
        ReqQueryEnjoyOrderList req = new ReqQueryEnjoyOrderList();
        req.setQueryDays(0);// 查询最近几天的数据
        req.setPageCount(10);// 分页每页数量
        req.setPageIndex(pageIndex);
        req.setSearchValue(searchValue);
        // Sends status 0, as the spring search does, while the diary search sends 2.
        req.setQueryStatus(0);
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryEnjoyOrderList>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResQueryEnjoyOrderList body) {
                // 判断是否有数据返回
                if (MyUtils.isNullOrEmpty(body) || body.getEnjoyList() == null || body.getEnjoyList().size() <= 0) {
                    // A null body, a null list or an empty page each show the no-data view and
                    // leave the rows already in the list untouched.
                    farmNoDataView.setLayoutVisibility(View.VISIBLE);
                } else { // 返回有数据
                    List<EnjoyListBean> enjoyListBean = body.getEnjoyList();
                    for (EnjoyListBean enjoy : enjoyListBean) {
                        list.add(enjoy);
                    }
                    /* 通知适配器改变数据 */
                    adapter.notifyDataSetChanged();
                    farmNoDataView.setLayoutVisibility(View.GONE);
                }

                /* 如果总页数==0或等于当前页，则不能进行加载更多 */
                if (body == null || body.getTotalPages() == 0 || body.getTotalPages() == pageIndex) {
                    // For example, totalPages 4 with pageIndex 4 turns load-more off, and
                    // pageIndex 1 turns it on. A null body also turns it off, and the null test
                    // keeps getTotalPages from being called on null.
                    mListView.setPullLoadEnable(false);
                } else {
                    mListView.setPullLoadEnable(true);
                }
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
                // Moves back one page but never below 1, so a failed page 2 leaves pageIndex at 1.
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Reverses the progress line shown at the start of queryList and stops both list
                // indicators.
                mProgressLin.setProgressBarLinGone();//隐藏进度条
                mListView.stopRefresh();
                mListView.stopLoadMore();
            }
        });
    }

    @Override
    public SparseArray<Integer> getAdapterResIds() {
        SparseArray<Integer> resIds = new SparseArray<>();
        // Maps view type 0, the only one, to the receive search row layout.
        resIds.append(0, R.layout.search_receive_fragment_item);
        return resIds;
    }

    @Override
    public void convert(int position, ViewDataBinding binding, EnjoyListBean item) {

    }

    public void onClickItem(EnjoyListBean item) {
        // Only scalar fields of the row are sent, whereas the diary search passes the whole bean.
        Intent startIntent = new Intent(context, ReceiveDetailsActivity.class);
        startIntent.putExtra("enjoyNo", item.getEnjoyNo());
        startIntent.putExtra("status", (item.getStatus()));
        startIntent.putExtra("schemeName", item.getSchemeName());
        // The details screen reads "enjoyNo", "status" and "schemeName" and replies under request code 273.
        startActivityForResult(startIntent, 273);
    }
}
