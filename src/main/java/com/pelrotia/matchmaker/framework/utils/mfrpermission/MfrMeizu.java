/*
 * Supplies Meizu-specific guidance text and a single settings jump for a permission, each method
 * first returning a supported Robust patch result.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.FlavorNameUtil;

//魅族ROM的权限说明文字与系统设置页跳转
public class MfrMeizu implements MfrSettingsGuide {
    public static ChangeQuickRedirect changeQuickRedirect;

    MfrMeizu() {
    }
    @Override
    public String getForbiddenText(MfrPermission mfrPermission) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mfrPermission}, this, changeQuickRedirect, false, 5345, new Class[]{MfrPermission.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Chained ternaries map notification, location, microphone and camera to their own Meizu
        // settings paths naming the flavor name; any other value, null included, gives an empty
        // string.
        return MfrPermission.Notification == mfrPermission ? "请在「手机设置」—「通知与状态栏」—「应用通知管理」—「" + FlavorNameUtil.getFlavorName() + "」打开「允许通知」" : MfrPermission.Location == mfrPermission ? "请在「手机设置」—「应用管理」—「" + FlavorNameUtil.getFlavorName() + "」—「权限管理」— 打开「获取定位信息」" : MfrPermission.Microphone == mfrPermission ? "请在「手机设置」—「应用管理」—「" + FlavorNameUtil.getFlavorName() + "」—「权限管理」— 打开「通话及本地录音」" : MfrPermission.Camera == mfrPermission ? "请在「手机设置」—「应用管理」—「" + FlavorNameUtil.getFlavorName() + "」—「权限管理」— 打开「拍照和录像」" : "";
    }
    @Override
    public String getMfrString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5344, new Class[0], String.class);
        // Fixed manufacturer label unless patched.
        return proxy.isSupported ? (String) proxy.result : "Meizu";
    }

    @Override
    public void gotoSetting(Context context, MfrPermission mfrPermission) throws Exception {
        if (PatchProxy.proxy(new Object[]{context, mfrPermission}, this, changeQuickRedirect, false, 5346, new Class[]{Context.class, MfrPermission.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every permission uses the same implicit app security action, so the page opened does not
        // depend on mfrPermission.
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        intent.addCategory("android.intent.category.DEFAULT");
        // Passes this app's package name under the packageName extra.
        intent.putExtra("packageName", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity handles the action, startActivity throws ActivityNotFoundException to the
        // caller.
        context.startActivity(intent);
    }
}
