/*
 * Supplies Huawei-specific guidance text and settings navigation for a permission.
 * getForbiddenText builds a path naming the flavor name for notification, camera, location and
 * microphone, and returns an empty string for any other value. gotoSetting opens explicit
 * com.huawei.systemmanager activities. Every method first defers to a supported Robust patch
 * result.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.FlavorNameUtil;

//华为ROM的权限说明文字与系统设置页跳转
public class MfrHuawei implements MfrSettingsGuide {
    public static ChangeQuickRedirect changeQuickRedirect;

    MfrHuawei() {
    }

    @Override
    public String getForbiddenText(MfrPermission mfrPermission) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mfrPermission}, this, changeQuickRedirect, false, 5341, new Class[]{MfrPermission.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (mfrPermission == MfrPermission.Notification) {
            return "请在「手机设置」—「通知中心」—「" + FlavorNameUtil.getFlavorName() + "」打开「允许」";
        }
        if (mfrPermission == MfrPermission.Camera) {
            return "请在「手机设置」—「权限管理」-「调用摄像头」—「" + FlavorNameUtil.getFlavorName() + "」打开「允许」";
        }
        if (mfrPermission == MfrPermission.Location) {
            return "请在「手机设置」—「权限管理」-「读取位置信息」—「" + FlavorNameUtil.getFlavorName() + "」打开「允许」";
        }
        // Microphone is the last recognised case; anything else, null included, yields an empty
        // string.
        return mfrPermission == MfrPermission.Microphone ? "请在「手机设置」—「权限管理」-「录音」—「" + FlavorNameUtil.getFlavorName() + "」打开「允许」" : "";
    }

    @Override
    public String getMfrString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5340, new Class[0], String.class);
        // Fixed manufacturer label unless patched.
        return proxy.isSupported ? (String) proxy.result : "Huawei";
    }
    @Override
    public void gotoSetting(Context context, MfrPermission mfrPermission) throws Exception {
        if (PatchProxy.proxy(new Object[]{context, mfrPermission}, this, changeQuickRedirect, false, 5342, new Class[]{Context.class, MfrPermission.class}, Void.TYPE).isSupported) {
            return;
        }
        // Notification opens the notification manager directly with no fallback, so a failed start
        // throws straight to the caller.
        if (mfrPermission == MfrPermission.Notification) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.notificationmanager.ui.NotificationManagmentActivity"));
            // NEW_TASK lets the activity start from a non-Activity context such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // All other permissions share one permission manager page, passed this app's package name
        // under the packageName extra.
        try {
            Intent permissionIntent = new Intent();
            permissionIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            permissionIntent.putExtra("packageName", context.getPackageName());
            permissionIntent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.GtActivity"));
            context.startActivity(permissionIntent);
        } catch (Exception e) {
            Log4Android.j().g(e);
            Intent settingsIntent = new Intent();
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingsIntent.setComponent(new ComponentName("com.Android.settings", "com.android.settings.permission.TabItem"));
            context.startActivity(settingsIntent);
        }
    }
}
