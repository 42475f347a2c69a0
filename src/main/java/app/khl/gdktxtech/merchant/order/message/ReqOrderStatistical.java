/*
 * Request body for the order statistics trade. It sends nothing beyond the trade name.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 订单统计
 */
public class ReqOrderStatistical extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "OrderStatistical";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    /**
     * 没有参数
     */

}
