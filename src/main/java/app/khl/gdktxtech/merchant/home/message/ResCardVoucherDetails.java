/*
 * Response body for the CardVoucherDetails trade, pairing a CardTicketDetailModel with a
 * UserModel; both are observable models, so their values can be bound to views once set.
 */
package app.khl.gdktxtech.merchant.home.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;
import app.khl.gdktxtech.merchant.home.model.CardTicketDetailModel;
import app.khl.gdktxtech.merchant.home.model.UserModel;

public class ResCardVoucherDetails extends ResMallBody{
    @Override
    public String getTradeId() {
        return tradeId;
    }
    /**
     * Same trade name string as ReqCardVoucherDetails, shared by every instance.
     */
    public static transient String tradeId = "CardVoucherDetails";

    private CardTicketDetailModel cardVoucher;
    private UserModel user;

    public CardTicketDetailModel getCardVoucher() {
        return cardVoucher;
    }

    public void setCardVoucher(CardTicketDetailModel cardVoucher) {
        this.cardVoucher = cardVoucher;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
