package com.talnerix.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size in pixels of the area the app may use on the activity's display.
 */
public class ScreenUtils {

    public static int getAppWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getAppHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
