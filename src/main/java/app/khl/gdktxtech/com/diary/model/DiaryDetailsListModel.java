/*
 * Observable list-row model holding goods type, product unit, unit weight and status as ints for
 * data binding; notifyPropertyChanged comes from AdapterType.
 */
package app.khl.gdktxtech.com.diary.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.Bindable;

import app.khl.gdktxtech.app.adapter.AdapterType;

/**
 * Each setter notifies with its own BR id. Bound views refresh only when these setters run.
 */
public class DiaryDetailsListModel extends AdapterType {

    private int goodsType;

    /**
     * Plain int with no unit or range checks; all four fields default to 0 until their setters
     * run.
     */
    private int productUnit;

    private int productUnitWeight;

    private int status;

    @Bindable
    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
        notifyPropertyChanged(BR.goodsType);
    }

    @Bindable
    public int getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(int productUnit) {
        this.productUnit = productUnit;
        notifyPropertyChanged(BR.productUnit);
    }

    @Bindable
    public int getProductUnitWeight() {
        return productUnitWeight;
    }

    public void setProductUnitWeight(int productUnitWeight) {
        this.productUnitWeight = productUnitWeight;
        notifyPropertyChanged(BR.productUnitWeight);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

}
