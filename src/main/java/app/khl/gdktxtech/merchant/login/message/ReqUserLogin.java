/*
 * Merchant login request under "UserLogin" carrying the account name and password; the reply is
 * ResUserLogin.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 商户登录
 */
public class ReqUserLogin extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "UserLogin";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String name;// 账号
    public String password;// 密码(md5)

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
