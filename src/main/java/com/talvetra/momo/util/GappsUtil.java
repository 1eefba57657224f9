package com.talvetra.momo.util;

import android.content.pm.PackageManager;

import com.talvetra.mmutil.app.AppContext;

/**
 * Whether Google's apps (Play services) are on the device; the user agent reports it.
 */
public class GappsUtil {

    public static boolean hasGapps() {
        try {
            AppContext.getContext().getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }
}
