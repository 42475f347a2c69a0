/*
 * Empty response body for the merchant refund trade; it uses the same tradeId string as
 * ReqRefundBusiness and adds only the getTradeId override.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 商家退款
 */
public class ResRefundBusiness extends ResMallBody {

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
}
