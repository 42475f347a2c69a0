/*
 * Holds one after-sale service record as an observable data binding model and turns its codes into
 * display text and colours. Every setter maps null to an empty string, stores the value and calls
 * notifyPropertyChanged with the matching BR id, so views bound to that property refresh. The
 * string getters also return an empty string while a field is still null. The label and colour
 * helpers take the code as an argument instead of reading the fields, so a layout passes the bound
 * status or type in itself.
 */
package app.khl.gdktxtech.merchant.sale.model;

import android.content.Context;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import app.khl.gdktxtech.app.adapter.AdapterType;
import app.khl.gdktxtech.app.application.Constants;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.utils.StringUtils;

public class ServicesEntityList extends AdapterType {

    private String id;         //iD
    private String refundAmount;       //退款总金额
    /**
     * Stays 0 until setStatus is called, and 0 is the code the label helper turns into an empty
     * string.
     */
    private int status;
    private String timestamp;      //创建时间
    private String serviceSn;      //申请单号
    private String orderSn;
    private String totalCash;
    private String userName;
    /**
     * Request kind. getTypeString has labels only for 1 to 4, so the default 0 shows no text.
     */
    private int type;

    /**
     * Returns an empty string for a null or empty amount. Otherwise it parses the text as a float
     * and prefixes Constants.RMB to StringUtils.formatFloat with the pattern 0.00, so "12.5" is
     * formatted from 12.5f. Text that is not numeric makes Float.parseFloat throw
     * NumberFormatException.
     */
    @Bindable
    public String getRefundAmount() {
        String total = "";
        if (!TextUtils.isEmpty(refundAmount)) {
            float num = Float.parseFloat(refundAmount);
            total = Constants.RMB + StringUtils.formatFloat(num, "0.00");
        }
        return total;
    }

    public void setRefundAmount(String refundAmount) {
        // Null is stored as an empty string, which the getter treats as having no amount.
        this.refundAmount = refundAmount == null ? "" : refundAmount;
        notifyPropertyChanged(BR.refundAmount);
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
    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp == null ? "" : timestamp;
        notifyPropertyChanged(BR.timestamp);
    }

    @Bindable
    public String getTotalCash() {
        return totalCash == null ? "" : totalCash;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash == null ? "" : totalCash;
        notifyPropertyChanged(BR.totalCash);
    }

    @Bindable
    public String getServiceSn() {
        return serviceSn == null ? "" : serviceSn;
    }

    public void setServiceSn(String serviceSn) {
        this.serviceSn = serviceSn == null ? "" : serviceSn;
        notifyPropertyChanged(BR.serviceSn);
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
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    /**
     * Maps 1 to pending, 2 to processing, 3 to rejected, 4 to completed and 5 to cancelled. Code 0
     * and any unknown code give an empty string, so a bound label shows nothing.
     */
    public String getStatusString(int status) {
        String statusStr = "";
        switch (status) {
            case 0:
                statusStr = "";//空字符代表没有
                break;
            case 1:
                statusStr = "待处理";
                break;
            case 2:
                statusStr = "处理中";
                break;
            case 3:
                statusStr = "已驳回";
                break;
            case 4:
                statusStr = "已完成";
                break;
            case 5:
                statusStr = "已取消";
                break;
            default:
                break;
        }
        return statusStr;
    }

    /**
     * Resolves the colour through ContextCompat, so codes 0 to 5 need a non-null context. Codes 0
     * and 1 are orange, 2 blue, 3 red, 4 green and 5 gray. Any other code returns 0, which as a
     * colour int is fully transparent.
     */
    public int getTextStatusColor(Context context, int status) {
        int color = 0;
        switch (status) {
            case 0:
                color = ContextCompat.getColor(context, R.color.font_orange);
                break;
            case 1:
                color = ContextCompat.getColor(context, R.color.font_orange);
                break;
            case 2:
                color = ContextCompat.getColor(context, R.color.font_blue);
                break;
            case 3:
                color = ContextCompat.getColor(context, R.color.font_red);
                break;
            case 4:
                color = ContextCompat.getColor(context, R.color.font_green);
                break;
            case 5:
                color = ContextCompat.getColor(context, R.color.font_gray);
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * Maps 1 to refund only, 2 to return and refund, 3 to exchange and 4 to repair and other.
     * Every other code gives an empty string.
     */
    public String getTypeString(int type) {
        String typeStr = "";
        switch (type) {
            case 1:
                typeStr = "仅退款";
                break;
            case 2:
                typeStr = "退货退款";
                break;
            case 3:
                typeStr = "换货";
                break;
            case 4:
                typeStr = "维修及其他";
                break;
            default:
                break;
        }
        return typeStr;
    }
}
