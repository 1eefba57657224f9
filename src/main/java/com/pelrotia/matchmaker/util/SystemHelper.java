/*
 * Checks whether this app's process is in the foreground and, if it is not, brings one of its
 * tasks to the front. isAppOnForeground scans the running processes for one with importance 100
 * whose name equals this app's process name. bringAppToFront uses that check as a guard. Then, on
 * API 23 and later, it walks the running tasks and moves the first task whose top activity belongs
 * to this package. Each call passes through the patch proxy before its body runs.
 */
package com.pelrotia.matchmaker.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SystemHelper {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SystemHelper() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    // Moves this app's task to the front when the app is not already in the foreground.
    public static void bringAppToFront(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 29026, new Class[]{Context.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // When the app is already in the foreground, nothing moves and control goes straight to
        // the end.
        if (isAppOnForeground(context)) {
            $jacocoInit[1] = true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            $jacocoInit[3] = true;
            // "activity" is the service name that returns the ActivityManager.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            $jacocoInit[4] = true;
            // At most 100 running tasks are examined, so a task beyond that limit is never found.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(100);
            $jacocoInit[5] = true;
            Iterator<ActivityManager.RunningTaskInfo> it = runningTasks.iterator();
            $jacocoInit[6] = true;
            while (true) {
                if (it.hasNext()) {
                    ActivityManager.RunningTaskInfo task = it.next();
                    $jacocoInit[8] = true;
                    // A task matches when the package of its top activity equals this context's
                    // package.
                    if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                        $jacocoInit[9] = true;
                        // Only the first matching task is moved. The break ends the scan, so other
                        // tasks of this package stay where they are.
                        activityManager.moveTaskToFront(task.id, 1);
                        $jacocoInit[10] = true;
                        break;
                    }
                    $jacocoInit[11] = true;
                } else {
                    // No task of this package was found, so nothing is moved.
                    $jacocoInit[7] = true;
                    break;
                }
            }
        } else {
            $jacocoInit[2] = true;
        }
        $jacocoInit[12] = true;
    }

    public static boolean isAppOnForeground(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 29027,
                new Class[]{Context.class}, boolean.class);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Uses the same "activity" service as bringAppToFront.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        $jacocoInit[13] = true;
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        $jacocoInit[14] = true;
        Iterator<ActivityManager.RunningAppProcessInfo> it = appProcesses.iterator();
        $jacocoInit[15] = true;
        while (true) {
            if (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                // Only a process whose importance equals exactly 100 can match. Every other
                // process is skipped.
                if (runningAppProcessInfo.importance != 100) {
                    $jacocoInit[16] = true;
                } else {
                    $jacocoInit[17] = true;
                    // Compares with the process name from the application info, so another process
                    // of this app with a different name does not count even if it has importance
                    // 100.
                    if (!runningAppProcessInfo.processName.equals(context.getApplicationInfo().processName)) {
                        $jacocoInit[18] = true;
                    } else {
                        $jacocoInit[19] = true;
                        return true;
                    }
                }
                $jacocoInit[20] = true;
            } else {
                $jacocoInit[21] = true;
                // An empty process list, or one with no matching entry, returns false.
                return false;
            }
        }
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29028, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 22 slots, one for each index 0 to 21 shared by the two methods and the constructor.
            probes = Offline.getProbes(-3589657350675540257L, "com/pelrotia/matchmaker/util/SystemHelper", 22);
            $jacocoData = probes;
        }
        return probes;
    }
}
