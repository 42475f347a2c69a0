/*
 * Reply to the enjoy-list query, built from an already parsed ResFarmHead. It carries the total
 * page count and the EnjoyListBean entries of the requested page, stored through the setters. It
 * reports the same trade id "queryEnjoyLists" as ReqQueryEnjoyOrderList.
 */
package app.khl.gdktxtech.com.receive.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;
import app.khl.gdktxtech.com.receive.model.EnjoyListBean;

import java.util.List;

/**
 * 获取领用列表 返回
 */
public class ResQueryEnjoyOrderList extends ResFarmMessage {

    public static transient String tradeId = "queryEnjoyLists";

    private int totalPages;//总页数

    /**
     * Stays null until setEnjoyList is called, so readers should check it before iterating.
     */
    private List<EnjoyListBean> enjoyList;

    public ResQueryEnjoyOrderList(ResFarmHead head) {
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

    public List<EnjoyListBean> getEnjoyList() {
        return enjoyList;
    }

    public void setEnjoyList(List<EnjoyListBean> enjoyList) {
        this.enjoyList = enjoyList;
    }
}
