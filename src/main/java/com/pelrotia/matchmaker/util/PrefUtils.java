/*
 * Each method looks up the application Context through GameApplication.getContext() on every call
 * and hands it to the SpUtil method of the same name and type, along with the key and the value or
 * default.
 */
package com.pelrotia.matchmaker.util;

import com.pelrotia.matchmaker.GameApplication;

/** The app's preferences (SpUtil) without a Context at hand. */
public class PrefUtils {
    public static boolean getBoolean(String key, boolean defValue) {
        return SpUtil.getBoolean(GameApplication.getContext(), key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SpUtil.putBoolean(GameApplication.getContext(), key, value);
    }

    public static int getInt(String key, int defValue) {
        return SpUtil.getInt(GameApplication.getContext(), key, defValue);
    }

    public static void putInt(String key, int value) {
        SpUtil.putInt(GameApplication.getContext(), key, value);
    }
}
