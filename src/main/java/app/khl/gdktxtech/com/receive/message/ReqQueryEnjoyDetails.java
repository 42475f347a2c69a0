/*
 * Request body for the queryEnjoyDetails trade, carrying one enjoyNo; getTradeId returns the
 * static tradeId, which matches ResQueryEnjoyDetails.
 */
package app.khl.gdktxtech.com.receive.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

/*
 * 获取领用详情
 */
public class ReqQueryEnjoyDetails extends ReqBody{
	@Override
	public String getTradeId() {
		return tradeId;
	}

	public transient static String tradeId="queryEnjoyDetails";

	private String enjoyNo;//领用编号

	public String getEnjoyNo() {
		return enjoyNo;
	}

	public void setEnjoyNo(String enjoyNo) {
		this.enjoyNo = enjoyNo;
	}




}
