/*
 * Response for the confirmEnjoys trade with no body fields of its own; it passes the ResFarmHead
 * to ResFarmMessage and reports its trade id.
 */
package app.khl.gdktxtech.com.receive.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;

/*
 *确认领用 返回
 */
public class ResConfirmEnjoy extends ResFarmMessage {
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public static transient String tradeId = "confirmEnjoys";

    public ResConfirmEnjoy(ResFarmHead head) {
        super(head);
    }


}
