/*
 * Reads versionName from the package manager, for this app's own package.
 */
package com.talvetra.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name.
 */
public class VersionUtils {
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
