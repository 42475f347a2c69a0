/*
 * Turns mall response JSON into ResMallMessage objects for Gson. The static typeMap is filled once
 * at class load and links each response class's tradeId constant to that class. deserialize reads
 * the trade id from field n and looks up its class. Gson's context then parses field q as that
 * class, and n, s and the body are copied into a new ResMallMessage. Supporting a new mall
 * response means adding one put line here, keyed by that class's own tradeId.
 */
package app.khl.gdktxtech.app.network;

import app.khl.gdktxtech.app.net.resmsg.ResMallBody;
import app.khl.gdktxtech.app.net.resmsg.ResMallMessage;
import app.khl.gdktxtech.com.welcome.message.ResQueryVersion;
import app.khl.gdktxtech.merchant.home.message.ResCardVoucherDetails;
import app.khl.gdktxtech.merchant.home.message.ResUseCardVoucher;
import app.khl.gdktxtech.merchant.login.message.ResCourierCompanyList;
import app.khl.gdktxtech.merchant.login.message.ResDeviceTokenSwitch;
import app.khl.gdktxtech.merchant.login.message.ResSession;
import app.khl.gdktxtech.merchant.login.message.ResSmsCode;
import app.khl.gdktxtech.merchant.login.message.ResUserLogin;
import app.khl.gdktxtech.merchant.login.message.ResUserLogout;
import app.khl.gdktxtech.merchant.login.message.ResUserUpdatePassword;
import app.khl.gdktxtech.merchant.news.message.ResNewsList;
import app.khl.gdktxtech.merchant.order.message.ResConfirmConsumption;
import app.khl.gdktxtech.merchant.order.message.ResModifyOrderCash;
import app.khl.gdktxtech.merchant.order.message.ResOrderCancel;
import app.khl.gdktxtech.merchant.order.message.ResOrderDetails;
import app.khl.gdktxtech.merchant.order.message.ResOrderList;
import app.khl.gdktxtech.merchant.order.message.ResOrderShipment;
import app.khl.gdktxtech.merchant.order.message.ResOrderStatistical;
import app.khl.gdktxtech.merchant.order.message.ResServiceTypeAttributeAction;
import app.khl.gdktxtech.merchant.order.message.ResStockUp;
import app.khl.gdktxtech.merchant.sale.message.ResConfirmCustomerServiceApply;
import app.khl.gdktxtech.merchant.sale.message.ResConfirmRedelivery;
import app.khl.gdktxtech.merchant.sale.message.ResCustomerServiceDetails;
import app.khl.gdktxtech.merchant.sale.message.ResCustomerServiceList;
import app.khl.gdktxtech.merchant.sale.message.ResDeliverySubmit;
import app.khl.gdktxtech.merchant.sale.message.ResRefundBusiness;
import app.khl.gdktxtech.merchant.sale.message.ResRejectedCustomerServiceApply;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ResMallMessageDeserializer implements JsonDeserializer<ResMallMessage> {

    /**
     * The map is package-visible and mutable, so any code in this package can add or replace
     * entries. Keys are tradeId strings, and because it is a HashMap, a repeated key keeps only
     * the class put last.
     */
    static HashMap<String, Type> typeMap;

    static {
        // This block runs once when the class is first loaded, before any deserialize call can
        // read the map.
        typeMap = new HashMap<>();
        typeMap.put(ResSession.tradeId, ResSession.class);
        typeMap.put(ResDeviceTokenSwitch.tradeId, ResDeviceTokenSwitch.class);
        typeMap.put(ResSmsCode.tradeId, ResSmsCode.class);
        typeMap.put(ResCourierCompanyList.tradeId, ResCourierCompanyList.class);
        typeMap.put(ResServiceTypeAttributeAction.tradeId, ResServiceTypeAttributeAction.class);
        typeMap.put(ResOrderStatistical.tradeId, ResOrderStatistical.class);
        typeMap.put(ResOrderList.tradeId, ResOrderList.class);
        typeMap.put(ResOrderDetails.tradeId, ResOrderDetails.class);
        typeMap.put(ResOrderShipment.tradeId, ResOrderShipment.class);
        typeMap.put(ResOrderCancel.tradeId, ResOrderCancel.class);
        typeMap.put(ResCustomerServiceList.tradeId, ResCustomerServiceList.class);
        typeMap.put(ResCustomerServiceDetails.tradeId, ResCustomerServiceDetails.class);
        typeMap.put(ResRejectedCustomerServiceApply.tradeId, ResRejectedCustomerServiceApply.class);
        typeMap.put(ResConfirmCustomerServiceApply.tradeId, ResConfirmCustomerServiceApply.class);
        typeMap.put(ResDeliverySubmit.tradeId, ResDeliverySubmit.class);
        typeMap.put(ResRefundBusiness.tradeId, ResRefundBusiness.class);
        typeMap.put(ResConfirmRedelivery.tradeId, ResConfirmRedelivery.class);

        // The second group covers news, account, order cash, consumption, version check, stock and
        // card-voucher responses, registered the same way.
        typeMap.put(ResNewsList.tradeId, ResNewsList.class);
        typeMap.put(ResUserLogin.tradeId, ResUserLogin.class);
        typeMap.put(ResUserLogout.tradeId, ResUserLogout.class);
        typeMap.put(ResUserUpdatePassword.tradeId, ResUserUpdatePassword.class);
        typeMap.put(ResModifyOrderCash.tradeId, ResModifyOrderCash.class);
        typeMap.put(ResConfirmConsumption.tradeId, ResConfirmConsumption.class);
        typeMap.put(ResQueryVersion.tradeId, ResQueryVersion.class);
        typeMap.put(ResStockUp.tradeId, ResStockUp.class);
        typeMap.put(ResUseCardVoucher.tradeId, ResUseCardVoucher.class);
        typeMap.put(ResCardVoucherDetails.tradeId, ResCardVoucherDetails.class);

    }

    /**
     * Returns null without error when either n or s is missing, so callers must handle a null
     * message. If the input is not a JSON object, Gson's getAsJsonObject throws an
     * IllegalStateException.
     */
    @Override
    public ResMallMessage deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        ResMallMessage message=null;
        if (jsonObject.has("n") && jsonObject.has("s")) {
            // n and s must be JSON primitives; if either holds an object, array or JSON null,
            // getAsString throws.
            String tradeId = jsonObject.get("n").getAsString();
            String s = jsonObject.get("s").getAsString();

            // the body type is chosen by the trade id in "n"
            ResMallBody body = context.deserialize(jsonObject.get("q"), typeMap.get(tradeId));

            // The message is built only after the body parses, so a Gson failure inside q
            // propagates and no partial message is returned.
            message = new ResMallMessage();
            message.setN(tradeId);
            message.setS(s);
            message.setQ(body);

        }
        // This is null when the n/s guard failed; otherwise it is a message with n, s and q set.
        return message;
    }
}
