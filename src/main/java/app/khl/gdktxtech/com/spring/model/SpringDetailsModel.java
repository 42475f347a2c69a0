/*
 * Observable holder for a visit detail screen. The setters for scheme name, order data, visit
 * data, status and image URL store the value and fire notifyPropertyChanged with the matching BR
 * id so bound views refresh. visitNo and the refresh flag change silently. dataFormat passes a
 * date string through MyUtils for display.
 */
package app.khl.gdktxtech.com.spring.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.khl.gdktxtech.app.utils.MyUtils;
import app.khl.gdktxtech.com.receive.model.OrderInfoBean;

public class SpringDetailsModel extends BaseObservable {
    private String schemeName;
    private OrderInfoBean orderInfo;
    private VisitListBean visitInfo;
    private String visitNo;
    private int status;
    private boolean isRefresh;
    private String imageViewUrl;

    @Bindable
    public String getSchemeName() {
        // Null is turned into an empty string on both read and write, so bound text never receives
        // null.
        return schemeName == null ? "" : schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName =  schemeName == null ? "" : schemeName;
        notifyPropertyChanged(BR.schemeName);
    }

    @Bindable
    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
        notifyPropertyChanged(BR.orderInfo);
    }

    @Bindable
    public VisitListBean getVisitInfo() {
        return visitInfo;
    }

    public void setVisitInfo(VisitListBean visitInfo) {
        this.visitInfo = visitInfo;
        notifyPropertyChanged(BR.visitInfo);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * Plain flag with no notification, so a binding on it would not update when it changes.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public String getImageViewUrl() {
        return imageViewUrl;
    }

    public void setImageViewUrl(String imageViewUrl) {
        this.imageViewUrl = imageViewUrl;
        notifyPropertyChanged(BR.imageViewUrl);
    }

    /**
     * Delegates entirely to MyUtils.getDatetimeNodeStr, which decides the output format.
     */
    public String dataFormat(String data) {
        return MyUtils.getDatetimeNodeStr(data);
    }
}
