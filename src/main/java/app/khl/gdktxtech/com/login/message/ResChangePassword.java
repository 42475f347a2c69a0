/*
 * Response to a password change. It carries only the head passed to ResFarmMessage and the static
 * trade id.
 */
package app.khl.gdktxtech.com.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;

/**
 * 修改密码 返回
 */
public class ResChangePassword extends ResFarmMessage {

    public static transient String tradeId = "changePassword";

    public ResChangePassword(ResFarmHead head) {
        super(head);
    }

    @Override
    public String getTradeId() {
        return tradeId;
    }
}
