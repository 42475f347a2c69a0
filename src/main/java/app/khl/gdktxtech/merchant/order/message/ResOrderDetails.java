/*
 * Response body for the order details trade, carrying a single OrderDetails object.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;
import app.khl.gdktxtech.merchant.order.model.OrderDetails;

/**
 * 订单详情
 */
public class ResOrderDetails extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "OrderDetails";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    /**
     * The order's details; it is null until it is set or filled from a response.
     */
    public OrderDetails order;

    public OrderDetails getOrder() {
        return order;
    }

    public void setOrder(OrderDetails order) {
        this.order = order;
    }
}
