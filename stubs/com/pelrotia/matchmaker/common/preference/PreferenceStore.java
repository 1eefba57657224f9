/*
 * Stand-in for com.pelrotia.matchmaker.common.preference.PreferenceStore (its package has no file
 * in the first commit): the app's key-value groups (system, user and named others), each kept in
 * a SharedPreferences file of the running application; MultiPreferenceUtil serves them to other
 * processes.
 */
package com.pelrotia.matchmaker.common.preference;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferenceStore {
    private static SharedPreferences prefs(String group) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("preference_store_" + group, Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    private static void putValues(SharedPreferences prefs, ContentValues values) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Object> entry : values.valueSet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value == null) {
                editor.remove(entry.getKey());
            } else {
                editor.putString(entry.getKey(), value.toString());
            }
        }
        editor.apply();
    }

    public static boolean containsSystem(String key) { return prefs("system").contains(key); }
    public static String getSystemString(String key, String def) { return prefs("system").getString(key, def); }
    public static boolean getSystemBoolean(String key, boolean def) { return prefs("system").getBoolean(key, def); }
    public static long getSystemLong(String key, long def) { return prefs("system").getLong(key, def); }
    public static int getSystemInt(String key, int def) { return prefs("system").getInt(key, def); }
    public static float getSystemFloat(String key, float def) { return prefs("system").getFloat(key, def); }
    public static void putSystemValues(ContentValues values) { putValues(prefs("system"), values); }

    public static boolean containsUser(String key) { return prefs("user").contains(key); }
    public static String getUserString(String key, String def) { return prefs("user").getString(key, def); }
    public static boolean getUserBoolean(String key, boolean def) { return prefs("user").getBoolean(key, def); }
    public static long getUserLong(String key, long def) { return prefs("user").getLong(key, def); }
    public static int getUserInt(String key, int def) { return prefs("user").getInt(key, def); }
    public static float getUserFloat(String key, float def) { return prefs("user").getFloat(key, def); }
    public static void putUserValues(ContentValues values) { putValues(prefs("user"), values); }

    public static boolean containsOther(String group, String key) { return prefs("other_" + group).contains(key); }
    public static String getOtherString(String group, String key, String def) { return prefs("other_" + group).getString(key, def); }
    public static boolean getOtherBoolean(String group, String key, boolean def) { return prefs("other_" + group).getBoolean(key, def); }
    public static long getOtherLong(String group, String key, long def) { return prefs("other_" + group).getLong(key, def); }
    public static int getOtherInt(String group, String key, int def) { return prefs("other_" + group).getInt(key, def); }
    public static float getOtherFloat(String group, String key, float def) { return prefs("other_" + group).getFloat(key, def); }
    public static void putOtherValues(String group, ContentValues values) { putValues(prefs("other_" + group), values); }
}
