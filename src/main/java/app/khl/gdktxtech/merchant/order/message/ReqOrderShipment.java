/*
 * Request body for shipping an order, carrying the order id and status, delivery type, courier
 * company id, tracking number and actual freight, each set through its own setter.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 订单发货
 */
public class ReqOrderShipment extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "OrderShipment";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    /**
     * a has no description here; like status and deliveryType it stays 0 unless its setter is
     * called.
     */
    public int a;
    public String id;// 订单Id
    public int status;// 订单状态
    public int deliveryType;// 配送方式
    public String expressId;// 物流公司Id
    public String expressSn;// 快递单号
    /**
     * Freight is held as text, so this class enforces no numeric format.
     */
    public String actualFreight;// 实际运费

    public void setA(int a) {
        this.a = a;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }

    public void setActualFreight(String actualFreight) {
        this.actualFreight = actualFreight;
    }
}
