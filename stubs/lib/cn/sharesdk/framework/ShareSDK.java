/*
 * Stand-in for the ShareSDK framework entry point, which no package registry serves. There is no
 * share platform to set up, so init does nothing and may be called any number of times.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
