/*
 * Request for the courier company list; it sends the trade id "CourierCompanyList" and the public
 * field a set through setA, and ResCourierCompanyList is the matching reply.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 物流公司列表
 */
public class ReqCourierCompanyList extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "CourierCompanyList";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String a;

    public void setA(String a) {
        this.a = a;
    }
}
