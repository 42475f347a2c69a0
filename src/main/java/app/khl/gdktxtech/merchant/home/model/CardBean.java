/*
 * Target for deserializing a card coupon QR code; QScanActivity reads id and pwd through
 * getMerchantcardCoupon. There are no setters, so the JSON deserializer fills the fields.
 */
package app.khl.gdktxtech.merchant.home.model;

/**
 * 卡券二维码内容：{"merchantcardCoupon":{"id":"卡券号","pwd":"消费码"}}
 */
public class CardBean {

    private MerchantcardCouponBean merchantcardCoupon;

    public MerchantcardCouponBean getMerchantcardCoupon() {
        return merchantcardCoupon;
    }

    public static class MerchantcardCouponBean {
        private String id;// 卡券号
        private String pwd;// 消费码

        public String getId() {
            return id;
        }

        public String getPwd() {
            return pwd;
        }
    }
}
