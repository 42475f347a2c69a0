/*
 * Password-change request under "UserUpdatePassword" carrying the account, the mobile number, the
 * new password and smscodeId. smscodeId is the code id field that ResSmsCode carries. All values
 * are set through plain setters.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 修改密码
 */
public class ReqUserUpdatePassword extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "UserUpdatePassword";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String name;// 账号
    public String mobile;// 手机号
    public String password;// 新密码(md5)
    public String smscodeId;// 验证码Id

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmscodeId(String smscodeId) {
        this.smscodeId = smscodeId;
    }
}
