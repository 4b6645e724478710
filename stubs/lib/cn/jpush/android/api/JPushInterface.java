/*
 * Stand-in for the JPush client API, whose push service can't be had here. There is no push
 * service, so init, resume, pause and debug mode do nothing, and setting alias and tags is answered
 * at once as a success. The broadcast action and extra names are distinct, so a receiver can tell
 * the broadcasts a push service sends apart.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public final class JPushInterface {
    /** Action: connection state changed. */
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    /** Action: registration id received. */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    /** Action: custom message received. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Action: notification received. */
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** Action: notification opened by the user. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Action: rich push callback. */
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    /** Extra (boolean): connected or not, with ACTION_CONNECTION_CHANGE. */
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    /** Extra (String): registration id. */
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    /** Extra (String): notification text. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** Extra (String): custom message. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    /** Extra (String): extra data (JSON). */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** Extra (int): notification id. */
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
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
