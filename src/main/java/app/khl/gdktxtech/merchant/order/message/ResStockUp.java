/*
 * Response body for the stock-up trade, with no fields beyond the trade name.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 备货处理
 */
public class ResStockUp extends ResMallBody{

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "StockUp";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

}
