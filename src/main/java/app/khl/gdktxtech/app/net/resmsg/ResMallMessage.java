package app.khl.gdktxtech.app.net.resmsg;

/**
 * Mall response envelope {"n":trade id,"s":session id,"q":body}. Built by
 * ResMallMessageDeserializer, which picks the body class from n.
 */
public class ResMallMessage {

	private String n;

	private String s;

	private ResMallBody q;

	public void setN(String n) {
		this.n = n;
	}

	public String getS() {
		return s;
	}

	public void setS(String s) {
		this.s = s;
	}

	public ResMallBody getQ() {
		return q;
	}

	public void setQ(ResMallBody q) {
		this.q = q;
	}
}
