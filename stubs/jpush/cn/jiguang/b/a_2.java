/*
 * Stand-in for a class of the JPush (极光推送) client SDK's obfuscated core (cn.jiguang.*), which no
 * registry serves. Only what src/main/java/cn/jiguang/e/m.java calls is here, with its shape.
 * The push service itself can't be had, so nothing here reaches a server.
 */
package cn.jiguang.b;

/**
 * SDK switches. l: whether the SDK may (re)start its push services; off in this stand-in,
 * which has no services to start.
 */
public class a_2 {

    public static boolean l = false;
}
