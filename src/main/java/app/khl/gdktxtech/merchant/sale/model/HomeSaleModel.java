/*
 * Data-binding model for the after-sales page: each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so bound views refresh on change.
 */
package app.khl.gdktxtech.merchant.sale.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 售后页：当前选中的状态页和待处理、处理中的数量
 */
public class HomeSaleModel extends BaseObservable {

    private int position;
    private int saleDF;// 待处理
    private int saleDC;// 处理中
    private int type;

    @Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(BR.position);
    }

    @Bindable
    public int getSaleDF() {
        return saleDF;
    }

    public void setSaleDF(int saleDF) {
        this.saleDF = saleDF;
        notifyPropertyChanged(BR.saleDF);
    }

    @Bindable
    public int getSaleDC() {
        return saleDC;
    }

    public void setSaleDC(int saleDC) {
        this.saleDC = saleDC;
        notifyPropertyChanged(BR.saleDC);
    }

    public int getType() {
        return type;
    }
}
