/*
 * Request body for querying the cultivation details of one subscription batch, identified by
 * schemeBatchId; its trade id matches the one in ResQueryCultivationDetails.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

public class ReqQueryCultivationDetails extends ReqBody {

    private String schemeBatchId;//认购批次id

    public static transient String tradeId = "queryCultivationDetails";

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String getSchemeBatchId() {
        return schemeBatchId;
    }

    public void setSchemeBatchId(String schemeBatchId) {
        this.schemeBatchId = schemeBatchId;
    }
}
