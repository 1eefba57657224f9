package com.pelrotia.matchmaker.operatorlogin;

import android.os.Build;

/** The phone maker's system, for the status-bar calls that only MIUI and Flyme take. */
public class OSUtils {

    public enum ROM_TYPE {
        MIUI, Flyme, Other
    }

    public static ROM_TYPE getRomType() {
        if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return ROM_TYPE.MIUI;
        }
        if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            return ROM_TYPE.Flyme;
        }
        return ROM_TYPE.Other;
    }
}
