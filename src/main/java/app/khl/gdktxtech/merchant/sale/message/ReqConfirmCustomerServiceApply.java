/*
 * Request body for accepting an after-sales application, carrying the after-sales id, the kind of
 * service in a, and the contact name, phone and address, each through its own setter.
 */
package app.khl.gdktxtech.merchant.sale.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 同意售后申请
 */
public class ReqConfirmCustomerServiceApply extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "ConfirmCustomerServiceApply";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    /**
     * Any int is accepted; a left unset stays 0, outside the three listed kinds.
     */
    public int a;// 1 退货退款, 2 换货, 3 维修
    public String id;// 售后Id
    public String userName;// 联系人
    public String mobile;// 联系电话
    public String address;// 地址

    public void setA(int a) {
        this.a = a;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
