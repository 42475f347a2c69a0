/*
 * Serializable list item describing one adoption order: goods, scheme, batch id and number, count
 * and a goods type code. Besides plain accessors, it turns the goods type code into a category
 * label and a count unit, and joins the adopted count with that unit for display. Name, batch id
 * and batch number are normalized so that a null becomes an empty string on both set and get.
 */
package app.khl.gdktxtech.com.diary.model;

import app.khl.gdktxtech.app.adapter.AdapterType;

import java.io.Serializable;

/**
 * 名称    类型    描述
 * goodsId    Num    商品ID
 * goodsName    String    商品名称
 * image    String    商品图片
 * schemeBatchId    String    认购批次id
 * schemeBatchNo    String    订单编号
 * schemeId    Number    方案id
 * schemeName    String    方案名称
 * status    Number
 */

public class CultivationBean extends AdapterType implements Serializable {

    private int adoptionNum;//认养几件，只是个件数

    private int goodsId;//商品ID

    private String goodsName;//商品名称

    private String image;//商品图片

    private String schemeBatchId;//认购批次id

    private String schemeBatchNo;//订单编号

    private int schemeId;//方案id

    private String schemeName;//方案名称

    private int status;

    private int goodsType;//1,家禽，2，蔬菜，3，水果，4鱼塘

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getAdoptionNum() {
        return adoptionNum;
    }

    public void setAdoptionNum(int adoptionNum) {
        this.adoptionNum = adoptionNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns an empty string rather than null, so callers can concatenate or compare without a
     * null check.
     */
    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName == null ? "" : goodsName;
    }

    /**
     * Unlike goodsName, image and schemeName are returned as stored and may be null.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSchemeBatchId() {
        return schemeBatchId == null ? "" : schemeBatchId;
    }

    public void setSchemeBatchId(String schemeBatchId) {
        this.schemeBatchId = schemeBatchId == null ? "" : schemeBatchId;
    }

    public String getSchemeBatchNo() {
        return schemeBatchNo == null ? "" : schemeBatchNo;
    }

    public void setSchemeBatchNo(String schemeBatchNo) {
        this.schemeBatchNo = schemeBatchNo == null ? "" : schemeBatchNo;
    }

    public int getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Takes the type code as an argument instead of reading the field. Codes 1 to 4 give the
     * poultry, vegetable, fruit and fish pond labels, so 3 gives 水果, and any other code, including
     * the default 0, gives an empty string.
     */
    public String getGoodsTypeString(int goodsType) {
        String goodsTypeName = "";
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
        return goodsTypeName.trim();
    }

    /**
     * Unit for a count of goods: 只 for 1, kg for both 2 and 3, 条 for 4, and an empty string for
     * any other code.
     */
    public String getGoodsUnitString(int goodsType) {
        String goodsTypeUnit = "";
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
     * Puts the count before the unit by string concatenation, so (3, 1) gives 3只 and (2, 9) gives
     * just 2, because code 9 has no unit.
     */
    public String getMadeUpName(int adoptionNum, int goodsType) {
        return adoptionNum + getGoodsUnitString(goodsType);
    }


}
