/*
 * Reply to the visit-list query, built from an already parsed ResFarmHead. It carries the total
 * page count and the VisitListBean entries of the requested page, stored through the setters. It
 * reports the same trade id "queryVisitLists" as ReqQueryVisitList.
 */
package app.khl.gdktxtech.com.spring.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;
import app.khl.gdktxtech.com.spring.model.VisitListBean;

import java.util.List;

/**
 * 获取踏青列表 返回
 */
public class ResQueryVisitList extends ResFarmMessage {

    public static transient String tradeId = "queryVisitLists";

    private int totalPages;//总页数

    /**
     * Stays null until setVisitList is called, so readers should check it first.
     */
    private List<VisitListBean> visitList;

    public ResQueryVisitList(ResFarmHead head) {
        super(head);
    }

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<VisitListBean> getVisitList() {
        return visitList;
    }

    public void setVisitList(List<VisitListBean> visitList) {
        this.visitList = visitList;
    }
}
