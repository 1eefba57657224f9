/*
 * Reads and writes single typed values in named SharedPreferences files opened with mode 0
 * (private), looking the file up again through ContextProvider on every call. Getters return -1 or
 * null both when the key is absent and when anything throws, so a stored -1 cannot be told apart
 * from a missing key. Setters write one key per call with commit and report the outcome as a
 * boolean, logging and returning false on any exception.
 */
package com.talvetra.utils.tools;

import android.content.SharedPreferences;

import app.core.device.info.ContextProvider;

public class SharedPrefsUtils {
    public static float getFloat2(String name, String key) {
        try {
            SharedPreferences settings = ContextProvider.getContext().getSharedPreferences(name, 0);
            // If this key holds a value of another type, getFloat throws ClassCastException, which
            // the catch turns into -1.
            return settings.getFloat(key, -1);
        } catch (Exception ex) {
            Logger.logException(ex);
            return -1;
        }
    }

    public static int getInt2(String name, String key) {
        try {
            SharedPreferences settings = ContextProvider.getContext().getSharedPreferences(name, 0);
            return settings.getInt(key, -1);
        } catch (Exception ex) {
            Logger.logException(ex);
            return -1;
        }
    }

    public static long getLong2(String name, String key) {
        try {
            SharedPreferences settings = ContextProvider.getContext().getSharedPreferences(name, 0);
            return settings.getLong(key, -1);
        } catch (Exception ex) {
            Logger.logException(ex);
            return -1;
        }
    }

    public static String getString2(String name, String key) {
        try {
            SharedPreferences settings = ContextProvider.getContext().getSharedPreferences(name, 0);
            // Null covers both a missing key and any failure.
            return settings.getString(key, null);
        } catch (Exception ex) {
            Logger.logException(ex);
            return null;
        }
    }

    public static boolean putFloat(String name, String key, float value) {
        try {
            SharedPreferences.Editor editor = ContextProvider.getContext().getSharedPreferences(name, 0).edit();
            editor.putFloat(key, value);
            // commit writes synchronously and returns whether the change reached storage, which
            // becomes this method's result.
            return editor.commit();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return false;
    }

    /**
     * Each put opens its own editor, so writing several keys means several separate commits.
     */
    public static boolean putInt(String name, String key, int value) {
        try {
            SharedPreferences.Editor editor = ContextProvider.getContext().getSharedPreferences(name, 0).edit();
            editor.putInt(key, value);
            return editor.commit();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return false;
    }

    public static boolean putLong(String name, String key, long value) {
        try {
            SharedPreferences.Editor editor = ContextProvider.getContext().getSharedPreferences(name, 0).edit();
            editor.putLong(key, value);
            return editor.commit();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return false;
    }

    public static boolean putString(String name, String key, String value) {
        try {
            SharedPreferences.Editor editor = ContextProvider.getContext().getSharedPreferences(name, 0).edit();
            editor.putString(key, value);
            return editor.commit();
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        return false;
    }
}
