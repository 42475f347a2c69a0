/*
 * Observable holder of a selected position that also turns a position into a title: 0 gives the
 * merchant name from the AppConfig singleton, and 1 and 2 give fixed titles.
 */
package app.khl.gdktxtech.merchant.home.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.khl.gdktxtech.app.application.AppConfig;

public class HomeMerchantModel extends BaseObservable {
    private int position;

    @Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(BR.position);
    }
    public String getTitleText(int position) {
        String hintString = "";
        switch (position) {
            case 0:
                // Falls back to the fixed 数据 title when the merchant name is null or empty; the
                // name is read from AppConfig on each call.
                hintString = (AppConfig.getInstance().getMerchantName()==null||"".equals(AppConfig.getInstance().getMerchantName()))?"数据":AppConfig.getInstance().getMerchantName();
                break;
            case 1:
                hintString = "订单";
                break;
            case 2:
                hintString = "售后";
                break;
        }

        // Any position other than 0, 1 or 2 returns an empty string.
        return hintString;
    }
}
