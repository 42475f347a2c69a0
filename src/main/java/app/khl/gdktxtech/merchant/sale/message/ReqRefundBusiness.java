/*
 * Request body for a merchant refund on one after-sales record, carrying only the after-sales id
 * and an int a; its tradeId string matches ResRefundBusiness.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 商家退款
 */
public class ReqRefundBusiness extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "RefundBusiness";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public int a;
    public String id;// 售后Id

    public void setA(int a) {
        this.a = a;
    }

    public void setId(String id) {
        this.id = id;
    }
}
