/*
 * Stand-in for a class of the JPush (极光推送) client SDK's obfuscated core (cn.jiguang.*), which no
 * registry serves. Only what src/main/java/cn/jiguang/e/m.java calls is here, with its shape.
 * The push service itself can't be had, so nothing here reaches a server.
 */
package cn.jiguang.c;

import android.util.Log;

/**
 * The SDK's logger: a = debug, c = verbose, h = warning, i = error.
 */
public class d {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.e(tag, msg);
    }
}
