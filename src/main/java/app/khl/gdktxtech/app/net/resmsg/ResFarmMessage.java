package app.khl.gdktxtech.app.net.resmsg;

/**
 * Base of every farm response. The head comes from ResMessage; the fields of the subclass sit
 * beside it at the top level of the JSON.
 */
public abstract class ResFarmMessage extends ResMessage {

	public ResFarmMessage(ResFarmHead head) {
		super(head);
	}

	/**
	 * The response code from the head; the head must be present.
	 */
	public int getRespCode() {
		return getHead().getRespCode();
	}

	/**
	 * Each concrete response returns the trade id that names its message type.
	 */
	public abstract String getTradeId();
}
