/*
 * Session request sent under the trade id "Session" with the device token, device type, a, app
 * version and phone model. All of these are public fields set through plain setters. ResSession is
 * the matching reply.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 获取会话
 */
public class ReqSession extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "Session";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public String deviceToken;// 设备标识
    public int deviceType;// 设备类型
    /**
     * Left at 0 when setA is not called, like deviceType.
     */
    public int a;
    public String version;// 版本号
    public String model;// 手机型号

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
