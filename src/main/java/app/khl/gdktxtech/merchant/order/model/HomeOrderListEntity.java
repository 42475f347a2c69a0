/*
 * Holds one row of an order list as a data-binding observable. Each @Bindable getter feeds a
 * layout binding, and each setter stores its value and then calls the inherited
 * notifyPropertyChanged with the matching BR id so that bound views refresh. String fields are
 * normalised so that a view never reads null: setters store an empty string for null, and getters
 * return an empty string even when the setter was never called. The two helper methods turn the
 * numeric type and status into a label and a text color by passing both numbers to HomeOrderModel,
 * which holds the lookup tables.
 */
package app.khl.gdktxtech.merchant.order.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.content.Context;
import android.databinding.Bindable;

import app.khl.gdktxtech.app.adapter.AdapterType;

public class HomeOrderListEntity extends AdapterType {

    private String goodsName;

    /**
     * Type picks which status table the helper methods use: 1 selects one table and any other
     * value selects the other.
     */
    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // The BR id must match the property name derived from the @Bindable getter (getType gives
        // BR.type), or bound views will not see the change.
        notifyPropertyChanged(BR.type);
    }

    private int type;

    @Bindable
    public String getGoodsName() {
        // The null check is repeated here to cover a field that was never set through its setter.
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        // Null is stored as an empty string, so later reads never need a null check.
        this.goodsName = goodsName == null ? "" : goodsName;
        notifyPropertyChanged(BR.goodsName);
    }

    private String image;

    @Bindable
    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image == null ? "" : image;
        notifyPropertyChanged(BR.image);
    }

    @Bindable
    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null ? "" : orderTime;
        notifyPropertyChanged(BR.orderTime);
    }

    private String orderTime;

    @Bindable
    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime == null ? "" : payTime;
        notifyPropertyChanged(BR.payTime);
    }

    private String payTime;

    @Bindable
    public String getBuyTime() {
        return buyTime == null ? "" : buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime == null ? "" : buyTime;
        notifyPropertyChanged(BR.buyTime);
    }

    private String buyTime;

    @Bindable
    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType == null ? "" : payType;
        notifyPropertyChanged(BR.payType);
    }

    private String payType;

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    /**
     * Status is a numeric code whose meaning depends on type; the same number can map to different
     * labels under type 1 and under other types.
     */
    private int status;

    @Bindable
    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber == null ? "" : orderNumber;
        notifyPropertyChanged(BR.orderNumber);
    }

    private String orderNumber;

    @Bindable
    public String getBuyName() {
        return buyName == null ? "" : buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName == null ? "" : buyName;
        notifyPropertyChanged(BR.buyName);
    }

    private String buyName;

    @Bindable
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
        notifyPropertyChanged(BR.mobile);
    }

    private String mobile;

    @Bindable
    public String getAcceptNum() {
        return acceptNum == null ? "" : acceptNum;
    }

    public void setAcceptNum(String acceptNum) {
        this.acceptNum = acceptNum == null ? "" : acceptNum;
        notifyPropertyChanged(BR.acceptNum);
    }

    private String acceptNum;

    @Bindable
    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
        notifyPropertyChanged(BR.time);
    }

    private String time;

    @Bindable
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
        notifyPropertyChanged(BR.message);
    }

    private String message;

    /**
     * The lookup uses the arguments, not this object's fields, so a layout has to pass type and
     * status explicitly. A new HomeOrderModel is built on each call only to reach its table,
     * because that lookup reads none of its instance fields. For example, type 1 with status 3
     * returns the type-1 entry for code 3, and a code missing from the table returns an empty
     * string.
     */
    public String getStatusString(int type, int status) {
        HomeOrderModel homeOrderModel = new HomeOrderModel();
        return homeOrderModel.getStatusStringCalc(type, status);
    }

    /**
     * This delegates in the same way as the label lookup; context is needed to resolve the color
     * resource. A status with no entry of its own falls back to the gray color instead of an empty
     * result.
     */
    public int getTextStatusColor(Context context, int type, int status) {
        HomeOrderModel homeOrderModel = new HomeOrderModel();
        return homeOrderModel.getTextColor(context, type, status);
    }
}
