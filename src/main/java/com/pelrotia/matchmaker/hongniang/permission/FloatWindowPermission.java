package com.pelrotia.matchmaker.hongniang.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.pelrotia.matchmaker.hongniang.permission.rom.OppoUtils;
import com.pelrotia.matchmaker.hongniang.permission.rom.RomHelper;

/**
 * The permission to draw the floating call and room windows over other apps: checks it, and
 * opens the system screen that grants it.
 */
public class FloatWindowPermission {

    /** Told whether the permission is held when requestPermission finds it already granted. */
    public interface Callback {
        void onResult(boolean granted);
    }

    public static boolean hasPermission(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        if (RomHelper.RomBrand.isOppo()) {
            return OppoUtils.hasFloatWindowPermission(context);
        }
        return true;
    }

    /** Opens the settings screen that grants the permission, unless it is held already. */
    public static void requestPermission(Context context, Callback callback) {
        if (context == null) {
            return;
        }
        if (hasPermission(context)) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && RomHelper.RomBrand.isOppo()) {
            OppoUtils.openFloatWindowSettings(context);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Asks for the permission from this screen when it is missing; true when it is held. */
    public static boolean checkPermission(Activity activity) {
        if (hasPermission(activity)) {
            return true;
        }
        requestPermission(activity, null);
        return false;
    }
}
