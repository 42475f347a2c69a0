/*
 * Request body for the DeliverySubmit trade, carrying an int a and two express strings; getTradeId
 * returns the static trade id, which ResDeliverySubmit and ResConfirmRedelivery also use.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

public class ReqDeliverySubmit extends ReqMallBody {
    public static transient String tradeId ="DeliverySubmit";

    @Override
    public String getTradeId() {
        return tradeId;
    }
    // Field names are the serialized request keys
    public int a;
    /**
     * Both express strings start as null and the setters store them as given, with no empty-string
     * defaulting.
     */
    public String expressId;
    public String expressSn;

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getExpressSn() {
        return expressSn;
    }

    public void setExpressSn(String expressSn) {
        this.expressSn = expressSn;
    }


}
