/*
 * Response body for the UseCardVoucher trade; it declares no fields and only reports its static
 * trade name.
 */
package app.khl.gdktxtech.merchant.home.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

public class ResUseCardVoucher extends ResMallBody {
    @Override
    public String getTradeId() {
        return tradeId;
    }
    public static transient String tradeId = "UseCardVoucher";
}
