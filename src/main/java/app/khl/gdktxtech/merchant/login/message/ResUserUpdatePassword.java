/*
 * Empty response body for the password-change trade: it declares no fields beyond ResMallBody and
 * only overrides getTradeId to return the static tradeId field, "UserUpdatePassword".
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 修改密码
 */
public class ResUserUpdatePassword extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "UserUpdatePassword";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }
}
