/*
 * Mutable holder for list query settings: an integer status, day count and two sort orders, plus
 * refresh and load-data flags. It extends BaseObservable, but every setter only stores its value
 * and fires no change notification.
 */
package app.khl.gdktxtech.com.utils.model;

import android.databinding.BaseObservable;

public class BarListModel extends BaseObservable {

    private int queryStatus;
    private int queryDays;
    //  添加排序标记
    private int orderBy;
    /**
     * Neither constructor sets this, so it stays 0 until setTimeOrderBy is called.
     */
    private int timeOrderBy;

    private boolean isRefresh;
    private boolean isLoadData;

    public boolean isLoadData() {
        return isLoadData;
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    public BarListModel(){}

    /**
     * Fills three fields; timeOrderBy stays 0 and both flags stay false, just as after the empty
     * constructor.
     */
    public BarListModel(int queryStatus, int queryDays, int orderBy){
        this.queryStatus = queryStatus;
        this.queryDays = queryDays;
        this.orderBy = orderBy;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getTimeOrderBy() {
        return timeOrderBy;
    }

    public void setTimeOrderBy(int timeOrderBy) {
        this.timeOrderBy = timeOrderBy;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public int getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }

    public int getQueryDays() {
        return queryDays;
    }

    public void setQueryDays(int queryDays) {
        this.queryDays = queryDays;
    }
}
