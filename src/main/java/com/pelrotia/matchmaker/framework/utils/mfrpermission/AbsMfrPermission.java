/*
 * Base for checking one permission, with subclasses supplying check. getForbiddenText and
 * gotoSetting scan Manufacturer.values() in declaration order and hand the stored permission to
 * the first entry whose isCurrentMfr() is true. When no entry matches, they fall back to generic
 * text or the general settings screen. Each method first lets the Robust PatchProxy answer when a
 * hot patch supports the call.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.Context;
import android.content.Intent;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.FlavorNameUtil;

//检测指定权限功能的「是否打开」
//根据类型区分判断逻辑与指向系统的具体位置
public abstract class AbsMfrPermission implements MfrPermissionGuide {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The permission this instance guides; read by getPermission and by the generic fallback text,
     * and not assigned in this class.
     */
    MfrPermission permission;

    AbsMfrPermission() {
    }

    @Override
    public boolean isCheckable(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5328, new Class[]{Context.class}, Boolean.TYPE);
        // Defaults to checkable unless a patch says otherwise.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : true;
    }

    @Override
    public abstract boolean check(Context context);

    MfrPermission getPermission() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5331, new Class[0], MfrPermission.class);
        return proxy.isSupported ? (MfrPermission) proxy.result : this.permission;
    }

    @Override
    public String getForbiddenText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5329, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        Manufacturer[] values = Manufacturer.values();
        int length = values.length;
        int i = 0;
        while (i < length) {
            Manufacturer manufacturer = values[i];
            if (manufacturer.isCurrentMfr()) {
                return manufacturer.getForbiddenText(getPermission());
            }
            i++;
        }
        // Reached only when no manufacturer matched: notification gets the notification path, and
        // every other permission gets the app permission path, both naming the flavor name.
        return this.permission == MfrPermission.Notification ? "请在「手机设置」—「通知」—「" + FlavorNameUtil.getFlavorName() + "」打开「允许通知」" : "请在「手机设置」—「应用」—「" + FlavorNameUtil.getFlavorName() + "」—「权限」打开允许权限";
    }

    @Override
    public void gotoSetting(Context context) throws Exception {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 5330, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        for (Manufacturer manufacturer : Manufacturer.values()) {
            if (manufacturer.isCurrentMfr()) {
                try {
                    manufacturer.gotoSetting(context, getPermission());
                    return;
                } catch (Exception e2) {
                    Log4Android.j().g(e2);
                    Intent intent = new Intent("android.settings.SETTINGS");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
            }
        }
        Intent settingsIntent = new Intent("android.settings.SETTINGS");
        settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(settingsIntent);
    }
}
