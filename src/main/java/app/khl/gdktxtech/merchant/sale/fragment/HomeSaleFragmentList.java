/*
 * Shows one paged list of after-sale records filtered by a single status, as one tab of
 * HomeSaleFragment. queryList sends a paged request through MessageHelper, then the callback adds
 * the returned services to the base class's list, works out the page count from the total, and
 * turns load-more on or off. After each request it passes the total to the listener given at
 * construction, which the parent uses to label its tabs. A "confirm" broadcast, or a call to
 * refresh, resets the guard flag and page index and reloads from page 1.
 */
package app.khl.gdktxtech.merchant.sale.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioButton;

import app.khl.gdktxtech.app.fragment.BaseListFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeSaleFragmentListItemBinding;
import app.khl.gdktxtech.merchant.sale.activity.HomeSaleDetailsActivity;
import app.khl.gdktxtech.merchant.sale.message.ReqCustomerServiceList;
import app.khl.gdktxtech.merchant.sale.message.ResCustomerServiceList;
import app.khl.gdktxtech.merchant.sale.model.ServicesEntityList;

import java.util.List;

/**
 * <p>Desc: 售后</p>
 */
@SuppressLint("ValidFragment")
public class HomeSaleFragmentList extends BaseListFragment<ServicesEntityList> {
    public static final String RECEIVER_UPDATE_ACTION = "APP.KHL.GDKTXTECH.MERCHANT.SALE.UPDATE_ACTION";
    private RadioButton mRadioButton2;
    private RadioButton mRadioButton3;
    /**
     * Zero until the first response arrives, and load-more stays off while it is zero.
     */
    private int totalPages;
    /**
     * Value sent as the request's status filter, also checked by the refresh broadcast.
     */
    private int status;
    private int type;
    private OnTotalSizeListener onTotalSizeListener;
    private int total;
    private HomeSaleFragmentBinding binding;

    @SuppressLint("ValidFragment")
    public HomeSaleFragmentList(OnTotalSizeListener onTotalSizeListener) {
        this.onTotalSizeListener = onTotalSizeListener;
    }

    /**
     * Must be called before the fragment loads, since queryList reads status when it builds the
     * request.
     */
    public void setStatus(HomeSaleFragmentBinding binding, int status, int type) {
        this.status = status;
        this.type = type;
        this.binding = binding;
    }
    @Override
    protected void initUI() {
        super.initUI();
        IntentFilter filterScanFragment = new IntentFilter(RECEIVER_UPDATE_ACTION);
        context.registerReceiver(receiver,filterScanFragment);
        mListView.setBackgroundResource(R.color.gray_f4);
        farmNoDataView.setmIvNoContentRed();
        // Shows the no-data view whenever the list is empty at setup, including before the first
        // response.
        if (list.size() < 1) {
            farmNoDataView.setLayoutVisibility(View.VISIBLE);
        }
        if (totalPages == 0 || totalPages == pageIndex) {
            if (mListView != null) {
                mListView.setPullLoadEnable(false);
            }
        } else {
            if (mListView != null) {
                mListView.setPullLoadEnable(true);
            }
        }
    }

    @Override
    public void queryList() {
        // isRefresh works as a one-shot guard: the request is sent only at 0 and the flag is then
        // set to 1, so repeat calls do nothing until refresh resets it.
        if (isRefresh == 0) {
            mRadioButton2 = (RadioButton) view.findViewById(R.id.mRadioButton2);
            mRadioButton3 = (RadioButton) view.findViewById(R.id.mRadioButton3);
            ReqCustomerServiceList req = new ReqCustomerServiceList();
            ReqCustomerServiceList.TaBean taBean = new ReqCustomerServiceList.TaBean();
            taBean.setPa(pageIndex);
            // Asks for 10 records per page, and pa carries the current page index.
            taBean.setLi(10);
            taBean.setOt(1);
            taBean.setOb(1);
            ReqCustomerServiceList.TaBean.WBean w = new ReqCustomerServiceList.TaBean.WBean();
            w.setStatus(status);
            taBean.setW(w);
            req.setTa(taBean);
            MessageHelper.sendMallMessage(req, new HttpMallCallback<ResCustomerServiceList>(this) {
                @Override
                public void onMessage(ResCustomerServiceList body) {
                    total = body.getTotal();
                    // Rounds up, so for example a total of 25 with rowCount 10 gives 2.5, which
                    // rounds up to 3 pages.
                    totalPages = (int) Math.ceil(body.getTotal() / (rowCount * 1.0f));
                    // Page 1 replaces the list and later pages add to it, so refresh must set
                    // pageIndex to 1 before querying.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (body != null && !MyUtils.isNullOrEmpty(body.getServices())) {
                        List<ServicesEntityList> services = body.getServices();
                        for (ServicesEntityList servicesEntityList : services) {
                            list.add(servicesEntityList);
                        }
                        farmNoDataView.setLayoutVisibility(View.GONE);
                    } else {
                        farmNoDataView.setLayoutVisibility(View.VISIBLE);
                    }
                    // Load-more is turned off on the last page, for example pageIndex 3 of 3, and
                    // when there are no results at all.
                    if (totalPages == 0 || totalPages == pageIndex) {
                        mListView.setPullLoadEnable(false);
                    } else {
                        mListView.setPullLoadEnable(true);
                    }
                }

                @Override
                public void onError(int errorNo, String msg) {
                    SingleToast.show(msg);
                    // The page index never goes below 1; it only steps back when it is above 1.
                    if (pageIndex > 1) pageIndex--;
                }

                @Override
                public void onAfter(int what) {
                    super.onAfter(what);
                    mListView.stopRefresh();
                    mListView.stopLoadMore();

                    // Passes the total from the latest successful response, which the parent
                    // writes into the tab label and the model.
                    if (onTotalSizeListener != null) {
                        HomeSaleFragmentList.this.onTotalSizeListener.onTotalSizeListener(total);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            isRefresh = 1;
        }
    }

    @Override
    public SparseArray<Integer> getAdapterResIds() {
        SparseArray<Integer> res = new SparseArray<>();
        // Uses one item layout, registered under view type 0.
        res.append(0, R.layout.home_sale_fragment_list_item);
        return res;
    }

    @Override
    public void convert(int position, ViewDataBinding binding, ServicesEntityList item) {
        HomeSaleFragmentListItemBinding homeSaleFragmentListItemBinding = DataBindingUtil.bind(binding.getRoot());
        // Only the context is given to the item binding here; the item and position are not bound
        // in this method.
        homeSaleFragmentListItemBinding.setContext(context);

    }

    public interface OnTotalSizeListener {
        void onTotalSizeListener(int totalSize);
    }

    /**
     * Opens the details screen with the record's status, id, order number and refund amount as
     * extras.
     */
    public void onClickItem(ServicesEntityList item) {
        Intent intent = new Intent(context, HomeSaleDetailsActivity.class);
        intent.putExtra("status",item.getStatus());
        intent.putExtra("id",item.getId());
        intent.putExtra("orderSn",item.getOrderSn());
        intent.putExtra("refundAmount",item.getRefundAmount());
        startActivity(intent);
    }
    //接受刷新广播
    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String cmd = intent.getStringExtra("cmd");
            if ("confirm".equals(cmd)) {
                // Only tabs with status 0 to 4 reload on "confirm"; the status-5 tab that the
                // parent creates is left unchanged.
                if (status == 0 || status == 1 || status == 2 || status == 3 || status == 4) {
                    refresh();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Unregisters the receiver that initUI registered on the same context.
        super.onDestroy();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
    /**
     * Resets both the guard flag and the page index, so the call always sends a fresh page-1
     * request and replaces the list.
     */
    public void refresh() {
        isRefresh = 0;
        pageIndex = 1;
        queryList();
    }
}
