/*
 * Response to an image upload, with trade id uploadImages, that carries a FarmOssTokenInfoEntity
 * and a list of image names; both stay null until set.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;
import app.khl.gdktxtech.com.diary.model.FarmOssTokenInfoEntity;

import java.util.List;

/**
 * 上传图片
 * 名称    类型
 * ossTokenInfo    Object
 * imagesNames    [String]
 */

public class ResUploadImage extends ResFarmMessage {

    private FarmOssTokenInfoEntity ossTokenInfo;

    /**
     * Names as strings, the same type ReqUploadCultivationLog.images uses, so this list can be
     * passed to setImages as is.
     */
    private List<String> imagesNames;

    public ResUploadImage(ResFarmHead head) {
        super(head);
    }

    public static transient String tradeId = "uploadImages";

    @Override
    public String getTradeId() {
        return tradeId;
    }

    public FarmOssTokenInfoEntity getOssTokenInfo() {
        return ossTokenInfo;
    }

    public void setOssTokenInfo(FarmOssTokenInfoEntity ossTokenInfo) {
        this.ossTokenInfo = ossTokenInfo;
    }

    public List<String> getImagesNames() {
        return imagesNames;
    }

    public void setImagesNames(List<String> imagesNames) {
        this.imagesNames = imagesNames;
    }
}
