/*
 * Observable data-binding model for one record. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, so bound views re-read the getter. String fields
 * turn null into an empty string both when set and when read, so layouts never receive null text.
 * Number fields and the service list are stored as given. The display helpers read their arguments
 * rather than the fields, so a layout passes in the bound values, and the helpers map the goods
 * type code to a name, a unit and an amount with its unit.
 */
package app.khl.gdktxtech.com.receive.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class EnjoyInfoBean extends BaseObservable {

    private int enjoyId;
    private String enjoyNo;
    private String goodsId;
    private int enjoyUnit;
    private double enjoyAmount;
    private int distributionType;
    private int goodsType;
    private String reservationTime;
    private String buyerAddress;
    private String remark;
    private int status;
    private String createTime;
    private String buyerMobile;
    private String buyerName;
    /**
     * Each ServiceBean is a plain object with no change notification, so editing one in place does
     * not refresh bound views; only setService notifies.
     */
    private List<ServiceBean> service;

    @Bindable
    public String getBuyerAddress() {
        // The null check repeats here because a field is null by default before any setter has
        // run.
        return buyerAddress == null ? "" : buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress == null ? "" : buyerAddress;
        // The notification comes after the assignment, so bound views read the new value;
        // BR.buyerAddress must match this @Bindable getter.
        notifyPropertyChanged(BR.buyerAddress);
    }

    @Bindable
    public String getBuyerMobile() {
        return buyerMobile == null ? "" : buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile == null ? "" : buyerMobile;
        notifyPropertyChanged(BR.buyerMobile);
    }

    @Bindable
    public String getBuyerName() {
        return buyerName == null ? "" : buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName == null ? "" : buyerName;
        notifyPropertyChanged(BR.buyerName);
    }

    @Bindable
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
        notifyPropertyChanged(BR.createTime);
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
    public double getEnjoyAmount() {
        return enjoyAmount;
    }

    public void setEnjoyAmount(double enjoyAmount) {
        this.enjoyAmount = enjoyAmount;
        notifyPropertyChanged(BR.enjoyAmount);
    }

    @Bindable
    public int getEnjoyId() {
        return enjoyId;
    }

    public void setEnjoyId(int enjoyId) {
        this.enjoyId = enjoyId;
        notifyPropertyChanged(BR.enjoyId);
    }

    @Bindable
    public String getEnjoyNo() {
        return enjoyNo == null ? "" : enjoyNo;
    }

    public void setEnjoyNo(String enjoyNo) {
        this.enjoyNo = enjoyNo == null ? "" : enjoyNo;
        notifyPropertyChanged(BR.enjoyNo);
    }

    @Bindable
    public int getEnjoyUnit() {
        return enjoyUnit;
    }

    public void setEnjoyUnit(int enjoyUnit) {
        this.enjoyUnit = enjoyUnit;
        notifyPropertyChanged(BR.enjoyUnit);
    }

    @Bindable
    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId == null ? "" : goodsId;
        notifyPropertyChanged(BR.goodsId);
    }

    @Bindable
    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
        notifyPropertyChanged(BR.goodsType);
    }

    @Bindable
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
        notifyPropertyChanged(BR.remark);
    }

    @Bindable
    public String getReservationTime() {
        return reservationTime == null ? "" : reservationTime;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime == null ? "" : reservationTime;
        notifyPropertyChanged(BR.reservationTime);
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
    public List<ServiceBean> getService() {
        // Returned as stored, so it is null until setService is called.
        return service;
    }

    public void setService(List<ServiceBean> service) {
        this.service = service;
        notifyPropertyChanged(BR.service);
    }

    /**
     * Maps the code passed in: 1 to "家禽", 2 to "蔬菜", 3 to "水果" and 4 to "鱼塘"; any other value
     * returns null.
     */
    public String getGoodsTypeString(int goodsType) {
        String goodsTypeName = null;
        switch (goodsType) {
            case 1:
                goodsTypeName = "家禽";
                break;
            case 2:
                goodsTypeName = "蔬菜";
                break;
            case 3:
                goodsTypeName = "水果";
                break;
            case 4:
                goodsTypeName = "鱼塘";
                break;
        }
        return goodsTypeName;
    }

    /**
     * Types 2 and 3 share "kg", 1 gives "只" and 4 gives "条"; any other value returns null.
     */
    public String getGoodsUnitString(int goodsType) {
        String goodsTypeUnit = null;
        switch (goodsType) {
            case 1:
                goodsTypeUnit = "只";
                break;
            case 2:
                goodsTypeUnit = "kg";
                break;
            case 3:
                goodsTypeUnit = "kg";
                break;
            case 4:
                goodsTypeUnit = "条";
                break;
        }
        return goodsTypeUnit;
    }

    /**
     * Counted types 1 and 4 drop the fraction, so 3.7 with type 1 gives "3只". Weighed types 2 and
     * 3 keep Double.toString, so 2.0 with type 2 gives "2.0kg" and 1.25 gives "1.25kg".
     */
    public String getMadeUpName(int goodsType, double enjoyAmount) {
        String enjoyAmountString = "";
        switch (goodsType) {
            case 1:
            case 4:
                // The cast truncates toward zero rather than rounding, so 2.9 becomes 2.
                int enjoyAmount1 = (int) enjoyAmount;
                enjoyAmountString = String.valueOf(enjoyAmount1);
                break;
            case 2:
            case 3:
                enjoyAmountString = String.valueOf(enjoyAmount);
                break;
        }
        // For a type outside 1 to 4, the amount text stays empty and only getGoodsUnitString's
        // result is appended.
        return enjoyAmountString + getGoodsUnitString(goodsType);
    }
    /**
     * Only the value 1 maps to "农场自提"; every other value, including 0 for an unset field, gives
     * "农场配送".
     */
    public String getDistributionTypeString(int distributionType){
        return distributionType==1?"农场自提":"农场配送";
    }
    /**
     * Element of the service list, with an integer fee and a name; it is not observable.
     */
    public static class ServiceBean {

        private int fee;
        private String serviceName;

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
