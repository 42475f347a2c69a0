/*
 * Reply for the trade id "DeviceTokenSwitch"; it adds no fields, so only what ResMallBody holds
 * can be read from it.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 推送开关
 */
public class ResDeviceTokenSwitch extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "DeviceTokenSwitch";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }
}
