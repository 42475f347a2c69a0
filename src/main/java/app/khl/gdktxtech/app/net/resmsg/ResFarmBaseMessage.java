/*
 * Abstract base that makes every response message report its own trade id.
 */
package app.khl.gdktxtech.app.net.resmsg;

public abstract class ResFarmBaseMessage {
	
	public abstract String getTradeId();


}
