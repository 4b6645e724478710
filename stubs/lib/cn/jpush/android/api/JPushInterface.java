/*
 * Stand-in for the JPush client API, which no package registry serves. The app uses its calls
 * under two forms (a/b/c and the readable onResume/onPause); there is no push service here, so
 * init, resume, pause and debug mode do nothing, and setting alias and tags is answered at once
 * as a success.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Init. */
    public static void a(Context context) {
    }

    /** Resume (same as onResume). */
    public static void b(Context context) {
    }

    /** Pause (same as onPause). */
    public static void c(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
    }

    /** Answers the callback with code 0 (success) and the alias and tags it was given. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(0, alias, tags);
    }
}
