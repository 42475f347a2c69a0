/*
 * Forwards to android.util.Log. The overloads without a tag log under the fixed tag KHL, as does
 * the message-plus-throwable form of e.
 */
package app.khl.gdktxtech.app.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "KHL";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Logs the throwable's stack trace after the message.
     */
    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
