/*
 * Response for the "confirmVisit" trade that adds no fields beyond the ResFarmHead given to its
 * constructor and passed on to ResFarmMessage.
 */
package app.khl.gdktxtech.com.spring.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;

public class ResConfirmVisit extends ResFarmMessage {
    public static transient String tradeId = "confirmVisit";

    public ResConfirmVisit(ResFarmHead head) {
        super(head);
    }

    @Override
    public String getTradeId() {
        return tradeId;
    }
}
