package app.khl.gdktxtech.app.net.reqmsg;

/**
 * Farm request envelope, sent as {"head":{...},"body":{...}}. Gson writes the body with the fields
 * of its runtime class.
 */
public class ReqMessage {

    private ReqHead head;
    private ReqBody body;

    public ReqMessage(ReqHead head, ReqBody body) {
        this.head = head;
        this.body = body;
    }
}
