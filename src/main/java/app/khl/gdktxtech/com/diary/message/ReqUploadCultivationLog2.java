/*
 * Second request form for uploading a cultivation log, with the same trade id as
 * ReqUploadCultivationLog but a smaller field set. It has no expected weight or remark, uses
 * cultivationPercent in place of growthPercent, and sends images as maps. Its fields match those
 * of DiaryUploadModel apart from expectedWeight and goodsType, so a form model can be copied into
 * it field by field.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

import java.util.List;
import java.util.Map;

/**
 * 上传养殖日志2
 */

public class ReqUploadCultivationLog2 extends ReqBody {

    private String schemeBatchId;//认购批次id

    private String averageWeight;//预测平均体重

    private String vaccinesTimes;//疫苗次数

    private String feedTimes;//饲养次数

    private String cultivationPercent;

    /**
     * Each image is a map from String keys to Integer values rather than a plain name string; the
     * getter and setter keep the field name iamges.
     */
    private List<Map<String,Integer>> iamges;

    public static transient String tradeId = "uploadCultivationLog";

    @Override
    public String getTradeId() {
        return tradeId;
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

    public String getCultivationPercent() {
        return cultivationPercent;
    }

    public void setCultivationPercent(String cultivationPercent) {
        this.cultivationPercent = cultivationPercent;
    }

    public List<Map<String, Integer>> getIamges() {
        return iamges;
    }

    public void setIamges(List<Map<String, Integer>> iamges) {
        this.iamges = iamges;
    }

}
