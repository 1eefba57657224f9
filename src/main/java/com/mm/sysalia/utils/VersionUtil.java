package com.mm.sysalia.utils;

import com.pelrotia.matchmaker.BuildConfig;

/**
 * The recorder ships inside the app, so its version is the app's version name.
 */
public class VersionUtil {
    public static String getVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
