/*
 * XListView listener that checks connectivity on pull-to-refresh and on load-more. Without a
 * network it stops the list's refresh or load state and shows a toast. With a network, a refresh
 * records the current time and shows the time of the previous refresh.
 */
package app.khl.gdktxtech.com.utils.list;

import android.app.Activity;

import app.khl.gdktxtech.app.utils.NetWorkUtil;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.app.view.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OnRefreshLoadListener implements XListView.IXListViewListener {
    private XListView mListView;
    private Activity activity;
    private long mPreUpdateTime;

    public OnRefreshLoadListener(XListView mListView, Activity activity) {
        this.mListView = mListView;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!NetWorkUtil.isNetworkAvailable(activity)) {
            mListView.stopRefresh();
            SingleToast.show("亲,您的网络异常哦");
        } else {
            // mPreUpdateTime is 0 until the first refresh that has a network, so that refresh
            // shows no time and each later one shows when the one before it ran.
            if (mPreUpdateTime != 0) {
                mListView.setRefreshTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(mPreUpdateTime)));
            }
            mPreUpdateTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onLoadMore() {
        if (!NetWorkUtil.isNetworkAvailable(activity)) {
            mListView.stopLoadMore();
            SingleToast.show("亲,您的网络异常哦");
        }
    }
}
