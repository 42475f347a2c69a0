/*
 * Observable data-binding model that holds the order and enjoy beans plus a few extra fields.
 * Setters of bindable properties call notifyPropertyChanged with their BR id. enjoyNo and the
 * refresh flag are stored without notification, so changing them does not update bound views. The
 * helpers format a time string, either locally in dataFormat2 or through
 * MyUtils.getDatetimeNodeStr in dataFormat, and pick a label by goods type.
 */
package app.khl.gdktxtech.com.receive.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.khl.gdktxtech.app.utils.MyUtils;

public class ReceiveDetailsModel extends BaseObservable {

    /**
     * Replacing a bean notifies BR.orderInfo or BR.enjoyInfo; changes inside a bean notify through
     * that bean's own setters.
     */
    private OrderInfoBean orderInfo;
    private EnjoyInfoBean enjoyInfo;
    private String enjoyNo;
    private int distributionType;
    private int status;
    /**
     * Unlike schemeName, imageViewUrl stores and returns null as is.
     */
    private String imageViewUrl;
    private boolean isRefresh;
    private String schemeName;

    @Bindable
    public String getSchemeName() {
        return schemeName==null?"":schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName==null?"":schemeName;
        notifyPropertyChanged(BR.schemeName);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Bindable
    public EnjoyInfoBean getEnjoyInfo() {
        return enjoyInfo;
    }

    public void setEnjoyInfo(EnjoyInfoBean enjoyInfo) {
        this.enjoyInfo = enjoyInfo;
        notifyPropertyChanged(BR.enjoyInfo);
    }

    @Bindable
    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
        notifyPropertyChanged(BR.orderInfo);
    }

    public String getEnjoyNo() {
        return enjoyNo;
    }

    public void setEnjoyNo(String enjoyNo) {
        this.enjoyNo = enjoyNo;
    }

    @Bindable
    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
        notifyPropertyChanged(BR.distributionType);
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
     * Returns "" for null or empty input. Otherwise it turns "yyyy-MM-dd HH:mm" into
     * "yyyy.MM.dd HH:mm"; a date alone keeps no time.
     */
    public String dataFormat2(String createTime) {
        // After the early return, the steps match EnjoyListBean.reservationTimeFormat, so a change
        // to one format should be made in the other too.
        if (MyUtils.isNullOrEmpty(createTime))
            return "";
        StringBuilder builder = new StringBuilder();
        if (createTime != null) {
            String[] split = createTime.split(" ");
            if (split[0] != null) {
                String s = split[0].replace("-", ".");
                builder.append(s);
                if (split.length > 1) {
                    builder.append(" ");
                    builder.append(split[1]);
                }

            }
        }
        return String.valueOf(builder);
    }

    /**
     * Formatting is delegated entirely to MyUtils.getDatetimeNodeStr.
     */
    public String dataFormat(String time) {
        return MyUtils.getDatetimeNodeStr(time);
    }

    /**
     * Types 1 and 4 get "领用数量:" and 2 and 3 get "领用重量:", the same counted and weighed split that
     * getMadeUpName uses; any other code gives "".
     */
    public String getReceiveTypeString(int goodsType) {
        String enjoyAmountString = "";
        switch (goodsType) {
            case 1:
            case 4:
                enjoyAmountString = "领用数量:";
                break;
            case 2:
            case 3:
                enjoyAmountString = "领用重量:";
                break;
        }
        return enjoyAmountString;
    }
}
