/*
 * Stand-in for a class of the JPush (极光推送) client SDK's obfuscated core (cn.jiguang.*), which no
 * registry serves. Only what src/main/java/cn/jiguang/e/m.java calls is here, with its shape.
 * The push service itself can't be had, so nothing here reaches a server.
 */
package cn.jiguang.b.a;

/**
 * SDK stored values: the time (seconds) of the last periodic report, -1 while unknown.
 */
public class a {

    private static long lastReportTime = -1;

    public static long H() {
        return lastReportTime;
    }

    public static void c(long time) {
        lastReportTime = time;
    }
}
