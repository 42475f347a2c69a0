package app.khl.gdktxtech.app.net.resmsg;

/**
 * Base of every mall response body: s is the status ("0" success) and d its description. The
 * session id is not part of the body; HttpMallCallback copies it in from the envelope.
 */
public abstract class ResMallBody {

	private String s;

	private String d;

	private transient String sessionId;

	public String getS() {
		return s;
	}

	public String getD() {
		return d;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Each concrete body returns the trade id that names its message type.
	 */
	public abstract String getTradeId();
}
