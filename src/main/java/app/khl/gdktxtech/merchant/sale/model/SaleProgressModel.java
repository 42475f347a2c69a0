/*
 * Data-binding model for one step of after-sales progress. Each String getter turns null into ""
 * so bound text never shows "null"; only type, position and listSize have setters, and they notify
 * bound views. The other methods take their inputs as arguments and return a display string, a
 * visibility constant or a drawable, letting layout expressions decide per step what to show, such
 * as the connecting line and dot by position.
 */
package app.khl.gdktxtech.merchant.sale.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 售后进度的一步（CustomerProgressDetail 的一项）
 */
public class SaleProgressModel extends BaseObservable {

    private String title;// 标题
    private String time;// 时间
    private String agent;// 操作人
    private String reason;// 原因/处理意见
    private int returnWay;// 换货方式：1 快递寄回，2 到店换货
    private String courierCompany;// 物流公司
    private String courierNumber;// 快递单号
    private String address;// 地址
    private String mobile;// 联系电话
    private int type;// 售后类型
    private int position;// 在列表中的位置
    private int listSize;// 列表长度

    @Bindable
    public String getTitle() {
        return title == null ? "" : title;
    }

    @Bindable
    public String getTime() {
        return time == null ? "" : time;
    }

    @Bindable
    public String getAgent() {
        return agent == null ? "" : agent;
    }

    @Bindable
    public String getReason() {
        return reason == null ? "" : reason;
    }

    @Bindable
    public int getReturnWay() {
        return returnWay;
    }

    @Bindable
    public String getCourierCompany() {
        return courierCompany == null ? "" : courierCompany;
    }

    @Bindable
    public String getCourierNumber() {
        return courierNumber == null ? "" : courierNumber;
    }

    @Bindable
    public String getAddress() {
        return address == null ? "" : address;
    }

    @Bindable
    public String getMobile() {
        return mobile == null ? "" : mobile;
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
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(BR.position);
    }

    @Bindable
    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
        notifyPropertyChanged(BR.listSize);
    }

    /**
     * "2018-05-02 10:20:30" 显示为 "2018-05-02 10:20"；其他格式原样显示
     */
    public String getFormatDateTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // DateFormat.parse ignores text after the seconds, so a fractional-second suffix is
            // dropped; a value with only the date part throws ParseException and is returned
            // unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    // 以下 is* 方法返回 View 的可见性

    /**
     * 有原因时显示原因
     */
    public int isShow(String reason) {
        return TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE;
    }

    /**
     * 换货（type 3）且用户选了换货方式时显示换货方式
     */
    public int isVisiableWay(int type, int returnWay) {
        // Both conditions must hold: type 3 with returnWay 0 or any value other than 1 and 2 hides
        // the row.
        if (type == 3 && (returnWay == 1 || returnWay == 2)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public String getWayStr(int returnWay) {
        String wayStr = "";
        // Values other than 1 and 2, including 0, yield "", the same cases in which isVisiableWay
        // hides the row.
        switch (returnWay) {
            case 1:
                wayStr = "快递寄回";
                break;
            case 2:
                wayStr = "到店换货";
                break;
        }
        return wayStr;
    }

    public int isVisiableStr(String str) {
        // Same rule as isShow, isShowAddress and isShowMobile: null or "" gives GONE, while any
        // other text, even a single space, gives VISIBLE, since nothing is trimmed.
        return TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE;
    }

    public int isShowAddress(String address) {
        return TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE;
    }

    public int isShowMobile(String mobile) {
        return TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE;
    }

    /**
     * 除最后一步外，都有连到下一步的竖线
     */
    public int isTheNextLineShow(int position, int listSize) {
        // For listSize 3, positions 0 and 1 show the line and 2 hides it; with listSize 0 or 1
        // every position hides it.
        return position < listSize - 1 ? View.VISIBLE : View.GONE;
    }

    /**
     * 第一步用橙色圆点，其他用灰色圆点
     */
    public Drawable getDrawble(Context context, int position) {
        // The choice rests on position alone, not on any field of the step, so reordering the list
        // moves the highlighted dot.
        if (position == 0) {
            return ContextCompat.getDrawable(context, R.drawable.merchant_progress_circle_current);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.merchant_progress_circle_normal);
        }
    }
}
