/*
 * Reply for the "SMSCode" trade, carrying a status and the code id that ReqUserUpdatePassword can
 * send as smscodeId.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 短信验证码
 */
public class ResSmsCode extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "SMSCode";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    /**
     * 0 means the code is correct.
     */
    public int status;// 0 验证码正确
    public String id;// 验证码Id

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
