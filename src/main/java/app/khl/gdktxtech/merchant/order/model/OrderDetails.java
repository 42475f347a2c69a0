/*
 * Holds one order's detail data for data-bound screens. Scalar fields are BaseObservable
 * properties, and nested beans carry the address, information entries, goods and group-buying
 * data. The remaining public methods take field values as arguments and turn them into labels,
 * money strings and View.GONE or View.VISIBLE flags. Status text, status colour and delivery-mode
 * text are not computed here: each call builds a new HomeOrderModel and returns its answer. No
 * call order is needed; the only state is the fields, and each setter announces its change to
 * bound views through its BR id.
 */
package app.khl.gdktxtech.merchant.order.model;

import app.khl.gdktxtech.com.khcome.BR;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import app.khl.gdktxtech.app.application.Constants;

import cn.alnotia.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Every String getter returns "" for a null field and every String setter stores "" for null, so
 * these properties never hand null to a binding. Int, list and nested-object properties are stored
 * and returned as given, so the object ones can be null. Each setter calls notifyPropertyChanged
 * with the matching BR id so bound views refresh.
 */
public class OrderDetails extends BaseObservable {
    /**
     * addressBean and informationBean are separate bindable properties; setInformations does not
     * fill them from the nested InformationBeans, so a caller that binds them must set them
     * itself.
     */
    private InformationBeans.AddressBean addressBean;
    private InformationBeans.InformationBean informationBean;

    private String actualFreight;//实付运费

    private String cancelReason;//取消原因

    private String cancelTime;//取消时间

    private String cancellationReasons;//取消原因


    private String couponCash;//优惠券金额

    private String couponCode;//优惠券号码

    /**
     * Codes checked by getDeliveryAddressStr, getAddressName and isShow: 3 changes both the
     * address text and the row visibility, while 5 only changes the label.
     */
    private int deliveryMode;//配送方式

    private String deliveryTime;//发货时间

    private String desc;//描述

    private String dissipateTime;//消费时间

    private String distributionExpensesCash;//运费

    private String expectedDeliveryTime;

    private String expressCash;
    private String expressCode;//快递编号
    private String expressName;//快递公司
    private GroupBuying groupBuying;

    private String id;//订单id

    private InformationBeans informations;//商品信息

    private String memberDiscountCash;//会员优惠金额
    private String mobile;
    //订单商品信息
    private List<OrderGoods> orderGoodses;

    private String orderSn;//订单号

    private String orderTotalCash;//订单总金额

    private String paymentMethod;//支付方式

    private String paymentTime;

    private String preferentialAmount;//优惠金额

    private String presaleTime;

    private String receiveTime;

    private RefundEntity refund;

    private String roomBook;

    private String shippingSn;//快递单号

    private String shoppingCardCash;//储值卡金额

    /**
     * Compared against 1, 2, 5, 6 and 9 by isShowConsumptionView, isShowCancelReasons, stockUp and
     * isShowLabel.
     */
    private int status;//状态

    private String timestamp;

    private String totalCash;

    private int type;

    private String userMessage;//用户留言

    private String userMobile;//购买人电话

    private String userName;//用户昵称

    /**
     * 1 switches the time and name labels and values to their first variant; 3 hides the
     * consumption view.
     */
    private int buyingType;

    /**
     * The getter repeats the null check because the field is still null after construction until
     * its setter runs.
     */
    @Bindable
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public int getBuyingType() {
        return buyingType;
    }

    public void setBuyingType(int buyingType) {
        this.buyingType = buyingType;
        notifyPropertyChanged(BR.buyingType);
    }

    @Bindable
    public String getPaymentMethod() {
        return paymentMethod == null ? "" : paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod == null ? "" : paymentMethod;
        notifyPropertyChanged(BR.paymentMethod);
    }

    @Bindable
    public String getTotalCash() {
        return totalCash == null ? "" : totalCash;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash == null ? "" : totalCash;
        notifyPropertyChanged(BR.totalCash);
    }

    @Bindable
    public String getMemberDiscountCash() {
        return memberDiscountCash == null ? "" : memberDiscountCash;
    }

    public void setMemberDiscountCash(String memberDiscountCash) {
        this.memberDiscountCash = memberDiscountCash == null ? "" : memberDiscountCash;
        notifyPropertyChanged(BR.memberDiscountCash);
    }

    @Bindable
    public String getCouponCash() {
        return couponCash == null ? "" : couponCash;
    }

    public void setCouponCash(String couponCash) {
        this.couponCash = couponCash == null ? "" : couponCash;
        notifyPropertyChanged(BR.couponCash);
    }

    @Bindable
    public String getShoppingCardCash() {
        return shoppingCardCash == null ? "" : shoppingCardCash;
    }

    public void setShoppingCardCash(String shoppingCardCash) {
        this.shoppingCardCash = shoppingCardCash == null ? "" : shoppingCardCash;
        notifyPropertyChanged(BR.shoppingCardCash);
    }

    @Bindable
    public String getExpressCash() {
        return expressCash == null ? "" : expressCash;
    }

    public void setExpressCash(String expressCash) {
        this.expressCash = expressCash == null ? "" : expressCash;
        notifyPropertyChanged(BR.expressCash);
    }

    @Bindable
    public String getPreferentialAmount() {
        return preferentialAmount == null ? "" : preferentialAmount;
    }

    public void setPreferentialAmount(String preferentialAmount) {
        this.preferentialAmount = preferentialAmount == null ? "" : preferentialAmount;
        notifyPropertyChanged(BR.preferentialAmount);
    }

    @Bindable
    public String getOrderTotalCash() {
        return orderTotalCash == null ? "" : orderTotalCash;
    }

    public void setOrderTotalCash(String orderTotalCash) {
        this.orderTotalCash = orderTotalCash == null ? "" : orderTotalCash;
        notifyPropertyChanged(BR.orderTotalCash);
    }

    @Bindable
    public String getDistributionExpensesCash() {
        return distributionExpensesCash == null ? "" : distributionExpensesCash;
    }

    public void setDistributionExpensesCash(String distributionExpensesCash) {
        this.distributionExpensesCash = distributionExpensesCash == null ? "" : distributionExpensesCash;
        notifyPropertyChanged(BR.distributionExpensesCash);
    }

    @Bindable
    public String getPaymentTime() {
        return paymentTime == null ? "" : paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime == null ? "" : paymentTime;
        notifyPropertyChanged(BR.paymentTime);
    }

    @Bindable
    public String getDeliveryTime() {
        return deliveryTime == null ? "" : deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime == null ? "" : deliveryTime;
        notifyPropertyChanged(BR.deliveryTime);
    }

    @Bindable
    public String getReceiveTime() {
        return receiveTime == null ? "" : receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime == null ? "" : receiveTime;
        notifyPropertyChanged(BR.receiveTime);
    }

    @Bindable
    public String getDissipateTime() {
        return dissipateTime == null ? "" : dissipateTime;
    }

    public void setDissipateTime(String dissipateTime) {
        this.dissipateTime = dissipateTime == null ? "" : dissipateTime;
        notifyPropertyChanged(BR.dissipateTime);
    }

    @Bindable
    public String getExpressName() {
        return expressName == null ? "" : expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName == null ? "" : expressName;
        notifyPropertyChanged(BR.expressName);
    }

    @Bindable
    public String getExpressCode() {
        return expressCode == null ? "" : expressCode;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode == null ? "" : expressCode;
        notifyPropertyChanged(BR.expressCode);
    }

    @Bindable
    public String getShippingSn() {
        return shippingSn == null ? "" : shippingSn;
    }

    public void setShippingSn(String shippingSn) {
        this.shippingSn = shippingSn == null ? "" : shippingSn;
        notifyPropertyChanged(BR.shippingSn);
    }

    @Bindable
    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp == null ? "" : timestamp;
        notifyPropertyChanged(BR.timestamp);
    }

    @Bindable
    public String getCancelTime() {
        return cancelTime == null ? "" : cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime == null ? "" : cancelTime;
        notifyPropertyChanged(BR.cancelTime);
    }

    @Bindable
    public String getCancelReason() {
        return cancelReason == null ? "" : cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason == null ? "" : cancelReason;
        notifyPropertyChanged(BR.cancelReason);
    }

    @Bindable
    public String getUserMessage() {
        return userMessage == null ? "" : userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage == null ? "" : userMessage;
        notifyPropertyChanged(BR.userMessage);
    }

    @Bindable
    public String getPresaleTime() {
        return presaleTime == null ? "" : presaleTime;
    }

    public void setPresaleTime(String presaleTime) {
        this.presaleTime = presaleTime == null ? "" : presaleTime;
        notifyPropertyChanged(BR.presaleTime);
    }

    @Bindable
    public String getRoomBook() {
        return roomBook == null ? "" : roomBook;
    }

    public void setRoomBook(String roomBook) {
        this.roomBook = roomBook == null ? "" : roomBook;
        notifyPropertyChanged(BR.roomBook);
    }

    @Bindable
    public String getOrderSn() {
        return orderSn == null ? "" : orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn == null ? "" : orderSn;
        notifyPropertyChanged(BR.orderSn);
    }

    @Bindable
    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
        notifyPropertyChanged(BR.deliveryMode);
    }

    @Bindable
    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime == null ? "" : expectedDeliveryTime;
    }

    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime == null ? "" : expectedDeliveryTime;
        notifyPropertyChanged(BR.expectedDeliveryTime);
    }

    @Bindable
    public RefundEntity getRefund() {
        return refund;
    }

    public void setRefund(RefundEntity refund) {
        this.refund = refund;
        notifyPropertyChanged(BR.refund);
    }

    @Bindable
    public InformationBeans getInformations() {
        return informations;
    }

    public void setInformations(InformationBeans informations) {
        this.informations = informations;
        notifyPropertyChanged(BR.informations);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
        notifyPropertyChanged(BR.desc);
    }

    @Bindable
    public GroupBuying getGroupBuying() {
        return groupBuying;
    }

    public void setGroupBuying(GroupBuying groupBuying) {
        this.groupBuying = groupBuying;
        notifyPropertyChanged(BR.groupBuying);
    }

    @Bindable
    public List<OrderGoods> getOrderGoodses() {
        return orderGoodses;
    }

    public void setOrderGoodses(List<OrderGoods> orderGoodses) {
        this.orderGoodses = orderGoodses;
        notifyPropertyChanged(BR.orderGoodses);
    }

    @Bindable
    public InformationBeans.AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(InformationBeans.AddressBean addressBean) {
        this.addressBean = addressBean;
        notifyPropertyChanged(BR.addressBean);
    }

    @Bindable
    public InformationBeans.InformationBean getInformationBean() {
        return informationBean;
    }

    public void setInformationBean(InformationBeans.InformationBean informationBean) {
        this.informationBean = informationBean;
        notifyPropertyChanged(BR.informationBean);
    }

    @Bindable
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getUserMobile() {
        return userMobile == null ? "" : userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile == null ? "" : userMobile;
        notifyPropertyChanged(BR.userMobile);
    }

    @Bindable
    public String getCouponCode() {
        return couponCode == null ? "" : couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode == null ? "" : couponCode;
        notifyPropertyChanged(BR.couponCode);
    }

    @Bindable
    public String getCancellationReasons() {
        return cancellationReasons == null ? "" : cancellationReasons;
    }

    public void setCancellationReasons(String cancellationReasons) {
        this.cancellationReasons = cancellationReasons == null ? "" : cancellationReasons;
        notifyPropertyChanged(BR.cancellationReasons);
    }

    @Bindable
    public String getActualFreight() {
        return actualFreight == null ? "" : actualFreight;
    }

    public void setActualFreight(String actualFreight) {
        this.actualFreight = actualFreight == null ? "" : actualFreight;
        notifyPropertyChanged(BR.actualFreight);
    }

    /**
     * The type and status parameters shadow the fields of the same name, so the result depends on
     * what the caller passes, not on this object's state.
     */
    public String getStatusStringCalc(int type, int status) {
        HomeOrderModel orderModel = new HomeOrderModel();
        return orderModel.getStatusStringCalc(type, status);
    }

    /**
     * Same delegation for the colour; context is passed through to HomeOrderModel unchanged.
     */
    public int getTextColor(Context context, int type, int status) {
        HomeOrderModel model = new HomeOrderModel();
        return model.getTextColor(context, type, status);
    }

    /**
     * Null or empty input returns the fixed "¥ 0.00" string. Otherwise the text is parsed as a
     * float and Constants.RMB, a space and the value formatted with "0.00" are joined. Non-numeric
     * text makes Float.parseFloat throw NumberFormatException.
     */
    public String addRmb(String trueCash) {
        String format;
        if (!TextUtils.isEmpty(trueCash)) {
            float tc = Float.parseFloat(trueCash);
            format = Constants.RMB + " " + StringUtils.formatFloat(tc, "0.00");
            return format;
        } else {
            return "¥ 0.00";
        }
    }

    /**
     * Every "-" is stripped before parsing, so "-3.5" and "3.5" give the same result with a single
     * leading "-". The amount is therefore always shown as negative. Empty input returns "-¥
     * 0.00".
     */
    public String minusAddRmb(String trueCash) {
        String format = "";
        if (!TextUtils.isEmpty(trueCash)) {
            if (trueCash.contains("-")) {
                trueCash = trueCash.replace("-", "");
            }
            float tc = Float.parseFloat(trueCash);
            format = "-" + Constants.RMB + " " + StringUtils.formatFloat(tc, "0.00");
            return format;
        } else {
            return "-¥ 0.00";
        }
    }

    /**
     * The input's sign is not stripped here, so a negative value keeps its own sign after the
     * leading "+". Empty input returns "+¥ 0.00".
     */
    public String plusAddRmb(String trueCash) {
        String format = "";
        if (!TextUtils.isEmpty(trueCash)) {
            float tc = Float.parseFloat(trueCash);
            format = "+" + Constants.RMB + " " + StringUtils.formatFloat(tc, "0.00");
            return format;
        } else {
            return "+¥ 0.00";
        }
    }

    //商品信息
    public String getStrInfo(int type) {
        // type 1 returns the goods-information heading; any other type returns the
        // service-information heading.
        return type == 1 ? "商品信息" : "服务信息";
    }


    public static class InformationBeans extends BaseObservable {
        //收货地址
        private AddressBean address;
        private List<InformationBean> information;

        @Bindable
        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
            notifyPropertyChanged(BR.address);
        }

        public List<InformationBean> getInformation() {
            return information;
        }

        public void setInformation(List<InformationBean> information) {
            this.information = information;
        }


        /**
         * Plain holder with no null guards or notifications; its getters can return null.
         */
        public static class AddressBean {
            private String name;
            private String mobile;
            private String street;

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

            public String getStreet() {
                return street;
            }

            public void setStreet(String street) {
                this.street = street;
            }
        }

        public static class InformationBean {
            private String id;
            private String name;
            private String value;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Appends a full-width colon to turn a name into a label; a null str gives "null："
             * through string concatenation.
             */
            public String getLabelStr(String str) {
                return str + "：";
            }
        }
    }

    //商品信息
    public static class OrderGoods {
        /**
         * Plain bean with no notifications or null guards; quantities and prices such as number
         * and cash are kept as strings as received.
         */
        private String barCode;
        private String goodsId;
        private String name;
        private String number;
        private String attrDesc;
        private String cash;
        private String imagePath;
        private String orderGoodsType;


        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAttrDesc() {
            return attrDesc;
        }

        public void setAttrDesc(String attrDesc) {
            this.attrDesc = attrDesc;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public String getOrderGoodsType() {
            return orderGoodsType;
        }

        public void setOrderGoodsType(String orderGoodsType) {
            this.orderGoodsType = orderGoodsType;
        }
    }

    /**
     * Plain holder; attendNumber and groupNumber are strings, and nothing here computes with them.
     */
    public static class GroupBuying {
        private String groupUuid;
        private String attendNumber;
        private String groupNumber;

        public String getGroupUuid() {
            return groupUuid;
        }

        public void setGroupUuid(String groupUuid) {
            this.groupUuid = groupUuid;
        }

        public String getAttendNumber() {
            return attendNumber;
        }

        public void setAttendNumber(String attendNumber) {
            this.attendNumber = attendNumber;
        }

        public String getGroupNumber() {
            return groupNumber;
        }

        public void setGroupNumber(String groupNumber) {
            this.groupNumber = groupNumber;
        }
    }


    //配送方式

    public String getDeliveryModeString(int deliveryMode) {
        // Builds a HomeOrderModel for each call and returns its text for the given code.
        HomeOrderModel orderModel = new HomeOrderModel();
        return orderModel.getDelivery(deliveryMode);
    }

    //地址

    public String getDeliveryAddressStr(InformationBeans.AddressBean addressBean, int deliveryMode) {
        // Mode 3 shows the address's name in place of the street. A null addressBean gives "", but
        // a non-null bean with a null name or street returns null, because AddressBean has no
        // guards.
        return deliveryMode == 3 ? (addressBean != null ? addressBean.getName() : "")
                : addressBean != null ? addressBean.getStreet() : "";
    }

    /**
     * Returns the street for any mode, with the same null behaviour as getDeliveryAddressStr.
     */
    public String getDeliveryAddress(InformationBeans.AddressBean addressBean) {
        return addressBean != null ? addressBean.getStreet() : "";
    }

    //转换支付方式

    public String getPaymentMethodStr(String paymentMethod) {
        // The isEmpty guard is needed because a switch on a null String throws
        // NullPointerException. "1", "2" and "3" map to the WeChat, Alipay and balance labels; any
        // other code falls through to "".
        if (!TextUtils.isEmpty(paymentMethod)) {
            switch (paymentMethod) {
                case "1":
                    return "微信";
                case "2":
                    return "支付宝";
                case "3":
                    return "余额";
            }
        }
        return "";
    }

    //时间

    public String getTimeLableStr(int buyingType) {
        // buyingType 1 gets the delivery-time label; every other value gets the consumption-time
        // label.
        return buyingType == 1 ? "发货时间：" : "消费时间：";
    }

    /**
     * Picks the value that matches getTimeLableStr and returns the argument as is, null included.
     */
    public String getTimeValue(int buyingType, String deliveryTime, String dissipateTime) {
        return buyingType == 1 ? deliveryTime : dissipateTime;
    }

    //获取真实应付
    public String getTrueCashStr(String totalCash) {
        // Null or empty input becomes "0.00" so that BigDecimal has something to parse;
        // non-numeric text makes the constructor throw NumberFormatException.
        String t = TextUtils.isEmpty(totalCash) ? "0.00" : totalCash;
        BigDecimal totalCashStr = new BigDecimal(t);
        // Rounds half up to two places before converting to double: "12.345" becomes 12.35 and
        // "12.344" becomes 12.34.
        double trueCash = totalCashStr.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The prefix here is the literal "¥ ", not Constants.RMB.
        return "¥ " + StringUtils.formatDouble(trueCash, "0.00");
    }

    /**
     * 是否显示操作
     *
     * @param type
     * @param status
     * @param buyingType
     * @return
     */
    public int isShowConsumptionView(int type, int status, int buyingType) {
        // The whole || chain is the condition of ?:, which binds more loosely than ||. The view is
        // VISIBLE only when type is 2, status is not 1, 2, 5 or 6, and buyingType is not 3. For
        // example, type 2, status 3 and buyingType 1 gives VISIBLE; the same with status 5 gives
        // GONE.
        return type != 2 || status == 1 ||
                status == 2 || status == 5 || status == 6 || buyingType == 3 ? View.GONE : View.VISIBLE;
    }


    /**
     * 是否显示取消原因view
     */
    public int isShowCancelReasons(int status, int type, String cancellationReasons) {
        // Only the exact empty string hides the view; null fails "".equals and goes on to the
        // status checks. After that, type 1 shows for status 6 and every other type shows for
        // status 5. For example, type 2 with status 5 and a non-empty reason gives VISIBLE, while
        // type 1 with status 5 gives GONE.
        boolean isShow = "".equals(cancellationReasons);
        return isShow ? View.GONE : type == 1 ?
                status == 6 ? View.VISIBLE : View.GONE :
                status == 5 ? View.VISIBLE : View.GONE;
    }


    //用户名

    public String getDeliveryNameStr(int buyingType) {
        // buyingType 1 gets the consignee label; every other value gets the orderer label.
        return buyingType == 1 ? "收货人：" : "订购人：";

    }

    /**
     * buyingType 1 returns the consignee, every other value the user name; null or empty becomes
     * "".
     */
    public String getDeliveryNameValue(int buyingType, String consignee, String userName) {
        return buyingType == 1 ? TextUtils.isEmpty(consignee) ? "" : consignee :
                TextUtils.isEmpty(userName) ? "" : userName;

    }


    /**
     * Chooses the label by type, not buyingType, so it can differ from getDeliveryNameStr for the
     * same order.
     */
    public String getTypePhone(int type) {
        return type == 1 ? "收货人手机：" : "订购人手机：";
    }

    /**
     * Also keyed on type: 1 returns the consignee mobile, every other value the user mobile, with
     * null or empty as "".
     */
    public String getMobileNoStr(int type, String consigneeMobile, String userMobile) {
        return type == 1 ? TextUtils.isEmpty(consigneeMobile) ? "" : consigneeMobile :
                TextUtils.isEmpty(userMobile) ? "" : userMobile;
    }

    public String getAddressName(int deliveryMode) {
        // Modes 3 and 5 get the pickup-address label; every other mode gets the shipping-address
        // label.
        return deliveryMode == 3 || deliveryMode == 5 ? "自提地址：" : "收货地址：";
    }

    public int isShow(int deliveryMode) {
        // Only mode 3 hides the row, so mode 5 stays visible with the pickup label.
        return deliveryMode == 3 ? View.GONE : View.VISIBLE;
    }


    public String stockUp(int status) {
        // Status 9 returns the in-progress stock-up text; every other status returns the action
        // text.
        return status == 9 ? "备货中" : "备货";
    }

    public int isShowLabel(int status, int type) {
        // VISIBLE only for type 1 with status 2 or 9.
        return type == 1 && (status == 2 || status == 9) ? View.VISIBLE : View.GONE;
    }
}
