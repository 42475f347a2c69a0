/*
 * Request body for the CustomerServiceDetails trade, carrying one id string; getTradeId returns
 * the static trade id for ReqMallBody.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

public class ReqCustomerServiceDetails extends ReqMallBody {

    public static transient String tradeId ="CustomerServiceDetails";

    @Override
    public String getTradeId() {
        return tradeId;
    }
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
