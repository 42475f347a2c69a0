/*
 * Response body for the RejectedCustomerServiceApply trade; it defines only the trade id, no
 * payload fields.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

public class ResRejectedCustomerServiceApply extends ResMallBody {
    public static transient String tradeId ="RejectedCustomerServiceApply";
    @Override
    public String getTradeId() {
        return tradeId;
    }
}
