/*
 * Request body for the uploadImages trade with the image type and count; getTradeId returns the
 * static tradeId shared by all instances.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.reqmsg.ReqBody;

/**
 * 上传图片,获取oss上传凭证和图片名称
 * 名称    类型
 * type    int
 * count    int
 */
public class ReqUploadImage extends ReqBody {

    public static transient String tradeId = "uploadImages";

    /**
     * Both ints are 0 when they are never set.
     */
    private int type;//图片类型

    private int count;//图片数量

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
