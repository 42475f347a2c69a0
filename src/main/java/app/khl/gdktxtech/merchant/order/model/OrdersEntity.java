/*
 * Holds one row of an order list as a data-bound AdapterType item. String setters store "" for
 * null and notify bound views by BR id. The helper methods pass status text, status colour and
 * delivery-mode text to a new HomeOrderModel on each call.
 */
package app.khl.gdktxtech.merchant.order.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;

import app.khl.gdktxtech.app.adapter.AdapterType;
import app.khl.gdktxtech.app.application.Constants;

import cn.alnotia.utils.StringUtils;

/**
 * The fields are public, so writing them directly skips the setters' null-to-"" step and their
 * notifyPropertyChanged call. The getters still guard against null.
 */
public class OrdersEntity extends AdapterType {
    //收货人

    public String consignee;
    //配送方式

    public int deliveryMode;

    public String id;

    public String orderSn;
    //快递单号
    public String shippingSn;
    public int status;
    public String timestamp;
    public String totalCash;

    public int type;

    public int buyingType;

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public int getBuyingType() {
        return buyingType;
    }

    public void setBuyingType(int buyingType) {
        this.buyingType = buyingType;
        notifyPropertyChanged(BR.buyingType);
    }

    /**
     * This getter formats rather than returning the raw field. Null or empty gives "". Otherwise
     * Constants.RMB is followed directly, with no space as in OrderDetails.addRmb, by the float
     * formatted with "0.00". Non-numeric text makes Float.parseFloat throw NumberFormatException.
     */
    @Bindable
    public String getTotalCash() {
        String tc = "";
        if (!TextUtils.isEmpty(totalCash)) {
            float value = Float.parseFloat(totalCash);
            tc = Constants.RMB + StringUtils.formatFloat(value, "0.00");
        }
        return tc;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash == null ? "" : totalCash;
        notifyPropertyChanged(BR.totalCash);
    }

    @Bindable
    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn == null ? "" : orderSn;
        notifyPropertyChanged(BR.orderSn);
    }

    @Bindable
    public String getShippingSn() {
        return shippingSn == null ? "" : shippingSn;
    }

    public void setShippingSn(String shippingSn) {
        this.shippingSn = shippingSn == null ? "" : shippingSn;
        notifyPropertyChanged(BR.shippingSn);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp == null ? "" : timestamp;
        notifyPropertyChanged(BR.timestamp);
    }

    @Bindable
    public String getConsignee() {
        return consignee == null ? "" : consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee == null ? "" : consignee;
        notifyPropertyChanged(BR.consignee);
    }


    @Bindable
    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
        notifyPropertyChanged(BR.deliveryMode);
    }


    /**
     * The parameters shadow the type and status fields, so the result depends on the caller's
     * arguments, not on this row's fields.
     */
    public String getStatusStringCalc(int type, int status) {
        HomeOrderModel orderModel = new HomeOrderModel();
        return orderModel.getStatusStringCalc(type, status);
    }


    /**
     * Passes context through unchanged to HomeOrderModel.getTextColor.
     */
    public int getStatusTextColor(Context context, int type, int status) {
        HomeOrderModel model = new HomeOrderModel();
        return model.getTextColor(context, type, status);
    }

    public String getDeliveryModeString(int deliveryMode) {
        HomeOrderModel orderModel = new HomeOrderModel();
        return orderModel.getDelivery(deliveryMode);
    }


    /**
     * Ignores buyingType and always returns the orderer label, unlike
     * OrderDetails.getDeliveryNameStr, which switches on buyingType 1.
     */
    public String getDeliveryNameStr(int buyingType) {
        return "订购人：";
    }
}
