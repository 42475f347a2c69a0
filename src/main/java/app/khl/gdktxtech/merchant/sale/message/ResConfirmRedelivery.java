/*
 * Response body with no fields of its own, answering to the DeliverySubmit trade id.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

public class ResConfirmRedelivery extends ResMallBody {
    public static transient String tradeId ="DeliverySubmit";
    @Override
    public String getTradeId() {
        return tradeId;
    }
}
