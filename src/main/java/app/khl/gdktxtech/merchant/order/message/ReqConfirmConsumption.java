/*
 * Request body for the consumption confirmation trade, sending an order id, cancellation reasons
 * and a coupon code. getTradeId supplies the trade name that identifies this message.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 订单消费确认
 */
public class ReqConfirmConsumption extends ReqMallBody{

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
        // Returns the shared static tradeId, so every instance names the same trade.
        return tradeId;
    }

    public String id;// 订单Id
    public String cancellationReasons;// 取消的原因
    public String couponCode;// 优惠券编码

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCancellationReasons() {
        return cancellationReasons;
    }

    public void setCancellationReasons(String cancellationReasons) {
        this.cancellationReasons = cancellationReasons;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
