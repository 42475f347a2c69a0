/*
 * Joins every key of a Bundle with its value as text, each pair starting on a new line; a null
 * Bundle gives an empty string.
 */
package cn.alnotia.utils;

import android.os.Bundle;

/**
 * Android相关的工具类
 */
public class AndroidUtil {

    /**
     * 把Bundle的内容打印成字符串,每个键值一行
     */
    public static String printBundle(Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        if (bundle == null) {
            return builder.toString();
        }
        for (String key : bundle.keySet()) {
            builder.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
        }
        return builder.toString();
    }
}
