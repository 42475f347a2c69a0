/*
 * Response body for the DeliverySubmit trade with no fields of its own beyond ResMallBody.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

public class ResDeliverySubmit extends ResMallBody {
    public static transient String tradeId ="DeliverySubmit";

    @Override
    public String getTradeId() {
        return tradeId;
    }
}
