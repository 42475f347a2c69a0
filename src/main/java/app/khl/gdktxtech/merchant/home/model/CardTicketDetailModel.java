/*
 * Observable card voucher model for Android data binding: each setter stores its value and calls
 * notifyPropertyChanged, so views bound to the matching @Bindable getter refresh. String fields
 * are kept non-null, with setters turning null into an empty string and getters guarding as well.
 * The other methods take the status or text as an argument and map it to a label, color, drawable
 * or shortened string, so they read none of the fields.
 */
package app.khl.gdktxtech.merchant.home.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import app.khl.gdktxtech.app.application.Constants;
import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

public class CardTicketDetailModel extends BaseObservable {
    private String merchantName;// 商户名称

    private String giftBagName;//礼包名字

    private String cardVoucherName;//卡券名字

    private String cardVoucherId;// 卡券   卡号

    private String value;//卡券 价值

    private String endTime;//过期 日期

    /**
     * A plain int, so it defaults to 0, and an unset status reads the same as the first code.
     */
    private int status;// 状态：0-未使用，1-已使用，2-已转赠，3-已过期  4-未开始 5-已核销

    @Bindable
    public String getMerchantName() {
        // Still guarded because the field starts null and can be filled without going through the
        // setter.
        return merchantName==null?"":merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName==null?"":merchantName;
        notifyPropertyChanged(BR.merchantName);

    }
    @Bindable
    public String getGiftBagName() {
        return giftBagName==null?"":giftBagName;
    }

    public void setGiftBagName(String giftBagName) {
        this.giftBagName = giftBagName==null?"":giftBagName;
        notifyPropertyChanged(BR.giftBagName);

    }
    @Bindable
    public String getCardVoucherName() {
        return cardVoucherName==null?"":cardVoucherName;
    }

    public void setCardVoucherName(String cardVoucherName) {
        this.cardVoucherName = cardVoucherName==null?"":cardVoucherName;
        notifyPropertyChanged(BR.cardVoucherName);

    }
    @Bindable
    public String getCardVoucherId() {
        return cardVoucherId==null?"":cardVoucherId;
    }

    public void setCardVoucherId(String cardVoucherId) {
        this.cardVoucherId = cardVoucherId==null?"":cardVoucherId;
        notifyPropertyChanged(BR.cardVoucherId);

    }
    @Bindable
    public String getValue() {
        return value==null?"":value;
    }

    public void setValue(String value) {
        this.value = value==null?"":value;
        notifyPropertyChanged(BR.value);

    }
    @Bindable
    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime==null?"":endTime;
        notifyPropertyChanged(BR.endTime);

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
     * Maps each status code to a color resource: 1 and 3 share one, 2 and 5 share another that
     * also covers any unknown code, and 0 and 4 each get their own.
     */
    public int getStatusColor(int status, Context context) {
        return (status == 0)
                ? ContextCompat.getColor(context, R.color.c059a1d)
                : (status == 1)
                ? ContextCompat.getColor(context, R.color.cff6410)
                : (status == 2)
                ? ContextCompat.getColor(context, R.color.cff3b0a)
                : (status == 3)
                ? ContextCompat.getColor(context, R.color.cff6410)
                : (status == 4)
                ? ContextCompat.getColor(context, R.color.c41b0f7)
                : (status == 5)
                ? ContextCompat.getColor(context, R.color.cff3b0a)
                : ContextCompat.getColor(context, R.color.cff3b0a);
    }

    /**
     * Returns an empty string for any code outside 0 to 5; for example, 6 gives a blank label.
     */
    public String getStatusStr(int status) {
        return status==0?
                "未使用":
                (status==1?"已使用":
                        (status==2?"已转赠":
                                (status==3?"已过期":
                                        (status==4?"未开始":
                                                (status==5?"已核销":""))))) ;
    }

    /**
     * Codes 2, 3 and 5 get the gray background; 0, 1, 4 and any unknown code get the normal one.
     */
    public Drawable getDrawableBg(int status, Context context) {
        return (status == 0)
                ? ContextCompat.getDrawable(context, R.drawable.card_ticket_normal_bg)
                : (status == 1)
                ? ContextCompat.getDrawable(context, R.drawable.card_ticket_normal_bg)
                : (status == 2)
                ? ContextCompat.getDrawable(context, R.drawable.card_ticket_gray_bg)
                : (status == 3)
                ? ContextCompat.getDrawable(context, R.drawable.card_ticket_gray_bg)
                : (status == 4)
                ? ContextCompat.getDrawable(context, R.drawable.card_ticket_normal_bg)
                : (status == 5)
                ? ContextCompat.getDrawable(context, R.drawable.card_ticket_gray_bg)
                : ContextCompat.getDrawable(context, R.drawable.card_ticket_normal_bg);
    }

    public String getCardNumStr(String cardnum){
        return "卡券号："+cardnum;
    }

    /**
     * Inserts Constants.RMB and one space between the label and the value.
     */
    public String getCardVulueStr(String value){
        return "卡券价值："+Constants.RMB + " "+value;
    }

    public String getInvalidDate(String endTime){
        return "失效日期："+endTime;
    }

    /**
     * Every branch, unknown codes included, returns the same drawable, so the status does not
     * change the result.
     */
    public Drawable getDrawableBtnBg(int status, Context context) {
        return (status == 0)
                ? ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_c41b0f7)
                : (status == 1)
                ? ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_c41b0f7)
                : (status == 2)
                ? ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_c41b0f7)
                : (status == 3)
                ? ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_c41b0f7)
                : ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_c41b0f7);
    }
    /**
     * Codes 0 and 1 get the write-off-now text; every other code, unknown ones included, gets the
     * rescan text.
     */
    public String getBtnTextStr(int status){
        return   (status==0||status==1)?"立即核销":"重新扫描";
    }
    /**
     * Same split as getBtnTextStr: codes 0 and 1 get one drawable, all other codes get the other.
     */
    public Drawable getBtnTextDrawableColor(int status, Context context) {
        return (status==0||status==1)
                ? ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_cff6410)
                : ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_c41b0f7);
    }

    /**
     * A name longer than 16 characters keeps its first 16 and gains "...", so 20 characters become
     * 19; null, empty or short names come back unchanged.
     */
    public String giftBagNameEllipsize(String giftBagName) {
        return  !TextUtils.isEmpty(giftBagName) &&giftBagName.length()>16?giftBagName.substring(0,16)+"...":giftBagName;
    }

    /**
     * Works like giftBagNameEllipsize with a limit of 14: a 15-character name becomes its first 14
     * plus three dots.
     */
    public String getCardVoucherNameEllipsize(String cardVoucherName) {
        return  !TextUtils.isEmpty(cardVoucherName) &&cardVoucherName.length()>14?cardVoucherName.substring(0,14)+"...":cardVoucherName;
    }
}
