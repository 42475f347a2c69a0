/*
 * Response body for the ConfirmCustomerServiceApply trade; it adds no fields beyond ResMallBody,
 * only the trade id.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

public class ResConfirmCustomerServiceApply extends ResMallBody {
    public static transient String tradeId ="ConfirmCustomerServiceApply";
    @Override
    public String getTradeId() {
        return tradeId;
    }
}
