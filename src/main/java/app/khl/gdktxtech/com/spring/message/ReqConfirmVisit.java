/*
 * Request body that carries one visit number and reports the trade id "confirmVisit" through
 * getTradeId, read from a shared static field.
 */
package app.khl.gdktxtech.com.spring.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

public class ReqConfirmVisit extends ReqBody {
    public static transient String tradeId = "confirmVisit";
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
