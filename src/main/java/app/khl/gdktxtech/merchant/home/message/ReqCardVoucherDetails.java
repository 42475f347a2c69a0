/*
 * Request body for the CardVoucherDetails trade: a plain holder of four fields filled through its
 * setters. getTradeId reports the trade name kept in a static field, the same name
 * ResCardVoucherDetails reports.
 */
package app.khl.gdktxtech.merchant.home.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

public class ReqCardVoucherDetails extends ReqMallBody {
    @Override
    public String getTradeId() {
        return tradeId;
    }
    /**
     * Static, so every instance shares this one value, and getTradeId reads it rather than
     * anything stored per request.
     */
    public static transient String tradeId = "CardVoucherDetails";

    private Integer a;
    private String barCode;
    private String cardVoucherId;
    private String consumerPassword;

    public Integer getA() {
        return a;
    }

    public void setA(Integer a) {
        this.a = a;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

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
