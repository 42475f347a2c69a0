package app.khl.gdktxtech.app.net.resmsg;

/**
 * Head of a farm response: respCode 0 is success, any other code comes with respMsg.
 */
public class ResFarmHead {

	private int respCode;

	private String respMsg;

	public int getRespCode() {
		return respCode;
	}

	public String getRespMsg() {
		return respMsg;
	}
}
