/*
 * Writes string, boolean and int values into one private SharedPreferences file. Reads take the
 * raw stored object from getAll and convert it, instead of using the typed getters, which throw
 * ClassCastException when the stored type differs.
 */
package app.khl.gdktxtech.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.alnotia.core.Config;

/**
 * 共享缓存。同一个key可以先后存不同类型的值(如先存""再存false),
 * 读取时按要读的类型转换,不会因类型不同而出错。
 */
public class SharedCache {

    private static SharedPreferences getShared(Context context) {
        return context.getSharedPreferences(Config.CACHE_SHARED_NAME, Context.MODE_PRIVATE);
    }

    /**
     * value为null时删除该key
     */
    public static void add(Context context, String key, String value) {
        // commit writes synchronously on the calling thread before it returns.
        getShared(context).edit().putString(key, value).commit();
    }

    public static void add(Context context, String key, boolean value) {
        getShared(context).edit().putBoolean(key, value).commit();
    }

    public static void add(Context context, String key, int value) {
        getShared(context).edit().putInt(key, value).commit();
    }

    /**
     * 没有该key时返回null
     */
    public static String getString(Context context, String key) {
        Object value = getShared(context).getAll().get(key);
        // Any stored type becomes text: a stored false reads as "false", a stored 5 as "5".
        return value == null ? null : String.valueOf(value);
    }

    /**
     * 没有该key或值不是布尔时返回false
     */
    public static boolean getBoolean(Context context, String key) {
        Object value = getShared(context).getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // A string counts only if it is "true" in any letter case; a stored int 1 gives false.
        return value instanceof String && Boolean.parseBoolean((String) value);
    }

    /**
     * 没有该key或值不是数字时返回0
     */
    public static int getInt(Context context, String key) {
        Object value = getShared(context).getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                // A string such as "12" gives 12, while a non-numeric string or a stored boolean
                // gives 0.
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
