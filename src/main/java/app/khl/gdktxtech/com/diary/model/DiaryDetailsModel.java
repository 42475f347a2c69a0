/*
 * Observable model behind the diary details view, holding the selected CultivationBean plus copies
 * of its batch, goods and date fields. Most string properties normalize null to an empty string in
 * both getter and setter and notify their BR id, so bound text does not receive null. It also
 * offers two helpers a layout can call with a bound value: one appends the day suffix and one maps
 * the expected mature time to a visibility constant.
 */
package app.khl.gdktxtech.com.diary.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import app.khl.gdktxtech.app.utils.MyUtils;

public class DiaryDetailsModel extends BaseObservable {

    /**
     * Whole source item; setting it notifies BR.bean only, so the separate fields below are not
     * refreshed from it.
     */
    private CultivationBean bean;

    private String schemeBatchId;//认购批次id

    private int goodsType;//1,家禽，2，蔬菜，3，水果，4鱼塘

    private String goodsName;

    private String schemeBatchNo;//订单编号

    private String orderNo;

    private String cultivateTime;//养殖日期

    private String expectMatureTime;

    private String createTime;

    private String image;

    private String adoptionPeriod;//认养周期

    private int status;

    @Bindable
    public CultivationBean getBean() {
        return bean;
    }

    public void setBean(CultivationBean bean) {
        this.bean = bean;
        notifyPropertyChanged(BR.bean);
    }

    /**
     * Appends 天 to the given text, so 30 gives 30天; when MyUtils.isNullOrEmpty accepts the name,
     * the result is 0天.
     */
    public String addDay(String name){
        return MyUtils.isNullOrEmpty(name) ? "0天" : name+"天";
    }

    @Bindable
    public String getAdoptionPeriod() {
        return adoptionPeriod == null ? "" : adoptionPeriod;
    }

    public void setAdoptionPeriod(String adoptionPeriod) {
        this.adoptionPeriod = adoptionPeriod == null ? "" : adoptionPeriod;
        notifyPropertyChanged(BR.adoptionPeriod);
    }

    @Bindable
    public String getCultivateTime() {
        return cultivateTime == null ? "" : cultivateTime;
    }

    public void setCultivateTime(String cultivateTime) {
        this.cultivateTime = cultivateTime == null ? "" : cultivateTime;
        notifyPropertyChanged(BR.cultivateTime);
    }

    @Bindable
    public String getExpectMatureTime() {
        return expectMatureTime == null ? "" : expectMatureTime;
    }

    public void setExpectMatureTime(String expectMatureTime) {
        this.expectMatureTime = expectMatureTime == null ? "" : expectMatureTime;
        notifyPropertyChanged(BR.expectMatureTime);
    }

    @Bindable
    public String getSchemeBatchNo() {
        return schemeBatchNo == null ? "" : schemeBatchNo;
    }

    public void setSchemeBatchNo(String schemeBatchNo) {
        this.schemeBatchNo = schemeBatchNo == null ? "" : schemeBatchNo;
        notifyPropertyChanged(BR.schemeBatchNo);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? "" : orderNo;
        notifyPropertyChanged(BR.orderNo);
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
    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image == null ? "" : image;
        notifyPropertyChanged(BR.image);
    }

    public String getSchemeBatchId() {
        return schemeBatchId;
    }

    public void setSchemeBatchId(String schemeBatchId) {
        this.schemeBatchId = schemeBatchId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Unlike the other strings here, goodsName is returned as stored and may be null.
     */
    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(BR.goodsName);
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
     * Gives View.GONE when MyUtils.isNullOrEmpty accepts the time and View.VISIBLE otherwise, so
     * the expected mature time row can be hidden when there is nothing to show; the argument is
     * passed in rather than read from the field.
     */
    public int expectMatureTimeV(String expectMatureTime) {
        return MyUtils.isNullOrEmpty(expectMatureTime) ? View.GONE : View.VISIBLE;
    }

}
