package app.khl.gdktxtech.app.net.reqmsg;

/**
 * Mall request envelope. The signature m is computed over the serialized message without m, so
 * the fields must keep this declaration order: n, s, t, q, v, m.
 */
public class ReqMallMessage {

    /**
     * trade id
     */
    private String n;
    /**
     * session id
     */
    private String s;
    /**
     * time
     */
    private String t;
    /**
     * request body
     */
    private ReqMallBody q;
    /**
     * app version code
     */
    private String v;
    /**
     * signature
     */
    private String m;

    public ReqMallMessage(String n, String s, String t, ReqMallBody q, String v) {
        this.n = n;
        this.s = s;
        this.t = t;
        this.q = q;
        this.v = v;
    }

    public void setM(String m) {
        this.m = m;
    }
}
