/*
 * Stand-in for the camera core's preference helper com.core.glcore.util.PreferenceUtil (no file of
 * it in the first commit): the app's default shared preferences.
 */
package com.core.glcore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {
    public static SharedPreferences getDefault(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
