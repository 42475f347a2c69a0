/*
 * Bindable login-screen state: setAccountType notifies the layout, and two helpers map an account
 * type to labels. Each helper gives one string for type 1 and the other for every other value, in
 * opposite order, so the switch button and the dropdown always show different labels.
 */
package app.khl.gdktxtech.com.login.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Description：初始化登陆页面展示数据的model
 */
public class LoginModel extends BaseObservable {

    private int accountType;

    @Bindable
    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
        notifyPropertyChanged(BR.accountType);
    }
    /*初始化登陆的切换按钮*/
    public String isAccountTypeLoginString(int accountType){
        if(accountType == 1){
            return "商家登录";
        }else {
            return "农场主登录";
        }
    }
    /*初始化登陆选择类型的下拉风人选框*/
    public String isAccountTypeString(int accountType){
        if(accountType == 1){
            return "农场主登录";
        }else {
            return "商家登录";
        }
    }
}
