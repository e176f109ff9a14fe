/*
 * Version helpers: the installed app's versionName from the package manager, and a fixed interface
 * version string.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * The installed versionName, or "" if the package can't be read.
     */
    public static String getVerName(Context context) {
        try {
            // Asks about the app's own package with no extra flags, so only basic package info is
            // fetched.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The version of the server interface this app speaks.
     */
    public static String getAppVersion() {
        return "v1";
    }
}
