package com.pelrotia.matchmaker.util;

/**
 * Each getter returns a constant, so all callers see the same values.
 */
public class FlavorNameUtil {
    public static String getFlavorName() {
        return "\u5bf9\u5bf9";
    }
    public static String getFlavorHash() {
        return "YOUR_APP_ID";
    }
    /** The id of this build's app variant, sent with sign-in and verification. */
    public static String getVestId() {
        return com.pelrotia.matchmaker.BuildConfig.FLAVOR;
    }
    public static String getFlavorExtra() {
        return "";
    }
}
