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
    public static String getFlavorExtra() {
        return "";
    }
}
