/*
 * Static Gson helpers for farm-side JSON: serialize and both deserialize overloads go through the
 * plain default Gson, while initJsonDeserializer only replaces msgGson with one that parses dates
 * as "yyyy-MM-dd HH:mm:ss".
 */
package app.khl.gdktxtech.app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonFarmHelper {
    static Gson gson = new Gson();
    static Gson msgGson = gson;

    public static <T> void initJsonDeserializer() {
        GsonBuilder gBuilder = new GsonBuilder();
        gBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        msgGson = gBuilder.create();
    }

    public static String serialize(Object o) {
        return gson.toJson(o);
    }

    public static <T> T deserialize(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * The Type overload accepts generic types; T is inferred from the assignment, so a mismatched
     * target surfaces as a ClassCastException at the caller.
     */
    public static <T> T deserialize(String json, Type type){
        T t = gson.fromJson(json, type);
        return t;
    }
}
