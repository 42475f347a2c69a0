/*
 * Form model for a cultivation log upload, holding the same values as ReqUploadCultivationLog2
 * plus expectedWeight and goodsType. Only goodsType is observable; the other fields are plain and
 * notify nothing. The goods type picks the wording of two input labels, one for a daily feeding or
 * watering count and one for a cumulative vaccine or fertilizer count.
 */
package app.khl.gdktxtech.com.diary.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;
import java.util.Map;

/**
 * 上传养殖日志model
 */

public class DiaryUploadModel extends BaseObservable {

    private String schemeBatchId;//认购批次id

    private String averageWeight;//预测平均体重

    private String expectedWeight;//预期体重

    private String vaccinesTimes;//疫苗次数

    private String feedTimes;//饲养次数

    private String cultivationPercent;//成长百分比

    /**
     * Images as String-to-Integer maps, the same type ReqUploadCultivationLog2 takes, so the list
     * can be handed over unchanged.
     */
    private List<Map<String,Integer>> iamges;

    private int goodsType;//1,家禽，2，蔬菜，3，水果，4鱼塘

    public String getExpectedWeight() {
        return expectedWeight;
    }

    public void setExpectedWeight(String expectedWeight) {
        this.expectedWeight = expectedWeight;
    }

    public String getSchemeBatchId() {
        return schemeBatchId;
    }

    public void setSchemeBatchId(String schemeBatchId) {
        this.schemeBatchId = schemeBatchId;
    }

    public String getAverageWeight() {
        return averageWeight;
    }

    public void setAverageWeight(String averageWeight) {
        this.averageWeight = averageWeight;
    }

    public String getVaccinesTimes() {
        return vaccinesTimes;
    }

    public void setVaccinesTimes(String vaccinesTimes) {
        this.vaccinesTimes = vaccinesTimes;
    }

    public String getFeedTimes() {
        return feedTimes;
    }

    public void setFeedTimes(String feedTimes) {
        this.feedTimes = feedTimes;
    }

    public List<Map<String, Integer>> getIamges() {
        return iamges;
    }

    public void setIamges(List<Map<String, Integer>> iamges) {
        this.iamges = iamges;
    }

    public String getCultivationPercent() {
        return cultivationPercent;
    }

    public void setCultivationPercent(String cultivationPercent) {
        this.cultivationPercent = cultivationPercent;
    }

    @Bindable
    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
        notifyPropertyChanged(BR.goodsType);
    }

    /**
     * Codes 0, 1 and 4 give the daily feeding count label, 2 and 3 give the daily watering label,
     * and any other code gives an empty string. Because 0 is included, a model whose goodsType was
     * never set still gets the feeding label.
     */
    public String getText(int goodsType){
        String goodsTypeName = "";
        switch (goodsType) {
            case 1:
            case 0:
            case 4:
                goodsTypeName = "日喂养次数(次)";
                break;
            case 2:
                goodsTypeName = "日浇水次数(次)";
                break;
            case 3:
                goodsTypeName = "日浇水次数(次)";
                break;

        }
        return goodsTypeName.trim();
    }
    /**
     * Same grouping as getText: 0, 1 and 4 give the cumulative vaccine count label, 2 and 3 give
     * the cumulative fertilizer label, and other codes give an empty string.
     */
    public String getText2(int goodsType){
        String goodsTypeName = "";
        switch (goodsType) {
            case 1:
            case 0:
            case 4:
                goodsTypeName = "累计疫苗数(次)";
                break;
            case 2:
                goodsTypeName = "累计施肥量(次)";
                break;
            case 3:
                goodsTypeName = "累计施肥量(次)";
                break;

        }
        return goodsTypeName.trim();
    }

}
