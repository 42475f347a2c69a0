/*
 * Stand-in for a class of the JPush (极光推送) client SDK's obfuscated core (cn.jiguang.*), which no
 * registry serves. Only what src/main/java/cn/jiguang/e/m.java calls is here, with its shape.
 * The push service itself can't be had, so nothing here reaches a server.
 */
package cn.jiguang.e;

import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * access$4100: the push service components to (re)start. The SDK's services are not part of
 * this stand-in (nor of the app's manifest), so the list is empty.
 */
class l {

    static List access$4100(Context context) {
        return new ArrayList<ComponentName>();
    }
}
