/*
 * Request body for the version query; its trade id names the "queryVersion" trade.
 */
package app.khl.gdktxtech.com.welcome.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

public class ReqQueryVersion extends ReqMallBody{

	public static transient String tradeId = "queryVersion";

	@Override
	public String getTradeId() {
		return tradeId;
	}
}
