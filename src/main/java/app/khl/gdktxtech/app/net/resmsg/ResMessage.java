/*
 * Response wrapper holding one ResFarmHead, which the setter can replace after construction.
 */
package app.khl.gdktxtech.app.net.resmsg;

public class ResMessage {

	private ResFarmHead head;

	public ResMessage(ResFarmHead head) {
		this.head = head;
	}

	public ResFarmHead getHead() {
		return head;
	}

	public void setHead(ResFarmHead head) {
		this.head = head;
	}
}
