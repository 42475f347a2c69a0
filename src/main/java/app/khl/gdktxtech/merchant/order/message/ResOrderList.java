/*
 * Response body for the order list: total holds the overall count and orders the entries received,
 * both read through getters.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;
import app.khl.gdktxtech.merchant.order.model.OrdersEntity;

import java.util.List;

/**
 * 订单列表
 */
public class ResOrderList extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "OrderList";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public int total;// 总条数
    public List<OrdersEntity> orders;

    public int getTotal() {
        return total;
    }

    public List<OrdersEntity> getOrders() {
        // Returns the list field itself, not a copy, and null if the field was never filled.
        return orders;
    }
}
