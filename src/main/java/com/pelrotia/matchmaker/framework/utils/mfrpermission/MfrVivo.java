/*
 * Supplies guidance for this manufacturer: a menu path for each permission that names the app's
 * flavor, and gotoSetting, which tries explicit settings components before falling back to
 * launching the system manager app. Notification requests target a status-bar settings activity in
 * com.android.systemui. Every other permission targets a permission tab inside com.iqoo.secure. An
 * exception escapes only when each attempt fails and the manager app has no launch intent.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talvetra.mmutil.log.Log4Android;
import com.pelrotia.matchmaker.util.FlavorNameUtil;

public class MfrVivo implements MfrSettingsGuide {

    MfrVivo() {
    }

    @Override
    public String getMfrString() {
        return "Vivo";
    }

    @Override
    public String getForbiddenText(MfrPermission permission) {
        if (MfrPermission.Notification == permission) {
            return "请在「手机设置」—「状态栏与通知」—「" + FlavorNameUtil.getFlavorName() +
                    "」开启「允许通知」";
        } else if (MfrPermission.Microphone == permission) {
            return "请在「i管家」—「软件管理」—「软件权限管理」—「软件」—「" + FlavorNameUtil.getFlavorName() +
                    "」开启「录音」";
        } else if (MfrPermission.Camera == permission) {
            return "请在「i管家」—「软件权限管理」—「软件」—「" + FlavorNameUtil.getFlavorName() +
                    "」开启「拍照/摄像」";
        } else if (MfrPermission.Location == permission) {
            return "请在「i管家」—「软件权限管理」—「软件」—「" + FlavorNameUtil.getFlavorName() +
                    "」开启「定位」";
        }
        // Any permission not listed, or null, yields an empty string.
        return "";
    }

    @Override
    public void gotoSetting(Context context, MfrPermission permission) throws Exception {
        // A null permission also takes this non-notification branch.
        if (MfrPermission.Notification != permission) {
            try {
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context such
                // as the application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.PurviewTabActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } catch (Exception e) {
                Log4Android.j().g(e);
                Intent i = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
                if (i != null) {
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else {
                    // The thrown Exception tells the caller that neither route could open a
                    // settings screen.
                    throw new Exception("com.iqoo.secure not exist");
                }
            }
        } else {
            try {
                Intent intent = new Intent();
                ComponentName componentName= new ComponentName("com.android.systemui","com.android.systemui.vivo.common.notification.StatusbarSettingActivity");
                intent.setComponent(componentName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Log4Android.j().g(e);
                // The second attempt starts the same status-bar component, setting the flags
                // before the component, then falls back to the manager app as above.
                try {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName comp = new ComponentName("com.android.systemui","com.android.systemui.vivo.common.notification.StatusbarSettingActivity");
                    intent.setComponent(comp);
                    context.startActivity(intent);
                }catch (Exception e1){
                    Log4Android.j().g(e1);
                    Intent i = context.getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
                    if (i != null) {
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    } else {
                        throw new Exception("com.iqoo.secure not exist");
                    }
                }
            }
        }
    }

}
