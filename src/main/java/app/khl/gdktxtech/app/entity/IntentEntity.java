/*
 * Serializable, so the result can be put into an Intent or Bundle as an extra.
 */
package app.khl.gdktxtech.app.entity;

import java.io.Serializable;

/**
 * 界面之间回传的结果,code 1 表示密码已修改,需要重新登录
 */
public class IntentEntity implements Serializable {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
