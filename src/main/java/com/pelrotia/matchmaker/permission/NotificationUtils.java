package com.pelrotia.matchmaker.permission;

import android.content.Context;

/** Whether the user lets the app post notifications. */
public class NotificationUtils {
    public static boolean isEnabled(Context context) {
        return PermissionHelper.areNotificationsEnabled(context);
    }
}
