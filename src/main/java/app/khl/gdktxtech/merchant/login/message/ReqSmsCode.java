/*
 * SMS-code request under "SMSCode" that either sends a code (a is 1) or checks one (a is 2) for
 * the mobile number. The code itself goes in the nested W object. ResSmsCode is the reply.
 */
package app.khl.gdktxtech.merchant.login.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqMallBody;

/**
 * 短信验证码
 */
public class ReqSmsCode extends ReqMallBody {

    /**
     * @Description:消息的tradeId-编号 ,每个单独的消息类都不一样
     */
    public static transient String tradeId = "SMSCode";

    /**
     * @Description:交易名
     * @return
     */
    @Override
    public String getTradeId() {
        return tradeId;
    }

    public int a;// 1 发送, 2 校验
    public int type;
    public String mobile;// 手机号
    public W w;

    public void setA(int a) {
        this.a = a;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setW(W w) {
        this.w = w;
    }

    /**
     * 查询条件
     */
    public static class W {
        /**
         * A boxed Integer can stay null, unlike the int fields above, which default to 0.
         */
        public Integer code;// 验证码

        public void setCode(Integer code) {
            this.code = code;
        }
    }
}
