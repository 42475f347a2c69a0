/*
 * Request body asking for an SMS code, with a code type and the target mobile number. getTradeId
 * returns the static id.
 */
package app.khl.gdktxtech.com.login.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

/**
 * 发送验证码
 */
public class ReqSendSmsCode extends ReqBody {

    public static transient String tradeId = "sendSmsCode";

    /**
     * Defaults to 0 if setType is never called.
     */
    private int type;//验证码类型

    private String mobileNo;//手机号

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
