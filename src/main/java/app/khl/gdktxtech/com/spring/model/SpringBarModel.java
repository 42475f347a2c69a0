/*
 * Observable state for a sort bar. Setting sort or position stores the value and notifies data
 * binding through the matching BR id, while queryDays changes without any notice. getSortState
 * turns a sort code into an icon drawable.
 */
package app.khl.gdktxtech.com.spring.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class SpringBarModel extends BaseObservable{

    private int sort;
    private int position;
    private int queryDays;

    public int getQueryDays() {
        return queryDays;
    }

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

    /**
     * Reads the sort code from its argument, not from the field: 1 gives the price-down icon, 2
     * the price-up icon, and any other value, including the default 0, the plain price icon.
     */
    public Drawable getSortState(Context mContext, int sort){
        if (sort == 1){
            return ContextCompat.getDrawable(mContext, R.drawable.icon_price_down);
        }else if (sort == 2){
            return ContextCompat.getDrawable(mContext, R.drawable.icon_price_up);
        }else {
            return ContextCompat.getDrawable(mContext, R.drawable.icon_price);
        }
    }
}
