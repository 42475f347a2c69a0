/*
 * Bean for one visit entry in a list, usable by adapters through AdapterType. Its string fields
 * are normalized so that a null coming in or going out becomes an empty string. The helper methods
 * build display text from their arguments rather than from the fields: a goods type name, a unit,
 * an amount with its unit, a date and time range, and a person count.
 */
package app.khl.gdktxtech.com.spring.model;

import app.khl.gdktxtech.app.adapter.AdapterType;

public class VisitListBean extends AdapterType {
    //visitId
    private String visitId;
    //visitNo
    private String visitNo;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //产品名
    private String goodsName;
    //人数
    private int personNumber;
    //图片
    private String image;
    //日期
    private String date;
    //状态
    private int status;
    //商家提供的服务名称
    private String schemeName;
    //提交的时间
    private String createTime;


    /**
     * Every string getter and setter repeats this null-to-empty rule, while the two int fields
     * simply default to 0.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime =  createTime == null ? "" : createTime;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date =  date == null ? "" : date;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime =  endTime == null ? "" : endTime;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName =  goodsName == null ? "" : goodsName;
    }

    public int getPersonNumber() {
        return personNumber;
    }

    public void setPersonNumber(int personNumber) {
        this.personNumber = personNumber;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image =  image == null ? "" : image;
    }

    public String getSchemeName() {
        return schemeName == null ? "" : schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName =  schemeName == null ? "" : schemeName;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime =  startTime == null ? "" : startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVisitId() {
        return visitId == null ? "" : visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId =  visitId == null ? "" : visitId;
    }

    public String getVisitNo() {
        return visitNo == null ? "" : visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo =  visitNo == null ? "" : visitNo;
    }

    /***商品类型 1.家禽 2.蔬菜 3.水果 4.鱼塘**/
    public String getGoodsTypeString(int goodsType){
        // Codes 1 to 4 map to poultry, vegetables, fruit and fish pond; any other code returns
        // null.
        String goodsTypeName = null;
        switch (goodsType){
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
            default:break;
        }
        return goodsTypeName;
    }

    /***单位 1是只，其他都是kg,4是鱼塘是条**/
    public String getGoodsUnitString(int goodsType){
        // Type 1 gives the per-animal unit, types 2 and 3 give kg, and type 4 gives the per-fish
        // unit; any other code returns null.
        String goodsTypeUnit = null;
        switch (goodsType){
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
            default:break;
        }
        return goodsTypeUnit;
    }

    /***组成名称**/
    public String getMadeUpName(int goodsType,int  enjoyAmount){
        // Puts the amount in front of the unit from getGoodsUnitString, so goodsType 2 with
        // enjoyAmount 5 gives "5kg".
        return enjoyAmount+getGoodsUnitString(goodsType);
    }

    /***组成春季游的时间格式**/
    public String getSpringTime(String data,String startTime,String endTime){
        StringBuilder springTime = new StringBuilder();
        String dataStr = null;
        // A null date is skipped, so the result then starts with the space.
        if (data != null){
            // Every dash becomes a dot, so a yyyy-MM-dd date comes out as yyyy.MM.dd followed by a
            // space and "start-end".
            dataStr = data.replace("-", ".");
            springTime.append(dataStr);
        }
        springTime.append(" ");
        springTime.append(startTime);
        springTime.append("-");
        springTime.append(endTime);
        return String.valueOf(springTime);
    }

    /***人数**/
    public String getPersonNumberString(int personNumber){
        // Appends the person classifier, so 3 becomes "3人".
        return personNumber+"人";
    }
}
