/*
 * Request body for uploading a cultivation log entry for one subscription batch. It carries
 * weights, vaccine and feeding counts, a growth percent, a remark and image names, all as strings.
 * It reports the same trade id as ReqUploadCultivationLog2 and ResUploadCultivationLog, so either
 * request form pairs with that response.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

import java.util.List;

/**
 * 上传养殖日志
 */

public class ReqUploadCultivationLog extends ReqBody {

    private String schemeBatchId;//认购批次id

    private String averageWeight;//预测平均体重

    private String expectedWeight;//预期体重

    private String vaccinesTimes;//疫苗次数

    private String feedTimes;//饲养次数

    /**
     * Kept as a string, like every numeric field here, so no number format is checked before
     * sending.
     */
    private String growthPercent;

    private String remark;

    /**
     * Images as a list of strings, unlike ReqUploadCultivationLog2, which sends a list of
     * String-to-Integer maps.
     */
    private List<String> images;

    /**
     * Static, so one value serves every instance through getTradeId; reassigning it changes the
     * trade id of all requests of this class.
     */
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

    public String getExpectedWeight() {
        return expectedWeight;
    }

    public void setExpectedWeight(String expectedWeight) {
        this.expectedWeight = expectedWeight;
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

    public String getGrowthPercent() {
        return growthPercent;
    }

    public void setGrowthPercent(String growthPercent) {
        this.growthPercent = growthPercent;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
