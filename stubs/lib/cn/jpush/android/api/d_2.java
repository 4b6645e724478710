/*
 * Stand-in for the JPush client API's broadcast action and extra names, which no package
 * registry serves. Each value is distinct, so a receiver can tell the broadcasts a push service
 * sends apart.
 */
package cn.jpush.android.api;

public class d_2 {
    /** Action: connection state changed. */
    public static final String a = "cn.jpush.android.intent.CONNECTION";
    /** Action: registration id received. */
    public static final String b = "cn.jpush.android.intent.REGISTRATION";
    /** Action: custom message received. */
    public static final String f = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** Action: notification received. */
    public static final String g = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    /** Action: notification opened by the user. */
    public static final String h_2 = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Action: rich push callback. */
    public static final String F = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    /** Extra (boolean): connected or not, with action a. */
    public static final String l_2 = "cn.jpush.android.CONNECTION_CHANGE";
    /** Extra (String): registration id. */
    public static final String m = "cn.jpush.android.REGISTRATION_ID";
    /** Extra (String): notification text. */
    public static final String t = "cn.jpush.android.ALERT";
    /** Extra (String): custom message. */
    public static final String u = "cn.jpush.android.MESSAGE";
    /** Extra (String): extra data (JSON). */
    public static final String x = "cn.jpush.android.EXTRA";
    /** Extra (int): notification id. */
    public static final String y = "cn.jpush.android.NOTIFICATION_ID";
}
