/*
 * Holds two label/number/position sets for home statistics tiles as an observable data-binding
 * model. Each setter stores its value and then notifies the binding through its generated BR id.
 * The name getters and setters turn null into an empty string. Two stateless helpers take a value
 * and a tile position: one formats the number for display and one picks a background shape for
 * that position.
 */
package app.khl.gdktxtech.merchant.data.model;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import app.khl.gdktxtech.com.khcome.BR;
import app.khl.gdktxtech.com.khcome.R;

import cn.alnotia.utils.StringUtils;

public class HomeDataModel extends BaseObservable {
    private String name1;
    private String name2;
    private double number1;
    private double number2;
    private int position1;
    private int position2;

    @Bindable
    public String getName1() {
        // The getter also replaces a null field, so a binding that reads the name before any
        // setter call still gets "" rather than null.
        if (name1 == null) {
            name1 = "";
        }
        return name1;
    }

    public void setName1(String name1) {
        if (name1 == null) {
            name1 = "";
        }
        this.name1 = name1;
        // Views bound to name1 re-read getName1 only after this notification, so assigning the
        // field without it would leave them stale.
        this.notifyPropertyChanged(BR.name1);
    }

    @Bindable
    public String getName2() {
        if (name2 == null) {
            name2 = "";
        }
        return name2;
    }

    public void setName2(String name2) {
        if (name2 == null) {
            name2 = "";
        }
        this.name2 = name2;
        this.notifyPropertyChanged(BR.name2);
    }

    @Bindable
    public double getNumber1() {
        return number1;
    }

    public void setNumber1(double number1) {
        this.number1 = number1;
        this.notifyPropertyChanged(BR.number1);
    }

    @Bindable
    public double getNumber2() {
        return number2;
    }

    public void setNumber2(double number2) {
        this.number2 = number2;
        this.notifyPropertyChanged(BR.number2);
    }

    @Bindable
    public int getPosition1() {
        return position1;
    }

    public void setPosition1(int position1) {
        this.position1 = position1;
        this.notifyPropertyChanged(BR.position1);
    }

    @Bindable
    public int getPosition2() {
        return position2;
    }

    public void setPosition2(int position2) {
        this.position2 = position2;
        this.notifyPropertyChanged(BR.position2);
    }

    /**
     * Positions 3 and 5 are shown as money, all others as whole numbers. Money is rounded from the
     * double to two decimal places. Example: 12.9 at position 0 gives "12", and -1.5 gives "-1".
     */
    public String getNumberString(double number, int position) {
        String str;
        // Only these two positions carry a currency sign and two decimals; every other position,
        // negatives included, goes through the integer branch.
        if (position == 3 || position == 5) {
            str = "¥ " + StringUtils.formatDouble(number, "0.00");
        } else {
            // The cast truncates toward zero and does not round, and doubles beyond the int range
            // clamp to Integer.MAX_VALUE or MIN_VALUE.
            int randomInt = (int) number;
            str = String.valueOf(randomInt);
        }
        return str;
    }

    /**
     * Maps positions 0 to 5 to six colored rounded shapes; with no default branch, any other
     * position returns null, which callers must handle.
     */
    public Drawable getBackgroundDrawable(Context context, int position) {
        Drawable drawable = null;
        switch (position) {
            case 0:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_home_orange);
                break;
            case 1:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_home_yellow);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_home_green);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_home_whater);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_home_blue);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_radius_fill_home_purple);
                break;
        }
        return drawable;
    }

}
