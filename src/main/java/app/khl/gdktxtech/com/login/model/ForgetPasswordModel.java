/*
 * Holds the forgot-password screen's state for data binding. Only secondsString, nextState and
 * sendCode are bindable, and only their setters call notifyPropertyChanged, so a bound layout
 * refreshes on changes to those three. Mobile, smsCode, intentType, isSendCode and the
 * SMS-code-intent flag are plain fields that raise no change notice. isEnabled decides the
 * next-step button state and, as a side effect, recolours two input fields on the fragment it is
 * given.
 */
package app.khl.gdktxtech.com.login.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;

import app.khl.gdktxtech.com.login.fragment.ForgetPasswordMerchantFragment;

public class ForgetPasswordModel extends BaseObservable {
    private int isSendCode;
    private String secondsString;
    private int sendCode;
    private String mobile;
    private int intentType;
    private String smsCode;
    private int nextState;
    private boolean isSmsCodeIntent;

    public boolean isSmsCodeIntent() {
        return isSmsCodeIntent;
    }

    public void setSmsCodeIntent(boolean smsCodeIntent) {
        isSmsCodeIntent = smsCodeIntent;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public int getIntentType() {
        return intentType;
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
   }

    public int getIsSendCode() {
        return isSendCode;
    }

    public void setIsSendCode(int isSendCode) {
        this.isSendCode = isSendCode;
    }
    public ForgetPasswordModel() {
    }
    @Bindable
    public String getSecondsString( ) {
        return secondsString;
    }

    public void setSecondsString(String secondsString) {
        this.secondsString = secondsString;
        notifyPropertyChanged(BR.secondsString);
    }
    @Bindable
    public int getNextState() {
        return nextState;
    }

    public void setNextState(int nextState) {
        this.nextState = nextState;
        notifyPropertyChanged(BR.nextState);
    }
    @Bindable
    public int getSendCode() {
        return sendCode;
    }

    public void setSendCode(int sendCode) {
        this.sendCode = sendCode;
        notifyPropertyChanged(BR.sendCode);
    }

    /*判断下一步按钮的状态*/
    public boolean isEnabled(int intentType, ForgetPasswordMerchantFragment fragment) {
        // The intentType parameter decides the result, not the field of the same name. A value of
        // 1 gives true. Any other value, for example 0, first sets the account and mobile fields'
        // text to black and then gives false. The fragment's binding must already exist.
        boolean isEnable = true;
        if (intentType != 1) {
            fragment.getBinding().mEdAccount.setTextColor(Color.parseColor("#000000"));
            fragment.getBinding().mEdMobile.setTextColor(Color.parseColor("#000000"));
            isEnable = false;
        }
        return isEnable;
    }
}
