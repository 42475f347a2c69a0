/*
 * Observable user record shown with a card voucher: four string properties whose setters turn null
 * into an empty string and notify bound views. Label helpers format a passed-in value, and the
 * phone helper masks the middle of the number.
 */
package app.khl.gdktxtech.merchant.home.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class UserModel extends BaseObservable {

    private String useTime;//使用时间
    private String invalidTime; //核销时间
    private String mobile;//用户手机号
    private String t;//领券时间


    @Bindable
    public String getUseTime() {
        return useTime == null ? "" : useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime == null ? "" : useTime;
        notifyPropertyChanged(BR.useTime);
    }

    @Bindable
    public String getInvalidTime() {
        return invalidTime == null ? "" : invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime == null ? "" : invalidTime;
        notifyPropertyChanged(BR.invalidTime);
    }

    @Bindable
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getT() {
        return t == null ? "" : t;
    }

    public void setT(String t) {
        this.t = t == null ? "" : t;
        notifyPropertyChanged(BR.t);
    }

    public  String getUserPhoneStr(String mobile){
        String str;
        // Keeps the first 3 and last 4 characters around ****, so 12345678901 becomes 123****8901;
        // a non-empty value needs at least 4 characters or substring throws.
        if(!TextUtils.isEmpty(mobile)){
            String start = mobile.substring(0, 3);
            String end = mobile.substring(mobile.length() - 4, mobile.length());
            str="用户手机号："+start+"****"+end;

        }else{
            // An empty value leaves just the label.
            str="用户手机号："+mobile;
        }
        return str;
    }

    /**
     * Takes the time as an argument, like the other label helpers, rather than reading a field.
     */
    public  String getCouponTimeStr(String couponTime){
        return "领券时间："+couponTime;
    }
    public  String getUseTimeStr(String useTime){
        return "使用时间："+useTime;
    }
    public  String getWriteOffStr(String invalidTime){
        return "核销时间："+invalidTime;
    }
}
