/*
 * Stand-in for the JPush (极光推送) Android client SDK's cn.jpush.android.api.TagAliasCallback,
 * which no registry serves. Same shape as the SDK interface the app calls.
 */
package cn.jpush.android.api;

import java.util.Set;

/**
 * Result of JPushInterface.setAliasAndTags: code 0 is success, 6002 a timeout.
 */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
