/*
 * Stand-in for a class of the JPush (极光推送) client SDK's obfuscated core (cn.jiguang.*), which no
 * registry serves. Only what src/main/java/cn/jiguang/e/m.java calls is here, with its shape.
 * The push service itself can't be had, so nothing here reaches a server.
 */
package cn.jiguang.b.d;

import android.content.Context;

/**
 * The SDK's report component: a(context) prepares it, b() sends the report. With no push server
 * to send to, b() only logs that a report was due.
 */
public class e {

    private static final e INSTANCE = new e();

    private Context context;

    public static e a() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context;
    }

    public void b() {
        cn.jiguang.c.d.c("JPushStandIn", "report due" + (context == null ? "" : " for " + context.getPackageName()));
    }
}
