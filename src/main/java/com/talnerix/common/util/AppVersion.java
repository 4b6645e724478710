package com.talnerix.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version, from the package manager.
 */
public class AppVersion {

    /**
     * versionName of this package, or "" when the package manager does not know it.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
