/*
 * Response for the queryEnjoyDetails trade: the superclass is built from a ResFarmHead, and the
 * body holds an EnjoyInfoBean and an OrderInfoBean through plain setters and getters.
 */
package app.khl.gdktxtech.com.receive.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;
import app.khl.gdktxtech.com.receive.model.EnjoyInfoBean;
import app.khl.gdktxtech.com.receive.model.OrderInfoBean;

/*
 * 获取领用详情
 */
public class ResQueryEnjoyDetails extends ResFarmMessage {
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public static transient String tradeId = "queryEnjoyDetails";
    /**
     * Both beans stay null until they are set, and the getters return them with no substitution.
     */
    private EnjoyInfoBean enjoyInfo;
    private OrderInfoBean orderInfo;

    public ResQueryEnjoyDetails(ResFarmHead head) {
        super(head);
    }

    public EnjoyInfoBean getEnjoyInfo() {
        return enjoyInfo;
    }

    public void setEnjoyInfo(EnjoyInfoBean enjoyInfo) {
        this.enjoyInfo = enjoyInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }
}
