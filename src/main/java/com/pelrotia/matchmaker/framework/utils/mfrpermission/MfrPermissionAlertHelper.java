/*
 * Asks the user to enable a device permission, with a confirmation dialog on devices whose maker
 * matches a Manufacturer constant and a toast on any other device. showPermissionAlert stores the
 * optional callback in a static weak reference and schedules a PermissionAlertTask 300 ms later on
 * one shared Timer. The task runs on the timer thread, waits for a live top activity, and posts to
 * that activity's UI thread. There a dialog is built from the permission's title, a warning line
 * and its forbidden text. The positive button first tries the permission's settings screen; both
 * buttons then forward to the stored callback if it is still reachable.
 */
package com.pelrotia.matchmaker.framework.utils.mfrpermission;

import android.app.Activity;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MfrPermissionAlertHelper {
    /**
     * Lazily fetches and caches this class's probe array. Each nested and anonymous class below
     * keeps a separate array, so a slot index only has meaning within its own class.
     */
    private static boolean[] jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5364, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(3591601120253331441L, "com/pelrotia/matchmaker/framework/utils/mfrpermission/MfrPermissionAlertHelper", 22);
        jacocoData = probes;
        return probes;
    }
    private static transient boolean[] jacocoData;
    public static final long ALERT_PERIOD_MILLIS = 2592000000L;
    public static final String NOTIFICATION_ALERT_PERIOD_KEY = "KEY_NOTIFICATION_ALERT_PERIOD";

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static and overwritten on each call that schedules a dialog, so only the latest caller's
     * callback is kept. The weak reference means a pending dialog does not keep the callback
     * reachable; once it is collected, get returns null and the buttons skip the forward.
     */
    private static WeakReference<AlertCallback> callbackRef;
    /**
     * java.util.Timer runs its tasks one at a time on a single background thread, so a task still
     * waiting for an activity delays every task scheduled after it.
     */
    private static final Timer alertTimer = new Timer();

    /**
     * Implemented by callers that want the user's choice. positiveClick is called after the
     * settings screen has been tried, whether or not opening it succeeded.
     */
    public interface AlertCallback {
        void negativeClick();

        void positiveClick();
    }

    /**
     * Carries one permission from scheduling to the dialog. The field is set once in the
     * constructor and later read on the UI thread by the runnable and the dialog buttons.
     */
    public static class PermissionAlertTask extends TimerTask {
        private static boolean[] jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5366, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zArr = jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] probes = Offline.getProbes(1895433946892340090L, "com/pelrotia/matchmaker/framework/utils/mfrpermission/MfrPermissionAlertHelper$PermissionAlertTask", 17);
            jacocoData = probes;
            return probes;
        }
        private static transient boolean[] jacocoData;

        public static ChangeQuickRedirect changeQuickRedirect;
        MfrPermission permission;

        public PermissionAlertTask(MfrPermission permission) {
            boolean[] zArr;
            zArr = jacocoInit();
            this.permission = permission;
            zArr[0] = true;
        }

        /**
         * Runs on the Timer thread, so it may block. It polls HiGameKit.getTopActivity every 100
         * ms, timing from startTimeMillis, and only a non-null, non-finishing activity lets it
         * reach the UI post.
         */
        @Override
        public void run() {
            boolean[] zArr;
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5365, new Class[0], void.class).isSupported) {
                return;
            }
            zArr = jacocoInit();
            long startTimeMillis = System.currentTimeMillis();
            zArr[1] = true;
            // Wait up to about 3 seconds for a usable top activity
            while (true) {
                if (HiGameKit.getTopActivity() == null) {
                    zArr[2] = true;
                } else if (!HiGameKit.getTopActivity().isFinishing()) {
                    zArr[3] = true;
                    break;
                } else {
                    zArr[4] = true;
                }
                try {
                    Thread.sleep(100L);
                    zArr[5] = true;
                    // After a sleep, any non-null top activity ends the loop, even a finishing
                    // one, which is why the state is tested again after the loop. With no activity
                    // at all, the loop sleeps about thirty times before the elapsed time passes
                    // 3000 ms, then it logs and returns.
                    if (HiGameKit.getTopActivity() != null) {
                        zArr[6] = true;
                        break;
                    }
                    zArr[7] = true;
                } catch (InterruptedException e) {
                    // An interrupt only cuts the sleep short; the loop goes on and the timeout
                    // check still bounds it.
                    zArr[8] = true;
                }
                long offsetMillis = System.currentTimeMillis() - startTimeMillis;
                if (offsetMillis > 3000L) {
                    zArr[10] = true;
                    Log4Android.getInstance().logMessage("wait valid top activity too long time");
                    zArr[11] = true;
                    return;
                }
                zArr[9] = true;
            }
            // Read again because the top activity may have changed since the loop. A null or
            // finishing one ends the task without a dialog or log.
            Activity currentActivity = HiGameKit.getTopActivity();
            zArr[12] = true;
            if (currentActivity == null) {
                zArr[13] = true;
            } else if (currentActivity.isFinishing()) {
                zArr[14] = true;
            } else {
                // Dialogs must be created on the main thread, so the work is posted with
                // runOnUiThread instead of being done on the Timer thread.
                currentActivity.runOnUiThread(new Runnable() {
                    private static boolean[] jacocoInit() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5368, new Class[0], boolean[].class);
                        if (result.isSupported) {
                            return (boolean[]) result.result;
                        }
                        boolean[] zArr = jacocoData;
                        if (zArr != null) {
                            return zArr;
                        }
                        boolean[] probes = Offline.getProbes(520648000033224098L, "com/pelrotia/matchmaker/framework/utils/mfrpermission/MfrPermissionAlertHelper$PermissionAlertTask$1", 12);
                        jacocoData = probes;
                        return probes;
                    }
                    private static transient boolean[] jacocoData;

                    public static ChangeQuickRedirect changeQuickRedirect;

                    {
                        jacocoInit()[0] = true;
                    }

                    @Override
                    public void run() {
                        boolean[] zArr;
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5367, new Class[0], void.class).isSupported) {
                            return;
                        }
                        zArr = jacocoInit();
                        // Checked once more on the UI thread, since the posted runnable runs later
                        // and the activity may have begun finishing in between; in that case
                        // nothing is shown.
                        Activity currentActivity2 = HiGameKit.getTopActivity();
                        zArr[1] = true;
                        if (currentActivity2 == null) {
                            zArr[2] = true;
                        } else if (currentActivity2.isFinishing()) {
                            zArr[3] = true;
                        } else {
                            String permissionName = "";
                            String alert = "";
                            zArr[5] = true;
                            // Picks the dialog title and warning line with equals. Camera,
                            // Microphone and Location say the camera, recording or location
                            // feature can't be used now, and Notification says enabling
                            // notifications avoids missing friends' important messages. Any other
                            // constant leaves both strings empty, and the dialog still appears
                            // with an empty title and warning line.
                            if (MfrPermission.Camera.equals(PermissionAlertTask.this.permission)) {
                                zArr[6] = true;
                                permissionName = "“相机”权限申请";
                                alert = "你现在无法使用相机功能";
                            } else if (MfrPermission.Microphone.equals(PermissionAlertTask.this.permission)) {
                                zArr[7] = true;
                                permissionName = "“麦克风”权限申请";
                                alert = "你现在无法使用录音功能";
                            } else if (MfrPermission.Location.equals(PermissionAlertTask.this.permission)) {
                                zArr[8] = true;
                                permissionName = "“位置”权限申请";
                                alert = "你现在无法使用定位功能";
                            } else if (MfrPermission.Notification.equals(PermissionAlertTask.this.permission)) {
                                zArr[10] = true;
                                permissionName = "“通知”权限申请";
                                alert = "开启通知权限，不错过好友的重要消息";
                            } else {
                                zArr[9] = true;
                            }
                            // The message is the warning line, a blank line, then the permission's
                            // own getForbiddenText. The buttons are labelled allow and forbid, and
                            // the anonymous callback below receives the clicks.
                            AlertUtil.showConfirmDialog(currentActivity2, permissionName, alert + "\n\n" + PermissionAlertTask.this.permission.getForbiddenText(), "允许", "禁止", new AlertUtil.DialogCallback() {
                                private static boolean[] jacocoInit() {
                                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5371, new Class[0], boolean[].class);
                                    if (result.isSupported) {
                                        return (boolean[]) result.result;
                                    }
                                    boolean[] zArr = jacocoData;
                                    if (zArr != null) {
                                        return zArr;
                                    }
                                    boolean[] probes = Offline.getProbes(8506694105223345229L, "com/pelrotia/matchmaker/framework/utils/mfrpermission/MfrPermissionAlertHelper$PermissionAlertTask$1$1", 14);
                                    jacocoData = probes;
                                    return probes;
                                }
                                private static transient boolean[] jacocoData;

                                public static ChangeQuickRedirect changeQuickRedirect;

                                {
                                    jacocoInit()[0] = true;
                                }

                                // Opens settings from the dialog's activity; a failure is only
                                // printed, so the caller's positiveClick still runs. callbackRef
                                // is read at click time, so a showPermissionAlert call made while
                                // this dialog was pending decides which callback, if any, is told.
                                @Override
                                public void positiveClick() {
                                    boolean[] zArr;
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5369, new Class[0], void.class).isSupported) {
                                        return;
                                    }
                                    zArr = jacocoInit();
                                    try {
                                        PermissionAlertTask.this.permission.gotoSetting(currentActivity2);
                                        zArr[1] = true;
                                    } catch (Exception e) {
                                        zArr[2] = true;
                                        e.printStackTrace();
                                        zArr[3] = true;
                                    }
                                    if (MfrPermissionAlertHelper.callbackRef == null) {
                                        zArr[4] = true;
                                    } else if (MfrPermissionAlertHelper.callbackRef.get() == null) {
                                        zArr[5] = true;
                                    } else {
                                        zArr[6] = true;
                                        MfrPermissionAlertHelper.callbackRef.get().positiveClick();
                                        zArr[7] = true;
                                    }
                                    zArr[8] = true;
                                }

                                // Does not open settings; it only forwards to the stored callback
                                // when one is still reachable.
                                @Override
                                public void negativeClick() {
                                    boolean[] zArr;
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5370, new Class[0], void.class).isSupported) {
                                        return;
                                    }
                                    zArr = jacocoInit();
                                    if (MfrPermissionAlertHelper.callbackRef == null) {
                                        zArr[9] = true;
                                    } else if (MfrPermissionAlertHelper.callbackRef.get() == null) {
                                        zArr[10] = true;
                                    } else {
                                        zArr[11] = true;
                                        MfrPermissionAlertHelper.callbackRef.get().negativeClick();
                                        zArr[12] = true;
                                    }
                                    zArr[13] = true;
                                }
                            });
                            zArr[11] = true;
                            return;
                        }
                        zArr[4] = true;
                    }
                });
                zArr[16] = true;
                return;
            }
            zArr[15] = true;
        }
    }

    public MfrPermissionAlertHelper() {
        boolean[] zArr;
        zArr = jacocoInit();
        zArr[0] = true;
    }

    /**
     * Used by callers that don't need the user's choice.
     */
    public static void showPermissionAlert(MfrPermission permission) {
        boolean[] zArr;
        if (!PatchProxy.proxy(new Object[]{permission}, null, changeQuickRedirect, true, 5359, new Class[]{MfrPermission.class}, void.class).isSupported) {
            zArr = jacocoInit();
            // No callback is passed, so callbackRef is cleared.
            showPermissionAlert(permission, null);
            zArr[1] = true;
        }
    }

    /**
     * A null permission returns at once with neither toast nor dialog. On an unmatched maker,
     * checkManufacturer has already shown the toast, nothing is scheduled and callbackRef keeps
     * its previous value. Only the scheduling path replaces or clears it.
     */
    public static void showPermissionAlert(MfrPermission permission, AlertCallback callback) {
        boolean[] zArr;
        if (!PatchProxy.proxy(new Object[]{permission, callback}, null, changeQuickRedirect, true, 5360, new Class[]{MfrPermission.class, AlertCallback.class}, void.class).isSupported) {
            zArr = jacocoInit();
            if (permission == null) {
                zArr[2] = true;
                return;
            }
            boolean checkResult = checkManufacturer(permission);
            if (!checkResult) {
                zArr[3] = true;
            } else {
                if (callback == null) {
                    zArr[4] = true;
                    callbackRef = null;
                } else {
                    zArr[5] = true;
                    // This is replaced for every call. A later call with null clears the
                    // previous callback.
                    callbackRef = new WeakReference<>(callback);
                    zArr[6] = true;
                }
                // Every call uses one shared Timer. The 300 ms delay and the activity wait both run
                // off the calling thread.
                alertTimer.schedule(new PermissionAlertTask(permission), 300L);
                zArr[7] = true;
            }
            zArr[8] = true;
        }
    }

    /**
     * Scans every Manufacturer constant in declaration order and returns true at the first whose
     * isCurrentMfr is true. The toast is a side effect of the false result, and with no constants
     * at all it would always be shown.
     */
    private static boolean checkManufacturer(MfrPermission permission) {
        boolean[] zArr;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{permission}, null, changeQuickRedirect, true, 5361, new Class[]{MfrPermission.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        zArr = jacocoInit();
        Manufacturer[] values = Manufacturer.values();
        int length = values.length;
        zArr[9] = true;
        int i = 0;
        while (i < length) {
            Manufacturer mfr = values[i];
            zArr[10] = true;
            if (mfr.isCurrentMfr()) {
                zArr[11] = true;
                return true;
            }
            i++;
            zArr[12] = true;
        }
        showToast(permission);
        zArr[13] = true;
        return false;
    }

    /**
     * Chooses one line per permission with equals, each saying the feature can't be used and
     * asking to enable the matching permission; Notification reuses the dialog's notification
     * sentence. Any other value, null included, leaves the text empty, and ToastUtil.show is still
     * called with it.
     */
    private static void showToast(MfrPermission permission) {
        boolean[] zArr;
        String alert;
        if (!PatchProxy.proxy(new Object[]{permission}, null, changeQuickRedirect, true, 5362, new Class[]{MfrPermission.class}, void.class).isSupported) {
            zArr = jacocoInit();
            zArr[14] = true;
            alert = "";
            if (MfrPermission.Camera.equals(permission)) {
                zArr[15] = true;
                alert = "你现在无法使用相机功能,请开启“相机”权限";
            } else if (MfrPermission.Microphone.equals(permission)) {
                zArr[16] = true;
                alert = "你现在无法使用录音功能,请开启“麦克风”权限";
            } else if (MfrPermission.Location.equals(permission)) {
                zArr[17] = true;
                alert = "你现在无法使用定位功能,请开启“位置”权限";
            } else if (MfrPermission.Notification.equals(permission)) {
                zArr[19] = true;
                alert = "开启通知权限，不错过好友的重要消息";
            } else {
                zArr[18] = true;
            }
            ToastUtil.show(alert);
            zArr[20] = true;
        }
    }
}
