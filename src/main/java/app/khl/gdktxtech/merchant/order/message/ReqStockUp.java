/*
 * Request body for the stock-up trade, sending the id of the main order. getTradeId returns the
 * shared name.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 备货处理
 */
public class ReqStockUp extends ReqMallBody {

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
    // 订单主单id
    public String id;

    public String getId() {
        return id;
    }

    /**
     * Sets the main order id that the stock-up applies to.
     */
    public void setId(String id) {
        this.id = id;
    }
}
