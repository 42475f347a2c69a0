/*
 * Login request body carrying the account name, password and device type. getTradeId returns the
 * static id shared by every instance.
 */
package app.khl.gdktxtech.com.login.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

/**
 * 农户登录
 */
public class ReqLogin extends ReqBody {

    public static transient String tradeId = "login";

    private String loginName;//登录帐号

    private String password;//密码(md5)

    /**
     * An int that is never set reads as 0, so a request sent without setDeviceType carries device
     * type 0.
     */
    private int deviceType;//设备类型

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
