/*
 * Base for request bodies; each subclass must supply its trade id string.
 */
package app.khl.gdktxtech.app.net.reqmsg;

public abstract class ReqBody {
    public abstract String getTradeId();
}
