/*
 * Holds one customer service record as an observable data-binding model: each bindable setter
 * stores its value and then calls notifyPropertyChanged with the matching BR id, so bound views
 * refresh. Most String getters and setters turn null into an empty string, while the two amounts
 * get the Constants.RMB prefix on read. Helper methods turn int status and type codes, plus the
 * user's return way, into label strings and a bottom bar visibility, and they pass status text and
 * color on to ServicesEntityList. Nested beans carry the goods, the merchant and user courier
 * details, and the address.
 */
package app.khl.gdktxtech.merchant.sale.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import app.khl.gdktxtech.app.adapter.AdapterType;
import app.khl.gdktxtech.app.application.Constants;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The notifyPropertyChanged calls below rely on AdapterType's hierarchy; this class registers no
 * observers of its own.
 */
public class HomeSaleListEntity extends AdapterType {
    private String buyTime;
    /**
     * This capitalized field is read and written by two accessor pairs, getCustomerProgressDetail
     * and getProgressDetail, and neither pair notifies bound views.
     */
    private List<SaleProgressModel> CustomerProgressDetail;
    private String goodsName;
    private String image;
    private int type;
    private int status;
    private String buyName;
    private String id;
    private String orderNumber;
    private String acceptNum;
    private String cash;
    private String message;
    private String mobile;
    /**
     * address is an AddressBean, while deliveryAddress below is an untyped Object; nothing links
     * the two.
     */
    private AddressBean address;
    private String time;
    private String timestamp;
    /**
     * consignee, deliveryAddress, refundTime, refuseReason and confirmationTime are typed as
     * Object, so their getters return whatever was stored, null included, with no empty-string
     * defaulting.
     */
    private Object consignee;
    private Object deliveryAddress;
    private Object refundTime;
    private String refundAmount;
    private Object refuseReason;
    private String receivingStatus;
    private String orderSn;
    private String orderTime;
    private String payTime;
    private String payType;
    private String number;
    private String reason;
    private Object confirmationTime;
    private String refundReason;
    private String statusUpdateTime;
    /**
     * Stored and returned as the same list instance; each ServiceGoodsesBean notifies on its own,
     * so editing an item does not pass through setServiceGoodses.
     */
    private List<ServiceGoodsesBean> serviceGoodses;
    private User user;
    private Merchant merchant;
    private String merchantUuid;
    private String merchantName;
    /**
     * imageList and bigImageList are set separately; nothing here keeps them the same length.
     */
    private List<String> imageList;

    private List<String> bigImageList;


    @Bindable
    public String getOrderSn() {
        // A null field reads back as "", so a binding expression can show it without a null check.
        // The setter normalizes too, so after setOrderSn the field never holds null.
        return orderSn == null?"":orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn == null?"":orderSn;
        // notifyPropertyChanged takes the data binding id of the property from BR, so the same
        // property name has the same id across classes, as cash and number do here and in
        // ServiceGoodsesBean.
        notifyPropertyChanged(BR.orderSn);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getGoodsName() {
        return goodsName == null?"":goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName == null?"":goodsName;
        notifyPropertyChanged(BR.goodsName);
    }

    @Bindable
    public String getImage() {
        return image == null?"":image;
    }

    public void setImage(String image) {
        this.image = image == null?"":image;
        notifyPropertyChanged(BR.image);
    }

    @Bindable
    public String getOrderTime() {
        return orderTime == null?"":orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null?"":orderTime;
        notifyPropertyChanged(BR.orderTime);
    }

    @Bindable
    public String getPayTime() {
        return payTime == null?"":payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime == null?"":payTime;
        notifyPropertyChanged(BR.payTime);
    }

    @Bindable
    public String getBuyTime() {
        return buyTime == null?"":buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime == null?"":buyTime;
        notifyPropertyChanged(BR.buyTime);
    }

    @Bindable
    public String getPayType() {
        return payType == null?"":payType;
    }

    public void setPayType(String payType) {
        this.payType = payType == null?"":payType;
        notifyPropertyChanged(BR.payType);
    }

    /**
     * status is a plain int code that defaults to 0. The helper methods below take such codes as
     * parameters rather than reading this field.
     */
    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public String getOrderNumber() {
        return orderNumber == null?"":orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber == null?"":orderNumber;
        notifyPropertyChanged(BR.orderNumber);
    }

    @Bindable
    public String getBuyName() {
        return buyName == null?"":buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName == null?"":buyName;
        notifyPropertyChanged(BR.buyName);
    }

    @Bindable
    public String getMobile() {
        return mobile == null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null?"":mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getAcceptNum() {
        return acceptNum == null?"":acceptNum;
    }

    public void setAcceptNum(String acceptNum) {
        this.acceptNum = acceptNum == null?"":acceptNum;
        notifyPropertyChanged(BR.acceptNum);
    }

    @Bindable
    public String getTime() {
        return time == null?"":time;
    }

    public void setTime(String time) {
        this.time = time == null?"":time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getMessage() {
        return message == null?"":message;
    }

    public void setMessage(String message) {
        this.message = message == null?"":message;
        notifyPropertyChanged(BR.message);
    }

    @Bindable
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    /**
     * serviceSn is declared mid-class and, like id, neither turns null into "" nor notifies bound
     * views.
     */
    private String serviceSn;

    public String getServiceSn() {
        return serviceSn;
    }

    public void setServiceSn(String serviceSn) {
        this.serviceSn = serviceSn;
    }

    /**
     * getTypeString maps type codes 1 to 4 to labels and any other value to "".
     */
    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getCash() {
        // cash is not null-normalized, so the prefix is always added: "12.50" reads back as
        // Constants.RMB + "12.50", and a null field yields the prefix followed by "null".
        return Constants.RMB+cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
        notifyPropertyChanged(BR.cash);
    }

    @Bindable
    public String getNumber() {
        // number and reason return their raw values, null included, unlike the defaulted strings
        // above.
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
        notifyPropertyChanged(BR.number);
    }

    @Bindable
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
        notifyPropertyChanged(BR.reason);
    }

    @Bindable
    public Object getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(Object refuseReason) {
        this.refuseReason = refuseReason;
        notifyPropertyChanged(BR.refuseReason);
    }

    @Bindable
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        notifyPropertyChanged(BR.timestamp);
    }

    @Bindable
    public Object getConfirmationTime() {
        return confirmationTime;
    }

    public void setConfirmationTime(Object confirmationTime) {
        this.confirmationTime = confirmationTime;
        notifyPropertyChanged(BR.confirmationTime);
    }

    @Bindable
    public Object getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(Object refundTime) {
        this.refundTime = refundTime;
        notifyPropertyChanged(BR.refundTime);
    }

    @Bindable
    public Object getConsignee() {
        return consignee;
    }

    public void setConsignee(Object consignee) {
        this.consignee = consignee;
        notifyPropertyChanged(BR.consignee);
    }

    @Bindable
    public Object getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(Object deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        notifyPropertyChanged(BR.deliveryAddress);
    }

    @Bindable
    public String getRefundAmount() {
        // Works like getCash: the RMB prefix is added to whatever string is stored, null included.
        return Constants.RMB+refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
        notifyPropertyChanged(BR.refundAmount);
    }

    @Bindable
    public String getReceivingStatus() {
        return receivingStatus;
    }

    public void setReceivingStatus(String receivingStatus) {
        this.receivingStatus = receivingStatus;
        notifyPropertyChanged(BR.receivingStatus);
    }

    @Bindable
    public String getMerchantUuid() {
        return merchantUuid == null?"":merchantUuid;
    }

    public void setMerchantUuid(String merchantUuid) {
        this.merchantUuid = merchantUuid == null?"":merchantUuid;
        notifyPropertyChanged(BR.merchantUuid);
    }

    @Bindable
    public String getMerchantName() {
        return merchantName == null?"":merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName == null?"":merchantName;
        notifyPropertyChanged(BR.merchantName);
    }

    @Bindable
    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
        notifyPropertyChanged(BR.merchant);
    }

    @Bindable
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        notifyPropertyChanged(BR.user);
    }

    @Bindable
    public String getRefundReason() {
        return refundReason == null?"":refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason == null?"":refundReason;
        notifyPropertyChanged(BR.refundReason);
    }

    @Bindable
    public String getStatusUpdateTime() {
        return statusUpdateTime == null?"":statusUpdateTime;
    }

    public void setStatusUpdateTime(String statusUpdateTime) {
        this.statusUpdateTime = statusUpdateTime == null?"":statusUpdateTime;
        notifyPropertyChanged(BR.statusUpdateTime);
    }

    @Bindable
    public List<ServiceGoodsesBean> getServiceGoodses() {
        return serviceGoodses;
    }

    public void setServiceGoodses(List<ServiceGoodsesBean> serviceGoodses) {
        this.serviceGoodses = serviceGoodses;
        notifyPropertyChanged(BR.serviceGoodses);
    }

    @Bindable
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
        notifyPropertyChanged(BR.imageList);
    }

    @Bindable
    public List<String> getBigImageList() {
        return bigImageList;
    }

    public void setBigImageList(List<String> bigImageList) {
        this.bigImageList = bigImageList;
        notifyPropertyChanged(BR.bigImageList);
    }
    /**
     * This pair and getProgressDetail/setProgressDetail both use the one CustomerProgressDetail
     * field, so a list set through either pair is read back through the other.
     */
    public List<SaleProgressModel> getCustomerProgressDetail() {
        return CustomerProgressDetail;
    }

    public void setCustomerProgressDetail(List<SaleProgressModel> customerProgressDetail) {
        CustomerProgressDetail = customerProgressDetail;
    }
    public List<SaleProgressModel> getProgressDetail() {
        return CustomerProgressDetail;
    }

    public void setProgressDetail(List<SaleProgressModel> CustomerProgressDetail) {
        this.CustomerProgressDetail = CustomerProgressDetail;
    }

    /**
     * Plain static holder with no data-binding support; its strings are stored and returned as
     * given, null included.
     */
    public static class AddressBean {
        private String name;
        private String mobile;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
    /**
     * Builds a new ServicesEntityList on each call and returns that object's label for the given
     * status, so the status-to-text mapping lives there, not here.
     */
    public String getStatusString(int status){
        ServicesEntityList servicesEntityList = new ServicesEntityList();
        return servicesEntityList.getStatusString(status);
    }

    /**
     * Same delegation as getStatusString; the Context is passed on to ServicesEntityList, which
     * resolves the color.
     */
    public int getTextStatusColor(Context context, int status) {
        ServicesEntityList servicesEntityList = new ServicesEntityList();
        return servicesEntityList.getTextStatusColor(context,status);
    }
    /**
     * Picks the action label from type and status, and status 1 is checked first: status 1 with
     * type 2 gives "同意". Otherwise type 2 gives "确认退款", type 4 gives "已修复", and type 3 depends on
     * the user's return way. Type 1 or any other type falls through to "".
     */
    public String getOutOrSure(int type, int status, User user){
        String s = "";

        if (status==1){
            s = "同意";
        }else if (type==2 ){//退货退款
            s = "确认退款";
        }else if (type==3){ //换货
            // A null user returns "同意" early, before returnWay is read, so a missing user does not
            // cause a NullPointerException.
            if (user == null)
                return "同意";
            // returnWay 1 gives "重新发货" and 2 gives "已换货"; any other value leaves s as "".
            if (user.getReturnWay()==1){
                s = "重新发货";
            }else if (user.getReturnWay()==2){
                s = "已换货";
            }
        }else if (type==4){ //维修
            s = "已修复";
        }
        return s;
    }

    /**
     * The bar shows only for status 1 or 2. Status 3 or 4, for example, gives View.GONE, which
     * takes the bar out of the layout instead of just hiding it.
     */
    public int bottomBarVisible(int status) {
        return (status == 1 || status == 2) ? View.VISIBLE : View.GONE;
    }



    /**
     * Unknown codes, such as 0 or 5, match no case and return "".
     */
    public String getTypeString(int type){
        String typeStr = "";
        switch (type){
            case 1:
                typeStr = "仅退款";
                break;
            case 2:
                typeStr = "退货退款";
                break;
            case 3:
                typeStr = "换货";
                break;
            case 4:
                typeStr = "维修及其他";
                break;
        }
        return typeStr;
    }

    /**
     * Status 4 and status 2 map type to the same labels: type 1 or 2 gives "同意退款", 3 gives "同意换货"
     * and 4 gives "同意维修". Status 3 gives "驳回申请" for any type. Everything else returns "", for
     * example status 4 with type 5, or status 1.
     */
    public String getResultStr(int status,int type){
        if (type == 1 && status == 4) {
            return "同意退款";
        } else if (type == 2 && status == 4) {
            return "同意退款";
        }else if (type ==  3 && status == 4) {
            return "同意换货";
        }else if (type ==  4 && status == 4) {
            return "同意维修";
        }else if (status ==  3 ) {
            return "驳回申请";
        } else {
            // Reached only when status is not 3 and is not status 4 with a type from 1 to 4.
            if (status == 2&& type == 1) {
                return "同意退款";
            }else if (status ==2&& type == 2) {
                return "同意退款";
            }else if (status ==2&& type == 3){
                return "同意换货";
            }else if (status ==2&& type == 4){
                return "同意维修";
            }else {
                return "";
            }

        }
    }

    /**
     * Status 3 forces a zero amount with the RMB prefix. Any other status returns the cash
     * argument unchanged, so any prefix must already be in that string, as it is in getCash()'s
     * result.
     */
    public String getRefundAmountStr(int status,String refundAmount,String cash) {
        if (status == 3)
            return Constants.RMB+"0.00";
        return cash;
    }

    /**
     * Static nested and observable, so items in serviceGoodses need no enclosing entity; each item
     * sends its own notifications through BaseObservable.
     */
    public static class ServiceGoodsesBean extends BaseObservable{
        @SerializedName(value="id")
        private String idX;
        private String goodsId;
        private String name;
        private String cash;
        private String number;
        private String imagePath;
        private String attrDesc;
        private String orderId;
        private String orderTime;
        private String orderUuid;
        private String orderType;

        @Bindable
        public String getIdX() {
            return idX == null?"":idX;
        }

        public void setIdX(String idX) {
            this.idX = idX == null?"":idX;
            notifyPropertyChanged(BR.idX);
        }

        @Bindable
        public String getGoodsId() {
            return goodsId == null?"":goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId == null?"":goodsId;
            notifyPropertyChanged(BR.goodsId);
        }

        @Bindable
        public String getName() {
            return name == null?"":name;
        }

        public void setName(String name) {
            this.name = name == null?"":name;
            notifyPropertyChanged(BR.name);
        }

        @Bindable
        public String getCash() {
            return cash == null?"":cash;
        }

        public void setCash(String cash) {
            this.cash = cash == null?"":cash;
            notifyPropertyChanged(BR.cash);
        }

        @Bindable
        public String getNumber() {
            return number == null?"":number;
        }

        public void setNumber(String number) {
            this.number = number == null?"":number;
            notifyPropertyChanged(BR.number);
        }

        @Bindable
        public String getImagePath() {
            return imagePath == null?"":imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath == null?"":imagePath;
            notifyPropertyChanged(BR.imagePath);
        }

        @Bindable
        public String getAttrDesc() {
            return attrDesc == null?"":attrDesc;
        }

        public void setAttrDesc(String attrDesc) {
            this.attrDesc = attrDesc == null?"":attrDesc;
            notifyPropertyChanged(BR.attrDesc);
        }

        @Bindable
        public String getOrderId() {
            return orderId == null?"":orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId == null?"":orderId;
            notifyPropertyChanged(BR.orderId);
        }

        @Bindable
        public String getOrderTime() {
            return orderTime == null?"":orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime == null?"":orderTime;
            notifyPropertyChanged(BR.orderTime);
        }

        @Bindable
        public String getOrderUuid() {
            return orderUuid == null?"":orderUuid;
        }

        public void setOrderUuid(String orderUuid) {
            this.orderUuid = orderUuid == null?"":orderUuid;
            notifyPropertyChanged(BR.orderUuid);
        }

        @Bindable
        public String getOrderType() {
            return orderType == null?"":orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType == null?"":orderType;
            notifyPropertyChanged(BR.orderType);
        }
    }
    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * HomeSaleListEntity and cannot be built without one; its courier strings turn null into "".
     */
    public class Merchant extends BaseObservable{

        private String merchantCourierCompany;
        private String merchantCourierNumber;

        @Bindable
        public String getMerchantCourierCompany() {
            return merchantCourierCompany == null?"":merchantCourierCompany;
        }

        public void setMerchantCourierCompany(String merchantCourierCompany) {
            this.merchantCourierCompany = merchantCourierCompany == null?"":merchantCourierCompany;
            notifyPropertyChanged(BR.merchantCourierCompany);
        }

        @Bindable
        public String getMerchantCourierNumber() {
            return merchantCourierNumber == null?"":merchantCourierNumber;
        }

        public void setMerchantCourierNumber(String merchantCourierNumber) {
            this.merchantCourierNumber = merchantCourierNumber == null?"":merchantCourierNumber;
            notifyPropertyChanged(BR.merchantCourierNumber);
        }
    }

    /**
     * Also a non-static inner class; getOutOrSure reads returnWay from it when type is 3.
     */
    public class User extends BaseObservable{

        /**
         * Only 1 and 2 have labels in getOutOrSure; the default of 0 yields an empty label there.
         */
        private int returnWay;
        private String courierCompany;
        private String courierNumber;

        @Bindable
        public int getReturnWay() {
            return returnWay;
        }

        public void setReturnWay(int returnWay) {
            this.returnWay = returnWay;
            notifyPropertyChanged(BR.returnWay);
        }

        @Bindable
        public String getCourierCompany() {
            return courierCompany == null?"":courierCompany;
        }

        public void setCourierCompany(String courierCompany) {
            this.courierCompany = courierCompany == null?"":courierCompany;
            notifyPropertyChanged(BR.courierCompany);
        }

        @Bindable
        public String getCourierNumber() {
            return courierNumber == null?"":courierNumber;
        }

        public void setCourierNumber(String courierNumber) {
            this.courierNumber = courierNumber == null?"":courierNumber;
            notifyPropertyChanged(BR.courierNumber);
        }
    }
}
