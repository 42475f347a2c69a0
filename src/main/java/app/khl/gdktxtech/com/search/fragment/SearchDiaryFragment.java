/*
 * Searches cultivation records and shows them as a paged list on the search screen. SearchFragment
 * passes in a term through setSearchValue and resets the page to 1. queryList then requests one
 * page of 10 and appends the results to the inherited list, clearing the list first on page 1. The
 * callback sets the no-data view and load-more from the total page count, rolls the page back on
 * error and clears the loading indicators. Tapping a row opens the diary details screen with the
 * whole record.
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
import app.khl.gdktxtech.com.diary.activity.DiaryDetailsActivity;
import app.khl.gdktxtech.com.diary.message.ReqQueryCultivationList;
import app.khl.gdktxtech.com.diary.message.ResQueryCultivationList;
import app.khl.gdktxtech.com.diary.model.CultivationBean;
import app.khl.gdktxtech.com.khcome.R;

import java.util.List;

public class SearchDiaryFragment extends BaseListFragment<CultivationBean> {

    private String searchValue;

    public void setSearchValue(String searchValue) {
        // Null is stored as an empty string, so the request never carries a null term.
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
        // When an arguments bundle exists, its value replaces whatever setSearchValue stored. A
        // missing key yields an empty string.
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchValue = bundle.getString("searchValue", "");
        }
    }

    @Override
    public void queryList() {
        mProgressLin.initProgressLin(context);
        if (pageIndex == 1) {
            // Page 1 means a new search, so the old rows are dropped instead of having new ones
            // appended.
            list.clear();//第一页就清空list
        }
        ReqQueryCultivationList req = new ReqQueryCultivationList();
        req.setQueryDays(0);// 查询最近几天的数据
        req.setPageCount(10);// 分页每页数量
        req.setPageIndex(pageIndex);
        req.setSearchValue(searchValue);
        // This list sends status 2, while the receive and spring searches send 0.
        req.setQueryStatus(2);
        MessageHelper.sendMessage(req, new HttpFarmCallback<ResQueryCultivationList>(this) {
            @Override
            public void onMessage(ResFarmHead head, ResQueryCultivationList body) {
                if (MyUtils.isNullOrEmpty(body) || body.getCultivation() == null || body.getCultivation().size() <= 0) {
                    farmNoDataView.setLayoutVisibility(View.VISIBLE);
                } else { //返回有数据
                    List<CultivationBean> cultivationList = body.getCultivation();
                    for (CultivationBean cultivationBean : cultivationList) {
                        list.add(cultivationBean);
                    }
                    /* 通知适配器改变数据 */
                    adapter.notifyDataSetChanged();
                    farmNoDataView.setLayoutVisibility(View.GONE);
                }

                /* 如果总页数==0或等于当前页，则不能进行加载更多 */
                if (body == null || body.getTotalPages() == 0 || body.getTotalPages() == pageIndex) {
                    // body == null is tested again because the empty branch above also reaches
                    // this point. For example, totalPages 3 with pageIndex 3 turns load-more off,
                    // and pageIndex 2 turns it on.
                    mListView.setPullLoadEnable(false);
                } else {
                    mListView.setPullLoadEnable(true);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorId, String errorMsg) {
                SingleToast.show(errorMsg);
                // Steps back one page but never below 1, so a failed page 3 leaves pageIndex at 2.
                if (pageIndex > 1) pageIndex--;
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Undoes the progress line started at the top of queryList and stops both pull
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
        // Only view type 0 is mapped, to the diary search row layout.
        resIds.append(0, R.layout.search_diary_fragment_item);
        return resIds;
    }

    @Override
    public void convert(int position, ViewDataBinding binding, CultivationBean item) {

    }

    public void onClickItem(CultivationBean item) {
        Intent intent = new Intent(context, DiaryDetailsActivity.class);
        Bundle mBundle = new Bundle();
        // The whole record travels as a Serializable extra under the key CultivationBean.
        mBundle.putSerializable("CultivationBean", item);
        intent.putExtras(mBundle);
        startActivity(intent);
    }
}
