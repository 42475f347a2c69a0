/*
 * Response message for the cultivation-log list query. The constructor passes the head to
 * ResFarmMessage, getTradeId answers with the static id, and the body carries one page of
 * CultivationBean entries plus the total page count.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;
import app.khl.gdktxtech.com.diary.model.CultivationBean;

import java.util.List;

/**
 * 获取养殖日志列表 返回
 */
public class ResQueryCultivationList extends ResFarmMessage {

    /**
     * Static and not final, so every instance reports the same id, and reassigning it changes the
     * id for all of them.
     */
    public static transient String tradeId = "queryCultivationList";

    private int totalPages;//总页数

    private List<CultivationBean> cultivation;

    public ResQueryCultivationList(ResFarmHead head) {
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

    public List<CultivationBean> getCultivation() {
        return cultivation;
    }

    public void setCultivation(List<CultivationBean> cultivation) {
        this.cultivation = cultivation;
    }
}
