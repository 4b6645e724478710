package com.talnerix.core.util;

import android.content.pm.PackageManager;

import com.talnerix.support.PreferenceManager;

/**
 * Questions about other installed apps, asked through the application context that
 * PreferenceManager holds.
 */
public class AppUtils {

    public static boolean isAppInstalled(String packageName) {
        try {
            PreferenceManager.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
