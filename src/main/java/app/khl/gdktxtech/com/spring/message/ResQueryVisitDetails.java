/*
 * Response for the "queryVisitDetails" trade, built from a ResFarmHead and then filled through
 * setters with a visit id, paging numbers, order data and visit data. Its trade id string matches
 * the one in ReqQueryVisitDetails, which pairs the request with this reply.
 */
package app.khl.gdktxtech.com.spring.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;
import app.khl.gdktxtech.com.receive.model.OrderInfoBean;
import app.khl.gdktxtech.com.spring.model.VisitListBean;

public class ResQueryVisitDetails extends ResFarmMessage {
    public static transient String tradeId = "queryVisitDetails";
    private String visitId;
    /**
     * Both paging values stay 0 until set, and nothing here checks that pageIndex lies within
     * totalPages.
     */
    private int pageIndex;
    private int totalPages;
    /**
     * The two nested beans stay null until their setters run; SpringDetailsModel holds the same
     * two types.
     */
    private OrderInfoBean orderInfo;
    private VisitListBean visitInfo;

    public ResQueryVisitDetails(ResFarmHead head) {
        super(head);
    }

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public VisitListBean getVisitInfo() {
        return visitInfo;
    }

    public void setVisitInfo(VisitListBean visitInfo) {
        this.visitInfo = visitInfo;
    }
}
