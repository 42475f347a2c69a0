/*
 * Holds the farm-side lookup from trade id to response body class, filled once in a static block
 * at class load. Unlike ResMallMessageDeserializer, it has no deserialize method and only hands
 * the map out through getTypeMap.
 */
package app.khl.gdktxtech.app.network;

import app.khl.gdktxtech.com.diary.message.ResQueryCultivationDetails;
import app.khl.gdktxtech.com.diary.message.ResQueryCultivationList;
import app.khl.gdktxtech.com.diary.message.ResUploadCultivationLog;
import app.khl.gdktxtech.com.diary.message.ResUploadImage;
import app.khl.gdktxtech.com.login.message.ResChangePassword;
import app.khl.gdktxtech.com.login.message.ResLogin;
import app.khl.gdktxtech.com.login.message.ResSendSmsCode;
import app.khl.gdktxtech.com.receive.message.ResConfirmEnjoy;
import app.khl.gdktxtech.com.receive.message.ResQueryEnjoyDetails;
import app.khl.gdktxtech.com.receive.message.ResQueryEnjoyOrderList;
import app.khl.gdktxtech.com.spring.message.ResConfirmVisit;
import app.khl.gdktxtech.com.spring.message.ResQueryVisitDetails;
import app.khl.gdktxtech.com.spring.message.ResQueryVisitList;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ResMessageDeserializer {

    /**
     * Keys are each response class's tradeId constant, and a repeated key keeps only the class put
     * last.
     */
    private static HashMap<String, Type> typeMap;

    static {
        typeMap = new HashMap<>();

        // These entries cover the login, SMS code and password change responses.
        typeMap.put(ResLogin.tradeId, ResLogin.class);
        typeMap.put(ResSendSmsCode.tradeId, ResSendSmsCode.class);
        typeMap.put(ResChangePassword.tradeId, ResChangePassword.class);

        //日志
        typeMap.put(ResUploadCultivationLog.tradeId, ResUploadCultivationLog.class);

        //农户收货
        typeMap.put(ResConfirmEnjoy.tradeId, ResConfirmEnjoy.class);
        typeMap.put(ResQueryEnjoyDetails.tradeId, ResQueryEnjoyDetails.class);
        typeMap.put(ResQueryEnjoyOrderList.tradeId, ResQueryEnjoyOrderList.class);

        //农户走访
        typeMap.put(ResQueryVisitList.tradeId, ResQueryVisitList.class);
        typeMap.put(ResConfirmVisit.tradeId, ResConfirmVisit.class);
        typeMap.put(ResQueryVisitDetails.tradeId, ResQueryVisitDetails.class);

        //养殖日志
        typeMap.put(ResQueryCultivationList.tradeId, ResQueryCultivationList.class);
        typeMap.put(ResQueryCultivationDetails.tradeId, ResQueryCultivationDetails.class);

        // The image upload response belongs to none of the commented groups above.
        typeMap.put(ResUploadImage.tradeId, ResUploadImage.class);
    }

    /**
     * Returns the live map rather than a copy, so a put or remove by any caller changes the
     * lookups every later caller sees.
     */
    public static HashMap<String, Type> getTypeMap() {
        return typeMap;
    }
}
