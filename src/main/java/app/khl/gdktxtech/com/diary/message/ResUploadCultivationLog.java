/*
 * Response to a cultivation log upload with no body fields of its own; it only reports the trade
 * id used by both upload request forms.
 */
package app.khl.gdktxtech.com.diary.message;

import app.khl.gdktxtech.app.net.resmsg.ResFarmHead;
import app.khl.gdktxtech.app.net.resmsg.ResFarmMessage;

/**
 * 上传养殖日志
 */

public class ResUploadCultivationLog extends ResFarmMessage {

    public static transient String tradeId = "uploadCultivationLog";

    public ResUploadCultivationLog(ResFarmHead head) {
        super(head);
    }

    @Override
    public String getTradeId() {
        return tradeId;
    }

}
