/*
 * Request body for the queryCultivationList trade, carrying filters for recent days, status and
 * search text, plus sort order and paging. getTradeId returns the class-wide tradeId; the other
 * members are plain getters and setters.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

/**
 * 获取养殖日志列表
 */
public class ReqQueryCultivationList extends ReqBody {

    /**
     * Static, so it is shared by every instance; assigning it changes the trade id that getTradeId
     * reports for all requests.
     */
    public static transient String tradeId = "queryCultivationList";

    /**
     * Int fields that are never set stay 0, and searchValue stays null.
     */
    private int queryDays;//查询最近几天的数据

    private int queryStatus;//查询状态

    private int orderBy;//排序

    private int pageIndex;//当前页码

    private int pageCount;//每页数量

    private String searchValue;//搜索内容

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public int getQueryDays() {
        return queryDays;
    }

    public void setQueryDays(int queryDays) {
        this.queryDays = queryDays;
    }

    public int getQueryStatus() {
        return queryStatus;
    }

    public void setQueryStatus(int queryStatus) {
        this.queryStatus = queryStatus;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
}
