/*
 * Stand-in for the JPush (极光推送) Android client SDK's cn.jpush.android.api.JPushInterface,
 * which no registry serves. A push service is a server that can't be had here: this stand-in
 * connects nowhere and delivers nothing by itself. It keeps the SDK's state locally (started/stopped,
 * the alias and tags last set) and answers setAliasAndTags with success, on the
 * main thread, as the SDK does once its server has accepted them. Broadcasts with the action and
 * extra names below may be sent to the app's JPushReceiver by whoever plays the push service.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    /* Broadcast actions and extras, with the SDK's documented values. */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean pushStopped = true;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();

    /** The stand-in logs nothing, so debug mode changes nothing. */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        pushStopped = false;
    }

    public static void resumePush(Context context) {
        pushStopped = false;
    }

    /**
     * Records the alias and tags and reports gotResult(0, alias, tags) to the callback on the
     * main thread.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }

    /* Stand-in only: what the app has registered, for checks. */

    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return tags;
    }

    public static boolean isPushStopped() {
        return pushStopped;
    }
}
