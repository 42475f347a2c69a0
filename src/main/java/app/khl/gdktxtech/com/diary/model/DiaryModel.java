/*
 * Observable state for the diary list screen: a query day count, a sort rule and a position, with
 * the sort rule mapped to a price icon.
 */
package app.khl.gdktxtech.com.diary.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class DiaryModel extends BaseObservable{

    private int queryDays;
    private int sort;//排序规则
    private int position;

    public int getQueryDays() {
        return queryDays;
    }

    /**
     * Unlike sort and position, queryDays is not bindable and its setter sends no change
     * notification.
     */
    public void setQueryDays(int queryDays) {
        this.queryDays = queryDays;
    }

    @Bindable
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
        notifyPropertyChanged(BR.sort);
    }

    @Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(BR.position);
    }

    //排序状态
    public Drawable getSortState(Context context, int sort){
        // 1 gives the down icon, 2 the up icon, and any other value, including the default 0,
        // gives the neutral icon; a drawable is loaded from the context on each call.
        if (sort == 1){
            return ContextCompat.getDrawable(context, R.drawable.icon_price_down);
        }else if (sort == 2){
            return ContextCompat.getDrawable(context, R.drawable.icon_price_up);
        }else {
            return ContextCompat.getDrawable(context, R.drawable.icon_price);
        }
    }
}
