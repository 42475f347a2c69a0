/*
 * Holds one log entry's values and turns them into display text for a list item, extending
 * AdapterType so it can sit in an adapter. Plain getters and setters carry the raw fields. The
 * formatting helpers below take their inputs as parameters instead of reading the fields, so a
 * caller passes in the value to render. goodsType 1 or 4 selects the raising wording and every
 * other value selects the planting wording, and this split recurs across the title, label and
 * amount helpers.
 */
package app.khl.gdktxtech.com.diary.model;

import android.text.TextUtils;

import app.khl.gdktxtech.app.adapter.AdapterType;

import cn.alnotia.utils.StringUtils;

import java.util.List;

public class LogsBean extends AdapterType {

    private String averageWeight;
    private int count;
    private String createTime;
    private int enjoyAmount;
    private String expectedWeight;
    private int feedTimes;
    private int goodsType;
    private String growthPercent;
    private int id;
    private List<String> image;
    private String name;
    private int position;
    private int processLevel;
    private int qualityLevel;
    private String remark;
    private int type;
    private int vaccinesTimes;

    public int getEnjoyAmount() {
        return enjoyAmount;
    }

    public void setEnjoyAmount(int enjoyAmount) {
        this.enjoyAmount = enjoyAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public int getFeedTimes() {
        return feedTimes;
    }

    public void setFeedTimes(int feedTimes) {
        this.feedTimes = feedTimes;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGrowthPercent() {
        return growthPercent;
    }

    public void setGrowthPercent(String growthPercent) {
        this.growthPercent = growthPercent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProcessLevel() {
        return processLevel;
    }

    public void setProcessLevel(int processLevel) {
        this.processLevel = processLevel;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public void setQualityLevel(int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVaccinesTimes() {
        return vaccinesTimes;
    }

    public void setVaccinesTimes(int vaccinesTimes) {
        this.vaccinesTimes = vaccinesTimes;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    /**
     * Ignores the createTime field and formats only its argument. It hands
     * StringUtils.getFormatDate a dotted minute-precision pattern and a dashed pattern with
     * seconds.
     */
    public String getDatetimeNodeStr(String createTime) {
        return StringUtils.getFormatDate("yyyy.MM.dd HH:mm","yyyy-MM-dd HH:mm:ss", createTime);
    }

    /**
     * Position 0 yields a start message, in raising wording for goodsType 1 or 4 and planting
     * wording otherwise. Every later position yields the same growing message whatever the
     * goodsType.
     */
    public String getTitleStr(int goodsType, int position) {
        String str = "";
        if (position == 0) {
            str = (goodsType == 1 || goodsType == 4) ? "开始养殖" : "开始种植";
        } else {
            str = "健康成长中";
        }
        return str;
    }

    public String getLabelStr1(int goodsType) {
        // First label: feeding count per day for goodsType 1 or 4, watering count per day for
        // anything else.
        String str1 = (goodsType == 1 || goodsType == 4) ? "日喂养次数：" : "日浇水次数：";
        return str1;
    }

    public String getLabelStr2(int goodsType) {
        // Second label: cumulative vaccines for goodsType 1 or 4, cumulative fertilising
        // otherwise.
        String str2 = (goodsType == 1 || goodsType == 4) ? "累计疫苗：" : "累计施肥：";
        return str2;
    }

    /**
     * Overloads the int getter by taking a parameter. Only 1 maps to the non-conforming text, so
     * 0, negatives and any other value read as conforming.
     */
    public String getQualityLevel(int qualityLevel) {
        String str;
        if (qualityLevel == 1) {
            str = "不符合标准";
        } else {
            str = "符合标准";
        }
        return str;
    }

    public String getProcessLevel(int processLevel) {
        String processLevelStr = "";
        // Maps 1 to 4 onto conforming, behind schedule, ahead of schedule and mature. Any other
        // value, including 0, falls through the switch and returns an empty string.
        switch (processLevel) {
            case 1:
                processLevelStr = "符合标准";
                break;
            case 2:
                processLevelStr = "进度滞后";
                break;
            case 3:
                processLevelStr = "进度超前";
                break;
            case 4:
                processLevelStr = "产品成熟";
                break;
        }
        return processLevelStr;
    }

    public String getAverageWeightStr(String averageWeight) {
        String weightStr = "";
        // Null or empty input returns an empty string. Otherwise the text is parsed as a float,
        // formatted with the one-decimal pattern and suffixed with kg, so non-numeric text throws
        // NumberFormatException from parseFloat.
        if (!TextUtils.isEmpty(averageWeight)) {
            float weight = Float.parseFloat(averageWeight);
            weightStr = StringUtils.formatFloat(weight, "0.0") + "kg";
        }
        return weightStr;
    }

    public String getEnjoyAmountString(int enjoyAmount, int goodsType) {
        String amountStr = "";
        // goodsType 1 appends the 只 counter and 4 appends the 条 counter to the raw integer, e.g. 3
        // with type 1 gives 3只. Any other type treats the amount as a weight, converting it to
        // float for the one-decimal pattern and adding kg.
        if (goodsType == 1) {
            amountStr = enjoyAmount + "只";
        } else if (goodsType == 4) {
            amountStr = enjoyAmount + "条";
        } else {
            amountStr = StringUtils.formatFloat(enjoyAmount * 1.0f, "0.0") + "kg";
        }
        return amountStr;
    }
}
