/*
 * Keeps the selected tab index as an observable, bindable property and maps a tab index to its
 * search hint string.
 */
package app.khl.gdktxtech.com.home.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HomeModel extends BaseObservable {

    private int position;

    @Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // Passing BR.position (103) makes bindings that read getPosition refresh.
        notifyPropertyChanged(app.khl.gdktxtech.com.khcome.BR.position);
    }

    /**
     * 根据不同的页签获取不同的搜索提示
     */
    public String getSearchHint(int position) {
        // Uses the parameter, not the stored position; indexes 0 to 2 each pick a hint and any
        // other value returns this empty string.
        String hintString = "";
        switch (position) {
            case 0:
                hintString = "领用号/产品名称";
                break;
            case 1:
                hintString = "踏青号/产品名称";
                break;
            case 2:
                hintString = "发布号/产品名称";
                break;
            default:
                break;
        }

        return hintString;

    }
}
