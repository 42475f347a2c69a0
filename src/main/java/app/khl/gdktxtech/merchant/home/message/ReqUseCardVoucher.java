/*
 * Request body for the UseCardVoucher trade, holding the card voucher id and consumer password;
 * getTradeId returns the static trade name, which ResUseCardVoucher shares.
 */
package app.khl.gdktxtech.merchant.home.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

public class ReqUseCardVoucher extends ReqMallBody {
    @Override
    public String getTradeId() {
        return tradeId;
    }
    /**
     * Shared by all instances; getTradeId reads it instead of a per-request value.
     */
    public static transient String tradeId = "UseCardVoucher";

    private String cardVoucherId;
    private String consumerPassword;

    public String getCardVoucherId() {
        return cardVoucherId;
    }

    public void setCardVoucherId(String cardVoucherId) {
        this.cardVoucherId = cardVoucherId;
    }

    public String getConsumerPassword() {
        return consumerPassword;
    }

    public void setConsumerPassword(String consumerPassword) {
        this.consumerPassword = consumerPassword;
    }
}
