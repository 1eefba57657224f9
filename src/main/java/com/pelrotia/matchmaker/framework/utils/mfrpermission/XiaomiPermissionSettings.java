/*
 * Supplies Xiaomi-specific help for permissions the app lacks: a Chinese message that names the
 * settings path for notification, location, microphone or camera, and an intent that opens a
 * settings screen. Both messages and menus embed the name from FlavorNameUtil.getFlavorName().
 * Notification opens the standard app details screen, and every other permission opens the MIUI
 * security center's per-app permission editor.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.pelrotia.matchmaker.util.FlavorNameUtil;

public class XiaomiPermissionSettings implements MfrSettingsGuide {

    /**
     * Package-private, so only code in this package can create instances.
     */
    XiaomiPermissionSettings() {
    }

    @Override
    public String getMfrString() {
        return "Xiaomi";
    }

    @Override
    public String getForbiddenText(MfrPermission permission) {
        if (MfrPermission.Notification == permission) return "请在「手机设置」—「通知与状态栏」—「通知管理」—「" + FlavorNameUtil.getFlavorName() + "」打开「允许通知」";
        else if (MfrPermission.Location == permission) return "请在「手机设置」—「更多应用」—「" + FlavorNameUtil.getFlavorName() + "」—「权限管理」开启「定位」";
        else if (MfrPermission.Microphone == permission) return "请在「手机设置」—「更多应用」—「" + FlavorNameUtil.getFlavorName() + "」—「权限管理」开启「录音」";
        else  if (MfrPermission.Camera == permission) return "请在「手机设置」—「更多应用」—「" + FlavorNameUtil.getFlavorName() + "」—「权限管理」开启「相机」";
        // Any other permission, including null, yields an empty string.
        return "";
    }

    @Override
    public void gotoSetting(Context context, MfrPermission permission) throws Exception {
        if (MfrPermission.Notification == permission) {
            Intent intent = new Intent();
            // Needed because the context may not be an Activity, and starting an activity from
            // such a context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The two version checks together cover every SDK level, so exactly one branch sets
            // the action and target.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
            }

            context.startActivity(intent);
        } else {
            // Reached for every permission other than Notification, including null; if the
            // security center component is absent, startActivity throws and the exception
            // propagates to the caller.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
