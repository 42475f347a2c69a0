/*
 * Observable data-binding model for an order, built like EnjoyInfoBean: setters notify by BR id,
 * and String fields read and write null as an empty string. The helpers work only on their
 * arguments. They map the goods type to a name and a unit, format the quantity with "份", compute a
 * price string through MyUtils.dealMoney, and build an amount label that adds a per-unit weight in
 * brackets when one is present.
 */
package app.khl.gdktxtech.com.receive.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.khl.gdktxtech.app.utils.MyUtils;

public class OrderInfoBean extends BaseObservable {

    private int orderId;
    private String orderNo;
    /**
     * The quantity is a double and the unit price an int; getTotalPrice multiplies the two and
     * rounds the result.
     */
    private double orderQuantity;
    private int orderUnitPrice;
    private double productAmount;
    private String createTime;
    private String goodsName;
    private int goodsType;
    private String image;
    private String schemeName;
    private String productName;
    private int productUnit;
    private String productUnitWeight;
    /**
     * A bindable flag only; none of the helpers here read it.
     */
    private boolean showMoney;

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
     * Multiplies in double, rounds half up with Math.round to a long, and casts to int before
     * MyUtils.dealMoney formats it. For example, 2.5 times 399 is 997.5, which rounds to 998.
     */
    public String getTotalPrice(double orderQuantity, int orderUnitPrice) {
        return MyUtils.dealMoney((int) Math.round(orderQuantity * orderUnitPrice));
    }

    public String getOrderQuantityString(double orderQuantity, int goodsType) {
        // The cast truncates toward zero, so 2.9 gives "2份" and 0.5 gives "0份".
        int i = (int) orderQuantity;

        return String.valueOf(i) + "份";
    }

    /**
     * With weight "2.5", type 1 and 3.0 give "3只(2.5kg/只)". With weight "1.2", type 4 and 2.0 give
     * "2条(1.2kg/条)".
     */
    public String getMadeUpName(int goodsType, double enjoyAmount, String productUnitWeight) {
        StringBuilder builder = new StringBuilder();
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
        // The unit is looked up once and reused inside the brackets, so the amount and the weight
        // share the same unit text.
        String goodsUnitString = getGoodsUnitString(goodsType);
        builder.append(enjoyAmountString);
        builder.append(goodsUnitString);
        // 基重有值时拼上括号，基重为空不需要拼括号
        if (!MyUtils.isNullOrEmpty(productUnitWeight)) {
            builder.append("(");
            builder.append(productUnitWeight);
            builder.append("kg/");
            builder.append(goodsUnitString);
            builder.append(")");
        }
        return String.valueOf(builder);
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
    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName == null ? "" : goodsName;
        notifyPropertyChanged(BR.goodsName);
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
    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image == null ? "" : image;
        notifyPropertyChanged(BR.image);
    }

    @Bindable
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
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
    public double getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(double orderQuantity) {
        this.orderQuantity = orderQuantity;
        notifyPropertyChanged(BR.orderQuantity);
    }

    @Bindable
    public int getOrderUnitPrice() {
        return orderUnitPrice;
    }

    public void setOrderUnitPrice(int orderUnitPrice) {
        this.orderUnitPrice = orderUnitPrice;
        notifyPropertyChanged(BR.orderUnitPrice);
    }

    @Bindable
    public double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
        notifyPropertyChanged(BR.productAmount);
    }

    @Bindable
    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName == null ? "" : productName;
        notifyPropertyChanged(BR.productName);
    }

    @Bindable
    public int getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(int productUnit) {
        this.productUnit = productUnit;
        notifyPropertyChanged(BR.productUnit);
    }

    @Bindable
    public String getProductUnitWeight() {
        return productUnitWeight == null ? "" : productUnitWeight;
    }

    public void setProductUnitWeight(String productUnitWeight) {
        this.productUnitWeight = productUnitWeight == null ? "" : productUnitWeight;
        notifyPropertyChanged(BR.productUnitWeight);
    }

    @Bindable
    public String getSchemeName() {
        return schemeName == null ? "" : schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName == null ? "" : schemeName;
        notifyPropertyChanged(BR.schemeName);
    }

    @Bindable
    public boolean isShowMoney() {
        return showMoney;
    }

    public void setShowMoney(boolean showMoney) {
        this.showMoney = showMoney;
        notifyPropertyChanged(BR.showMoney);
    }
}
