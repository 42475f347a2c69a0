/*
 * Merchant login reply under "UserLogin" carrying the user id, name, mobile, merchant name and
 * merchant id. Each is a public field with a getter. Any value missing from the reply stays null.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;

/**
 * 商户登录
 */
public class ResUserLogin extends ResMallBody {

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

    public String id;// 用户Id
    public String name;// 用户名
    public String mobile;// 手机号
    public String merchantName;// 商户名称
    public String merchantId;// 商户Id

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantId() {
        return merchantId;
    }
}
