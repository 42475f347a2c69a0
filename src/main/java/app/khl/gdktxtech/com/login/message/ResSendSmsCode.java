/*
 * Response message for the SMS-code request: getTradeId returns the static tradeId, and smsCode
 * carries the returned code through plain accessors.
 */
package app.khl.gdktxtech.com.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;

public class ResSendSmsCode extends ResFarmMessage {

    public static transient String tradeId = "sendSmsCode";
    private String smsCode; //验证码

    public ResSendSmsCode(ResFarmHead head) {
        super(head);
    }

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
