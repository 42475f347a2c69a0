/*
 * Reply for the trade id "Session" with no fields of its own. The class only binds the trade id,
 * so everything else is read from ResMallBody.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 获取会话，sessionId 取自消息包的 s
 */
public class ResSession extends ResMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "Session";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }
}
