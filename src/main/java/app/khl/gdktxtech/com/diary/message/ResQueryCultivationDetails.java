/*
 * Response to the cultivation details query, matched to ReqQueryCultivationDetails by the shared
 * trade id. It carries the batch's dates and adoption period as strings, a status code and a list
 * of LogsBean log entries, and passes its ResFarmHead to ResFarmMessage on construction.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;
import app.khl.gdktxtech.com.diary.model.LogsBean;

import java.util.List;

/**
 * 返回查询养殖日记详情
 */

public class ResQueryCultivationDetails extends ResFarmMessage {

    private String expectMatureTime;

    private String adoptionPeriod;//认养周期

    private String cultivateTime;//养殖日期

    /**
     * Log entries of the batch; the field has no initializer and stays null until set, so callers
     * should check before iterating.
     */
    private List<LogsBean> logs;

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The head is handed straight to ResFarmMessage; no body field is set here.
     */
    public ResQueryCultivationDetails(ResFarmHead head) {
        super(head);
    }

    public static transient String tradeId = "queryCultivationDetails";

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String getExpectMatureTime() {
        return expectMatureTime;
    }

    public void setExpectMatureTime(String expectMatureTime) {
        this.expectMatureTime = expectMatureTime;
    }

    public String getAdoptionPeriod() {
        return adoptionPeriod;
    }

    public void setAdoptionPeriod(String adoptionPeriod) {
        this.adoptionPeriod = adoptionPeriod;
    }

    public String getCultivateTime() {
        return cultivateTime;
    }

    public void setCultivateTime(String cultivateTime) {
        this.cultivateTime = cultivateTime;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }
}
