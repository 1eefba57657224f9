/*
 * Reads facts about the host app's own package through PackageManager. getPackageInfo2 fetches the
 * PackageInfo for the app's package name. The install and update time getters return its
 * millisecond timestamps, or -1 when it cannot be read. getAppLabel tries the label resource from
 * that PackageInfo first, then PackageManager.getApplicationLabel on the context's
 * ApplicationInfo. If neither gives non-empty text, it returns an empty string. Failures inside
 * these lookups are caught, so the getters fall back to -1 or an empty string instead of throwing.
 */
package com.talvetra.momosec.deviceinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.talvetra.momosec.StringDecoder;
import com.talvetra.momosec.support.AppContextHolder;

public class PackageInfoHelper {

    /**
     * The time is in milliseconds since the epoch, as recorded by PackageManager. A value of -1
     * means the package info lookup failed.
     */
    public static long getFirstInstallTime() {
        PackageInfo packageInfo = getPackageInfo2();
        return packageInfo != null ? packageInfo.firstInstallTime : -1;
    }

    public static long getLastUpdateTime() {
        PackageInfo packageInfo = getPackageInfo2();
        return packageInfo != null ? packageInfo.lastUpdateTime : -1;
    }

    public static String getAppLabel() {
        try {
            PackageInfo packageInfo = getPackageInfo2();
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                int label = packageInfo.applicationInfo.labelRes;
                // A labelRes of 0 means the label is not stored as a resource, so the lookup moves
                // to the PackageManager path.
                if (label != 0) {
                    try {
                        Context context = AppContextHolder.getAppContext();
                        if (context != null) {
                            Resources resources = context.getResources();
                            String appLabel = resources.getString(label);
                            if (!TextUtils.isEmpty(appLabel)) {
                                return appLabel;
                            }
                        }
                    } catch (Exception e) {
                        String s1 = StringDecoder.decode(new byte[]{});
                        String s3 = StringDecoder.decode(new byte[]{});
                        String s2 = s3 + e.getMessage();
                    }
                }
            }
            // This fallback runs when the resource path is absent, fails or gives empty text.
            // getApplicationLabel also covers labels that are not stored as a resource.
            Context context = AppContextHolder.getAppContext();
            if (context != null) {
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        PackageManager packageManager = context.getPackageManager();
                        CharSequence appLabel = packageManager.getApplicationLabel(applicationInfo);
                        if (!TextUtils.isEmpty(appLabel)) {
                            return appLabel.toString();
                        }
                    }
                } catch (Exception e) {
                    String s4 = StringDecoder.decode(new byte[]{});
                    String s6 = StringDecoder.decode(new byte[]{});
                    String s5 = s6 + e.getMessage();
                }
            }
        } catch (Exception e) {
            String s7 = StringDecoder.decode(new byte[]{});
            String s8 = StringDecoder.decode(new byte[]{});
        }
        return "";
    }

    private static PackageInfo getPackageInfo2() {
        try {
            PackageManager packageManager = getPackageManager2();
            String pkgName = getPackageName2();
            // Flags 0 requests only the basic fields. Any failure, such as a missing context or an
            // unknown package, gives null.
            return packageManager.getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            String s1 = StringDecoder.decode(new byte[]{});
            String s3 = StringDecoder.decode(new byte[]{});
            String s2 = s3 + e.getMessage();
        }
        return null;
    }

    private static PackageManager getPackageManager2() {
        return AppContextHolder.getAppContext().getPackageManager();
    }

    /**
     * Unlike the private helpers, this public method has no error handling of its own.
     */
    public static String getPackageName2() {
        return AppContextHolder.getAppContext().getPackageName();
    }
}
