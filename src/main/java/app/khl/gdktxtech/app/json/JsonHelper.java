/*
 * Static Gson helpers: serialize and deserialize use a default Gson, while ResMessage parsing uses
 * msgGson. msgGson stays the default until initJsonDeserializer swaps in a Gson with a registered
 * adapter and a date format, so call it before deserializeResMessage for the custom deserializer
 * to apply.
 */
package app.khl.gdktxtech.app.json;

import app.khl.gdktxtech.app.net.resmsg.ResMessage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

public class JsonHelper {
    static Gson gson = new Gson();
    static Gson msgGson = gson;

    /**
     * registerTypeHierarchyAdapter applies the deserializer to cls and its subclasses; each call
     * builds a fresh Gson, so only the last registration is kept.
     */
    public static <T> void initJsonDeserializer(Class<T> cls, JsonDeserializer deser) {
        GsonBuilder gBuilder = new GsonBuilder();
        gBuilder.registerTypeHierarchyAdapter(cls, deser);
        gBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        msgGson = gBuilder.create();
    }

    public static String serialize(Object o) {
        return gson.toJson(o);
    }

    public static <T> T deserialize(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static ResMessage deserializeResMessage(String json) {
        return msgGson.fromJson(json, ResMessage.class);
    }
}
