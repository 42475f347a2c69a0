/*
 * Plain list-item model that extends AdapterType. It has no change notification, so this class
 * does not push later edits to views. String fields turn null into an empty string on both set and
 * get. The helpers take the goods type and amount as arguments and map them to a name, a unit and
 * an amount with its unit. reservationTimeFormat rewrites the date part of a reservation time for
 * display.
 */
package app.khl.gdktxtech.com.receive.model;

import app.khl.gdktxtech.app.adapter.AdapterType;

public class EnjoyListBean extends AdapterType {

    /**
     * Unlike EnjoyInfoBean, enjoyId is a String here and goodsId is an int, so values cannot be
     * copied between the two beans without conversion.
     */
    private String enjoyId;
    private String schemeName;
    private String enjoyNo;
    private int goodsId;
    private String goodsName;
    private int goodsType;
    private String reservationTime;
    private int distributionType;
    private int enjoyUnit;
    private double enjoyAmount;
    private int status;
    private String image;

    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public double getEnjoyAmount() {
        return enjoyAmount;
    }

    public void setEnjoyAmount(double enjoyAmount) {
        this.enjoyAmount = enjoyAmount;
    }

    public String getEnjoyId() {
        return enjoyId==null?"":enjoyId;
    }

    public void setEnjoyId(String enjoyId) {
        this.enjoyId = enjoyId==null?"":enjoyId;
    }

    public String getEnjoyNo() {
        return enjoyNo==null?"":enjoyNo;
    }

    public void setEnjoyNo(String enjoyNo) {
        this.enjoyNo = enjoyNo==null?"":enjoyNo;
    }

    public int getEnjoyUnit() {
        return enjoyUnit;
    }

    public void setEnjoyUnit(int enjoyUnit) {
        this.enjoyUnit = enjoyUnit;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName==null?"":goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName==null?"":goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getImage() {
        return image==null?"":image;
    }

    public void setImage(String image) {
        this.image = image==null?"":image;
    }

    public String getReservationTime() {
        return reservationTime==null?"":reservationTime;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime==null?"":reservationTime;
    }

    public String getSchemeName() {
        return schemeName==null?"":schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName==null?"":schemeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Same mapping as EnjoyInfoBean.getGoodsTypeString: codes 1 to 4 give fixed names, and any
     * other code returns null.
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
     * Types 2 and 3 both give "kg", 1 gives "只" and 4 gives "条"; any other code returns null.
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
     * Type 4 with 5.0 gives "5条" because the cast drops the fraction; type 3 with 0.5 keeps the
     * double text and gives "0.5kg".
     */
    public String getMadeUpName(int goodsType, double enjoyAmount) {
        String enjoyAmountString = "";
        switch (goodsType) {
            case 1:
            case 4:
                enjoyAmountString = String.valueOf((int) enjoyAmount);
                break;
            case 2:
            case 3:
                enjoyAmountString = String.valueOf(enjoyAmount);
                break;
        }
        return enjoyAmountString + getGoodsUnitString(goodsType);
    }

    /**
     * Rewrites "yyyy-MM-dd HH:mm" as "yyyy.MM.dd HH:mm"; a date alone keeps no time. A null
     * argument returns "". Anything after a second space is dropped.
     */
    public String reservationTimeFormat(String reservationTime) {
        StringBuilder builder = new StringBuilder();
        if (reservationTime != null) {
            // The split is on a single space, so two spaces between date and time leave split[1]
            // empty, and the result ends with a space and no time.
            String[] split = reservationTime.split(" ");
            // For "" split returns one empty element, so the result is "".
            if (split[0] != null) {
                // Only hyphens in the date part are replaced; the time part is appended unchanged.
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
}
