/*
 * Request body for rejecting an after-sales application, sending the after-sales id, the handling
 * note as reason, and the after-sales type.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 驳回售后申请
 */
public class ReqRejectedCustomerServiceApply extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "RejectedCustomerServiceApply";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String id;// 售后Id
    public String reason;// 处理意见
    /**
     * type stays 0 unless setType is called, and reason is not checked for emptiness here.
     */
    public int type;// 售后类型

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(int type) {
        this.type = type;
    }
}
