/*
 * Request body holding one visit number under the trade id "queryVisitDetails", the same string
 * ResQueryVisitDetails reports for its reply.
 */
package app.khl.gdktxtech.com.spring.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

public class ReqQueryVisitDetails extends ReqBody {
    public static transient String tradeId = "queryVisitDetails";
    private String visitNo;

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }
}
