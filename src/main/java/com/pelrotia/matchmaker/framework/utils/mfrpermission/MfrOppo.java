/*
 * Gives the Oppo-specific answers of MfrSettingsGuide: a fixed maker name, an instruction text
 * that tells the user where in the system menus to enable a permission, and a method that opens
 * the matching system screen. gotoSetting walks a chain of explicit activity intents and moves to
 * the next target only when starting the previous one throws. Each method first hands the call to
 * Robust's PatchProxy and returns the proxied result when it reports isSupported. Otherwise it
 * runs its own body and marks slots in the JaCoCo probe array shared through jacocoInit.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.common.device.DeviceUtils;
import com.pelrotia.matchmaker.util.FlavorNameUtil;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MfrOppo implements MfrSettingsGuide {
    /**
     * Fetches the probe array from Offline on the first unpatched call and caches it in
     * jacocoData, so all methods here write into one array. The slot each method sets only records
     * which branch ran and never affects a result.
     */
    private static boolean[] jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5351, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(5099569480046864411L, "com/pelrotia/matchmaker/framework/utils/mfrpermission/MfrOppo", 51);
        jacocoData = probes;
        return probes;
    }
    private static transient boolean[] jacocoData;

    /**
     * Never assigned in this class; PatchProxy.proxy receives it on every call and decides from it
     * whether a replacement body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    MfrOppo() {
        boolean[] mfrOppo = jacocoInit();
        mfrOppo[0] = true;
    }

    @Override
    public String getMfrString() {
        boolean[] zArr;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5348, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        zArr = jacocoInit();
        zArr[1] = true;
        return "Oppo";
    }

    /**
     * Matches the permission with == against each constant and inserts the app's flavor name as
     * the entry the user must find. Notification points to the phone settings' notification
     * management and the allow-notifications switch. Location, Microphone and Camera point to the
     * phone manager's app permission management and the location, recording or camera switch. Any
     * other value, null included, yields an empty string.
     */
    @Override
    public String getForbiddenText(MfrPermission permission) {
        boolean[] zArr;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 5350, new Class[]{MfrPermission.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        zArr = jacocoInit();
        if (MfrPermission.Notification == permission) {
            zArr[42] = true;
            String text = "请在「手机设置」—「通知与状态栏」—「通知管理」「" + FlavorNameUtil.getFlavorName() + "」打开「允许通知」";
            zArr[43] = true;
            return text;
        } else if (MfrPermission.Location == permission) {
            zArr[44] = true;
            String text = "请在「手机管家」—「权限隐私」—「应用权限管理」—「" + FlavorNameUtil.getFlavorName() + "」开启「读取位置信息」";
            zArr[45] = true;
            return text;
        } else if (MfrPermission.Microphone == permission) {
            zArr[46] = true;
            String text = "请在「手机管家」—「权限隐私」—「应用权限管理」—「" + FlavorNameUtil.getFlavorName() + "」开启「录音或通话录音」";
            zArr[47] = true;
            return text;
        } else if (MfrPermission.Camera == permission) {
            zArr[48] = true;
            String text = "请在「手机管家」—「权限隐私」—「应用权限管理」—「" + FlavorNameUtil.getFlavorName() + "」开启「使用摄像头」";
            zArr[49] = true;
            return text;
        } else {
            zArr[50] = true;
            return "";
        }
    }

    /**
     * Notification goes to a notification center, and every other permission goes to the security
     * center's permission manager. Each failed attempt is logged before the next one is tried;
     * only the last attempt of a chain can throw out to the caller.
     */
    @Override
    public void gotoSetting(Context context, MfrPermission permission) throws Exception {
        boolean[] zArr;
        if (PatchProxy.proxy(new Object[]{context, permission}, this, changeQuickRedirect, false, 5349, new Class[]{Context.class, MfrPermission.class}, void.class).isSupported) {
            return;
        }
        zArr = jacocoInit();
        // Null also lands here, since only the Notification constant fails this test.
        if (MfrPermission.Notification != permission) {
            zArr[2] = true;
            try {
                Intent intent = new Intent();
                zArr[23] = true;
                // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need not be an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                zArr[24] = true;
                // If this activity does not exist on the device, startActivity throws and the
                // catch retries the same activity path under com.coloros.safecenter.
                ComponentName component = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
                zArr[25] = true;
                intent.setComponent(component);
                zArr[26] = true;
                context.startActivity(intent);
            } catch (Exception e) {
                zArr[28] = true;
                Log4Android.getInstance().logException(e);
                try {
                    zArr[29] = true;
                    Intent intent = new Intent();
                    zArr[30] = true;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    zArr[31] = true;
                    ComponentName component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.PermissionManagerActivity");
                    zArr[32] = true;
                    intent.setComponent(component);
                    zArr[33] = true;
                    context.startActivity(intent);
                } catch (Exception e1) {
                    zArr[35] = true;
                    Log4Android.getInstance().logException(e1);
                    zArr[36] = true;
                    // Last resort: open the security center app's launcher screen
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.coloros.safecenter");
                    // getLaunchIntentForPackage returns null when the package is missing or has no
                    // launcher entry, so the method throws its own Exception instead.
                    if (intent == null) {
                        zArr[37] = true;
                        Exception notFound = new Exception("com.coloros.safecenter not exist");
                        zArr[38] = true;
                        throw notFound;
                    }
                    // setFlags replaces whatever flags the launch intent carried, leaving
                    // FLAG_ACTIVITY_NEW_TASK as the only one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    zArr[39] = true;
                    context.startActivity(intent);
                    zArr[40] = true;
                    zArr[41] = true;
                    return;
                }
                zArr[34] = true;
                zArr[41] = true;
                return;
            }
            zArr[27] = true;
        } else {
            try {
                zArr[3] = true;
                // Substring match: a model such as "OPPO R9s" also contains "OPPO R9" and goes
                // straight to the com.coloros notification manager.
                if (DeviceUtils.getPhoneModel().contains("OPPO R9")) {
                    zArr[4] = true;
                    Intent intent = new Intent();
                    zArr[5] = true;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    zArr[6] = true;
                    ComponentName component = new ComponentName("com.coloros.notificationmanager", "com.coloros.notificationmanager.NotificationCenterActivity");
                    zArr[7] = true;
                    intent.setComponent(component);
                    zArr[8] = true;
                    context.startActivity(intent);
                    zArr[9] = true;
                } else {
                    Intent intent = new Intent();
                    zArr[10] = true;
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    zArr[11] = true;
                    ComponentName component = new ComponentName("com.oppo.notification.center", "com.oppo.notification.center.NotificationCenterActivity");
                    zArr[12] = true;
                    intent.setComponent(component);
                    zArr[13] = true;
                    context.startActivity(intent);
                    zArr[14] = true;
                }
            } catch (Exception e) {
                // Other models end up here when the com.oppo notification center fails. This retry
                // has no catch, so its failure propagates out of gotoSetting.
                zArr[16] = true;
                Log4Android.getInstance().logException(e);
                zArr[17] = true;
                Intent intent = new Intent();
                zArr[18] = true;
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                zArr[19] = true;
                ComponentName component = new ComponentName("com.coloros.notificationmanager", "com.coloros.notificationmanager.NotificationCenterActivity");
                zArr[20] = true;
                intent.setComponent(component);
                zArr[21] = true;
                context.startActivity(intent);
                zArr[22] = true;
                zArr[41] = true;
                return;
            }
            zArr[15] = true;
        }
        zArr[41] = true;
    }
}
