/*
 * Request body for one order's details, naming the order by id and its type by a; both are plain
 * fields set through setters, defaulting to null and 0.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 订单详情
 */
public class ReqOrderDetails extends ReqMallBody {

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

    public int a;// 订单类型
    public String id;// 订单Id

    public void setA(int a) {
        this.a = a;
    }

    public void setId(String id) {
        this.id = id;
    }
}
