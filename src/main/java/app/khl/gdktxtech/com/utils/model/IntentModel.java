/*
 * Serializable holder for an integer query status, day count and sort order, so the three values
 * can travel together through Java serialization; all default to 0, and the setters fire no
 * binding notifications.
 */
package app.khl.gdktxtech.com.utils.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class IntentModel extends BaseObservable implements Serializable{
    private int queryStatus ;// 查询状态
    private int queryDays; //查询天数
    private int orderBy; //排序


    public int getQueryDays() {
        return queryDays;
    }

    public void setQueryDays(int queryDays) {
        this.queryDays = queryDays;
    }

    public int getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }
}
