/*
 * Request body for cancelling an order or answering a buyer's cancellation request, choosing
 * between them through a, with the order id and a reason.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 订单取消
 */
public class ReqOrderCancel extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "OrderCancel";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    /**
     * a defaults to 0 when setA is never called, which is neither listed value.
     */
    public int a;// 1 取消/同意取消, 2 拒绝取消
    public String id;// 订单Id
    public String reason;// 原因

    public void setA(int a) {
        this.a = a;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
