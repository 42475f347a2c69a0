/*
 * Request body for changing an order's amount: the caller fills the order id, amount, freight and
 * order type through plain setters, and both amounts travel as strings rather than parsed numbers.
 */
package app.khl.gdktxtech.merchant.order.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 修改订单金额
 */
public class ReqModifyOrderCash extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "ModifyOrderCash";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String id;// 订单Id
    public String cash;// 订单金额
    public String expensesCash;// 运费金额
    /**
     * type stays 0 unless setType is called.
     */
    public int type;// 订单类型

    public void setId(String id) {
        this.id = id;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setExpensesCash(String expensesCash) {
        this.expensesCash = expensesCash;
    }

    public void setType(int type) {
        this.type = type;
    }
}
