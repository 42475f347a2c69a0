/*
 * Login response. The head goes to ResFarmMessage, and the body holds the token, merchant id, user
 * id and mobile number, each exposed through a plain getter and setter.
 */
package app.khl.gdktxtech.com.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;

/**
 * 农户登录 返回
 */
public class ResLogin extends ResFarmMessage {

    public static transient String tradeId = "login";

    /**
     * Plain strings with no checking, so any of them reads as null until its setter is called.
     */
    private String tokenId;

    private String merchantId;

    private String userId;

    private String mobileNo;//手机号

    public ResLogin(ResFarmHead head) {
        super(head);
    }

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
