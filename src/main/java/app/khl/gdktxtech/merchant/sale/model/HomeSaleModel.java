package app.khl.gdktxtech.merchant.sale.model;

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
        notifyPropertyChanged(103);
    }

    @Bindable
    public int getSaleDF() {
        return saleDF;
    }

    public void setSaleDF(int saleDF) {
        this.saleDF = saleDF;
        notifyPropertyChanged(125);
    }

    @Bindable
    public int getSaleDC() {
        return saleDC;
    }

    public void setSaleDC(int saleDC) {
        this.saleDC = saleDC;
        notifyPropertyChanged(124);
    }

    public int getType() {
        return type;
    }
}
