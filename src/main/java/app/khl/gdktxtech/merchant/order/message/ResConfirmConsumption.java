/*
 * Response body for the consumption confirmation trade, with no fields beyond those it inherits.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 订单消费确认
 */
public class ResConfirmConsumption extends ResMallBody{

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "ConfirmConsumption";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

}
