/*
 * Request body for sending goods again in an exchange: the after-sales id, a, the courier company
 * id and the tracking number. Its tradeId is "DeliverySubmit", not the class name.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 换货重新发货
 */
public class ReqConfirmRedelivery extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "DeliverySubmit";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String id;// 售后Id
    /**
     * a has no description and stays 0 unless setA is called.
     */
    public int a;
    public String expressId;// 物流公司Id
    public String expressSn;// 快递单号

    public void setId(String id) {
        this.id = id;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }
}
