/*
 * Request body for a password change. The caller fills in the new password, the SMS code and the
 * mobile number, and getTradeId supplies the static id shared by all instances.
 */
package app.khl.gdktxtech.com.login.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

/**
 * 修改密码
 */
public class ReqChangePassword extends ReqBody {

    /**
     * Holds the same string as the tradeId of ResChangePassword.
     */
    public static transient String tradeId = "changePassword";

    /**
     * No hashing happens here; the setter stores whatever string it is given.
     */
    private String newPassword;//新密码(md5)

    private String smsCode;//验证码

    private String mobileNo;//手机号

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
