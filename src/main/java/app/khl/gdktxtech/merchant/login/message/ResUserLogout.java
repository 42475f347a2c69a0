/*
 * Empty response body for the logout trade: it adds no fields to ResMallBody and only overrides
 * getTradeId to return the static "UserLogout" field.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 商户退出登录
 */
public class ResUserLogout extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "UserLogout";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }
}
