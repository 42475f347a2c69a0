/*
 * Shows one tab of a paged merchant order list, turning the tab's index into a server status value
 * in the constructor and then loading pages through queryList. queryList builds a ReqOrderList,
 * and its callback fills the shared list, works out how many pages remain and reports the total to
 * the listener. A BroadcastReceiver, registered in initUI and unregistered in onDestroy, reloads
 * from page 1 when another screen sends a cancel, confirm or update command for a status this tab
 * shows. Returning from the details screen also reloads page 1.
 */
package app.khl.gdktxtech.merchant.order.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import app.khl.gdktxtech.app.fragment.BaseListFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.Manifest;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeOrderFragmentListItemBinding;
import app.khl.gdktxtech.merchant.order.activity.HomeOrderDetailsActivity;
import app.khl.gdktxtech.merchant.order.message.ReqOrderList;
import app.khl.gdktxtech.merchant.order.message.ResOrderList;
import app.khl.gdktxtech.merchant.order.model.OrdersEntity;

import java.util.List;

@SuppressLint("ValidFragment")
public class HomeOrderFragmentList extends BaseListFragment<OrdersEntity> {
    /**
     * Holds the server's status code, not the tab index. It stays 0 when the index has no entry
     * for the given type, and the receiver compares incoming commands against this value.
     */
    private int status;
    /**
     * Request code for the details screen; onActivityResult reloads only when the result carries
     * this same value.
     */
    private final int requestCode = 200;
    private onTotalSizeListener onTotalSizeListener;
    /**
     * Last total reported by the server, kept so onAfter can pass it to the listener after the
     * list is updated.
     */
    private int total;

    private int type;
    /**
     * Page count from the last response; it is 0 until a response arrives, and initUI then leaves
     * pull-to-load disabled.
     */
    private int totalPages;

    /**
     * Maps the tab index to a request status for each type. For example, type 1 with index 2 gives
     * 7, while any other type with index 2 gives 6. An unmapped index, such as 7 with a type other
     * than 1, leaves the status at 0.
     */
    @SuppressLint("ValidFragment")
    public HomeOrderFragmentList(int status, int type, HomeOrderFragmentList.onTotalSizeListener onTotalSizeListener) {
        // 将页面的状态序号转换为请求用的状态值
        int reqStatus = 0;
        // Type 1 has eight tab indices; every other type has only six, and the same index can map
        // to a different code.
        if (type == 1) {
            switch (status) {
                case 1:
                    reqStatus = 2;
                    break;
                case 2:
                    reqStatus = 7;
                    break;
                case 3:
                    reqStatus = 10;
                    break;
                case 4:
                    reqStatus = 3;
                    break;
                case 5:
                    reqStatus = 4;
                    break;
                case 6:
                    reqStatus = 1;
                    break;
                case 7:
                    reqStatus = 5;
                    break;
                case 8:
                    reqStatus = 6;
                    break;
            }
        } else {
            switch (status) {
                case 1:
                    reqStatus = 2;
                    break;
                case 2:
                    reqStatus = 6;
                    break;
                case 3:
                    reqStatus = 1;
                    break;
                case 4:
                    reqStatus = 3;
                    break;
                case 5:
                    reqStatus = 4;
                    break;
                case 6:
                    reqStatus = 5;
                    break;
            }
        }
        this.status = reqStatus;
        this.type = type;
        this.onTotalSizeListener = onTotalSizeListener;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void initUI() {
        super.initUI();
        // Registered with a permission, so only senders holding Manifest.permission.BROADCAST
        // reach this receiver; onDestroy undoes the registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_UPDATE_ACTION);
        context.registerReceiver(receiver, filter, Manifest.permission.BROADCAST, null);
        mListView.setBackgroundResource(R.color.gray_f4);
        farmNoDataView.setmIvNoContentRed();
        farmNoDataView.setLayoutVisibility(View.GONE);
        // Loading more is allowed only while pages remain: a total of 0 pages, or being on the
        // last page, turns it off.
        if (totalPages != 0 && totalPages != pageIndex) {
            if (mListView != null) {
                mListView.setPullLoadEnable(true);
            }
        } else {
            if (mListView != null) {
                mListView.setPullLoadEnable(false);
            }
        }
    }

    /**
     * Resets the gate and the page so the next queryList call actually sends and starts from the
     * first page.
     */
    public void refresh() {
        isRefresh = 0;
        pageIndex = 1;
        queryList();
    }

    @Override
    public void queryList() {
        // Acts as a gate: once a request is sent, isRefresh becomes 1 and further calls do nothing
        // until something resets it to 0.
        if (isRefresh == 0) {
            ReqOrderList req = new ReqOrderList();
            ReqOrderList.TaBean bean = new ReqOrderList.TaBean();
            req.setA(type);
            bean.setPa(pageIndex);
            // Asks for 10 rows per page; ot and ob are both sent as 1.
            bean.setLi(10);
            bean.setOt(1);
            bean.setOb(1);
            ReqOrderList.TaBean.WBean where = new ReqOrderList.TaBean.WBean();
            where.setStatus(status);
            bean.setW(where);

            req.setTa(bean);

            MessageHelper.sendMallMessage(req, new HttpMallCallback<ResOrderList>(this) {
                @Override
                public void onMessage(ResOrderList body) {
                    total = body.getTotal();
                    // Rounds up, so with 25 orders and a rowCount of 10 this gives ceil(2.5) = 3
                    // pages.
                    totalPages = (int) Math.ceil(body.getTotal() / (float) rowCount * 1.0f);
                    // Page 1 replaces the list instead of appending, so a refresh does not
                    // duplicate rows.
                    if (pageIndex == 1) {
                        list.clear();
                    }
                    if (body != null && body.getOrders() != null) {
                        if (body.getOrders().size() > 0) {

                            List<OrdersEntity> orders = body.getOrders();
                            for (OrdersEntity entity : orders) {
                                // Tags each row with the list type, which convert later passes to
                                // getStatusTextColor, and with view type 0 so it uses the order
                                // item layout.
                                entity.setType(type);
                                entity.setViewType(0);
                                list.add(entity);
                            }
                        }
                    }
                    // Same rule as initUI: loading more stays on only while pageIndex has not
                    // reached totalPages.
                    if (totalPages != 0 && totalPages != pageIndex) {
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }

                }

                @Override
                public void onError(int errorId, String errorMsg) {
                    SingleToast.show(context, errorMsg);
                    // A failed page after the first moves pageIndex back one, so that page is not
                    // counted as loaded.
                    if (pageIndex > 1) pageIndex--;
                }

                @Override
                public void onAfter(int id) {
                    super.onAfter(id);
                    // Stops both the pull-down and load-more indicators, whichever one started the
                    // request.
                    mListView.stopRefresh();
                    mListView.stopLoadMore();
                    // An empty result becomes one placeholder row with view type 1, which
                    // getAdapterResIds maps to the no-content layout.
                    if (list != null && list.isEmpty()) {
                        OrdersEntity item = new OrdersEntity();
                        item.setViewType(1);
                        list.add(item);
                    }
                    adapter.notifyDataSetChanged();
                    // Reports the server total, not the number of rows now in the list.
                    if (onTotalSizeListener != null) {
                        onTotalSizeListener.onTotalSizeListener(total);
                    }
                }
            });
            // Set after the request is sent rather than in a callback, so repeated calls made
            // before the response are ignored.
            isRefresh = 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initUI; the same context object is used for both calls.
        if (receiver != null)
            context.unregisterReceiver(receiver);
    }

    /**
     * Broadcast action this receiver listens for; a sender must use this exact string.
     */
    public static final String RECEIVER_UPDATE_ACTION = "APP.KHL.GDKTXTECH.MERCHANT.ORDER.UPDATE_ACTION";
    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only tabs whose status matches the command. Cancel with status 2 reloads 0,
            // 2 and 6 for type 1, or 0, 2 and 5 otherwise. Confirm reloads 0, 2 and 3, and update
            // reloads 0 and 1, whatever the type. Status 0 is included in every case.
            String cmd = intent.getStringExtra("cmd");
            if ("cancel".equals(cmd)) {
                int _type = intent.getIntExtra("type", 0);
                int _status = intent.getIntExtra("status", 0);
                if (_type == 1) {
                    if (_status == 2) {
                        if (status == 0 ||
                                status == 2 ||
                                status == 6) {
                            refresh();
                        }
                    } else if (_status == 1) {
                        if (status == 0 ||
                                status == 1 ||
                                status == 6) {
                            refresh();
                        }
                    }

                } else {
                    if (_status == 2) {
                        if (status == 0 ||
                                status == 2 ||
                                status == 5) {
                            refresh();
                        }
                    } else if (_status == 1) {
                        if (status == 0 ||
                                status == 1 ||
                                status == 5) {
                            refresh();
                        }
                    }
                }
            } else if ("confirm".equals(cmd)) {
                int _type = intent.getIntExtra("type", 0);
                intent.getIntExtra("status", 0);
                if (_type == 1) {
                    if (status == 0 ||
                            status == 2 ||
                            status == 3) {
                        refresh();
                    }
                } else {
                    if (status == 0 ||
                            status == 2 ||
                            status == 3) {
                        refresh();
                    }
                }
            } else if ("update".equals(cmd)) {
                int _type = intent.getIntExtra("type", 0);
                intent.getIntExtra("status", 0);
                if (_type == 1) {
                    if (status == 0 ||
                            status == 1) {
                        refresh();
                    }
                } else {
                    if (status == 0 ||
                            status == 1) {
                        refresh();
                    }
                }
            }
        }
    };

    @Override
    public SparseArray<Integer> getAdapterResIds() {
        // The keys must match the viewType values set on rows: 0 for an order, 1 for the
        // placeholder.
        SparseArray<Integer> array = new SparseArray<>();
        array.append(0, R.layout.home_order_fragment_list_item);
        array.append(1, R.layout.common_adapter_no_content);
        return array;
    }

    @Override
    public void convert(int position, ViewDataBinding binding, OrdersEntity item) {
        // Only real order rows are colored; the placeholder row uses a different layout and is
        // skipped.
        if (item.getViewType() == 0) {
            View root = binding.getRoot();
            HomeOrderFragmentListItemBinding bindingItem = DataBindingUtil.bind(root);
            bindingItem.mTvStatus.setTextColor(item.getStatusTextColor(context, item.getType(), item.getStatus()));
        }
    }

    public int getStatus() {
        return status;
    }

    public void onClickItem(OrdersEntity item) {
        // Turns off loading more before leaving; the reload in onActivityResult sets it again from
        // the new page count.
        mListView.setPullLoadEnable(false);
        // Passes the list type and the order's id, status and delivery mode to the details screen.
        Intent intent = new Intent(context, HomeOrderDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", item.getId());
        intent.putExtra("status", item.getStatus());
        intent.putExtra("deliveryMode", item.getDeliveryMode());
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the details screen reloads the list from page 1, whatever the resultCode is.
        if (requestCode == HomeOrderFragmentList.this.requestCode) {
            isRefresh = 0;
            pageIndex = 1;
            queryList();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Callback for the hosting screen; the fragment calls onTotalSizeListener from onAfter once a
     * response has been handled.
     */
    public interface onTotalSizeListener {
        /**
         * 查询列表详情返回的总数
         *
         * @param totalSize
         */
        void onTotalSizeListener(int totalSize);

        /**
         * 查询开始
         */
        void onQueryStart();

        /**
         * 查询结束
         */
        void onQueryStop();
    }
}
