package app.khl.gdktxtech.app.net.reqmsg;

/**
 * Head of a farm request. Gson writes the fields under these names and drops the null ones, so
 * userId and tokenId are left out before login.
 */
public class ReqHead {

    private String tradeId;
    private String timestamp;
    private String clientNo;
    private String versionNo;
    private String userId;
    private String tokenId;
    /**
     * MD5 signature over version, trade id, client number, timestamp, body and key.
     */
    private String validCode;

    public ReqHead(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
