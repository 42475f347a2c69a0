/*
 * Shows the merchant's order statistics as a list whose rows each hold two named figures.
 * queryData sends ReqOrderStatistical, and the response fills listNum in a fixed order. dealData
 * then builds one HomeDataModel for each pair of names in Data.homeDataName and refreshes the
 * adapter. A query runs when the UI is set up, on pull-to-refresh, and when the receiver,
 * registered in initUI and unregistered in onDestroy, gets an update_order broadcast. Tapping
 * either of the first two figures broadcasts a navigation intent, but only when its count is
 * positive.
 */
package app.khl.gdktxtech.merchant.data.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import app.khl.gdktxtech.app.adapter.ListBindAdapter;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.net.HttpMallCallback;
import app.khl.gdktxtech.app.network.MessageHelper;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.app.view.XListView;
import app.khl.gdktxtech.com.khcome.Manifest;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.HomeDataFragmentBinding;
import app.khl.gdktxtech.com.khcome.databinding.HomeDataFragmentItemBinding;
import app.khl.gdktxtech.merchant.data.model.HomeDataModel;
import app.khl.gdktxtech.merchant.home.dictionaries.Data;
import app.khl.gdktxtech.merchant.order.message.ReqOrderStatistical;
import app.khl.gdktxtech.merchant.order.message.ResOrderStatistical;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeDataFragment extends BaseFragment
        implements XListView.IXListViewListener {

    private XListView mListView;

    private BaseFragment mBaseFragment;

    private List<HomeDataModel> list = new ArrayList<>();

    private ListBindAdapter adapter;

    private HomeDataFragmentBinding binding;

    /**
     * This model is bound to the fragment layout itself; the list rows use separate HomeDataModel
     * instances built in dealData.
     */
    private HomeDataModel model = new HomeDataModel();

    private List<String> listNum=new ArrayList<>();

    private boolean isRefresh = true;

    @Override
    protected int getContentViewId() {
        return R.layout.home_data_fragment;
    }

    @Override
    protected void initUI() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_UPDATE_ACTION);
        // Passing a permission means the receiver only gets broadcasts from senders that hold it.
        context.registerReceiver(receiver, filter, Manifest.permission.BROADCAST, null);

        mListView = ((XListView) view.findViewById(R.id.mListView));
        mListView.setXListViewListener(this);
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        binding.setModel(model);

        mPreUpdateTime = System.currentTimeMillis();
        mListView.setRefreshTime(new
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new
                Date(mPreUpdateTime)));
        mListView.setPullRefreshEnable(true);
        // Loading more is turned off, which matches the empty onLoadMore.
        mListView.setPullLoadEnable(false);

        adapter = new ListBindAdapter<HomeDataModel>(context, this, list,
                R.layout.home_data_fragment_item) {
            @Override
            public void convert(ViewDataBinding binding, HomeDataModel item, int position) {
                super.convert(binding, item, position);
                View root=binding.getRoot();
                HomeDataFragmentItemBinding bindingItem = DataBindingUtil.bind(root);
                // Each row has two cells, and each cell's background is chosen by its index in
                // Data.homeDataName through getBackgroundDrawable.
                bindingItem.mLinItem1.setBackground(item.getBackgroundDrawable(context,item.getPosition1()));
                bindingItem.mLinItem2.setBackground(item.getBackgroundDrawable(context,item.getPosition2()));
            }
        };
        mListView.setAdapter(adapter);

        queryData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    private void testData() {
        listNum.add("4");
        listNum.add("20");
        listNum.add("55");
        listNum.add("86441");
        listNum.add("561");
        listNum.add("645462154");
        dealData();
    }

    public static final String RECEIVER_UPDATE_ACTION="APP.KHL.GDKTXTECH.MERCHANT.UPDATE_ACTION";

    private BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String cmd=intent.getStringExtra("cmd");
            // Only an update_order command whose update extra equals 1 triggers a reload; a
            // missing extra defaults to 0 and is ignored.
            if ("update_order".equals(cmd) && intent.getIntExtra("update", 0) == 1) {
                queryData();
            }
        }
    };

    protected void queryData() {
        MessageHelper.sendMallMessage(new ReqOrderStatistical(),
                new HttpMallCallback<ResOrderStatistical>(this) {

                    @Override
                    public void onMessage(ResOrderStatistical mall) {
                        if (mall != null) {
                            // Both lists are cleared first: dealData only appends rows, and
                            // listNum would otherwise keep the old figures at the indexes dealData
                            // reads.
                            list.clear();
                            listNum.clear();
                            // This order must match Data.homeDataName, because dealData pairs name
                            // i with listNum entry i.
                            listNum.add(String.valueOf(mall.getNotDelivery()));
                            listNum.add(String.valueOf(mall.getCustomerServiceApply()));
                            listNum.add(String.valueOf(mall.getTodayOrder()));
                            listNum.add(String.valueOf(mall.getTodayOrderCash()));
                            listNum.add(String.valueOf(mall.getMonthOrder()));
                            listNum.add(String.valueOf(mall.getMonthOrderCash()));
                            dealData();
                        }

                    }

                    @Override
                    public void onError(int id, String error) {
                        SingleToast.show(error);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }
                });
    }

    public void dealData() {
        // The loop steps by two to make one row per pair of names. With six names, rows hold
        // indexes 0-1, 2-3 and 4-5; with five names, the last row fills only its first cell.
        for (int i = 0; i < Data.homeDataName.length; i += 2) {
            HomeDataModel model = new HomeDataModel();
            model.setName1(Data.homeDataName[i]);
            model.setPosition1(i);
            // listNum needs at least as many entries as there are names. A shorter list makes get
            // throw IndexOutOfBoundsException, and a non-numeric entry makes parseDouble throw
            // NumberFormatException.
            model.setNumber1(Double.parseDouble(listNum.get(i)));
            if (i+1<Data.homeDataName.length) {
                model.setName2(Data.homeDataName[i + 1]);
                model.setNumber2(Double.parseDouble(listNum.get(i + 1)));
                model.setPosition2(i + 1);
            }
            list.add(model);
        }
        adapter.notifyDataSetChanged();
        mListView.stopRefresh();
    }

    public void onClickItem(int position){

        switch (position){
            case 0:
                // Navigation happens only for the first two figures, and only when the count is
                // above zero.
                if (Integer.valueOf(listNum.get(0))>0) {
                    // The broadcast position is one-based, so tapping position 0 sends 1.
                    goIntent(position + 1);
                }
                break;
            case 1:
                if (Integer.valueOf(listNum.get(1))>0) {
                    goIntent(position + 1);
                }
                break;
        }
    }

    private void goIntent(int position){
        // This is sent without a permission, so any receiver registered for this action gets it.
        Intent intent=new Intent("APP.KHL.GDKTXTECH.MERCHANT.INTENT_ACTION");
        intent.putExtra("cmd","intent");
        intent.putExtra("position",position);
        intent.putExtra("type",1);
        context.sendBroadcast(intent);
    }

    @Override
    public void onRefresh() {
        queryData();
    }

    @Override
    public void onLoadMore() {

    }

}
