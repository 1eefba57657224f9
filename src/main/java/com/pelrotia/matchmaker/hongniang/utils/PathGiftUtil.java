/*
 * Walks the activity records kept in ActivityLifecycleMonitor and reduces each tracked activity's
 * local class name to its last dotted segment. The results go into a local LinkedList, in the
 * map's iteration order. Any exception during the walk ends the method silently, with no logging
 * or rethrow.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.ActivityLifecycleMonitor;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class PathGiftUtil {
    private static transient boolean[] coverageProbes;
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void collectSimpleNames(HashMap<String, Object> hashMap) {
        if (PatchProxy.proxy(new Object[]{hashMap}, null, changeQuickRedirect, true, 24295, new Class[]{HashMap.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        new Gson();
        try {
            zArr[1] = true;
            Map<String, ActivityLifecycleMonitor.ActivityLifecycleRecord> records = ActivityLifecycleMonitor.activityRecords;
            zArr[2] = true;
            LinkedList linkedList = new LinkedList();
            zArr[3] = true;
            new LinkedList();
            zArr[4] = true;
            zArr[5] = true;
            // The order follows the Map implementation behind activityRecords. An entry with a
            // null activity throws a NullPointerException, which the catch below absorbs.
            for (Map.Entry<String, ActivityLifecycleMonitor.ActivityLifecycleRecord> value : records.entrySet()) {
                zArr[6] = true;
                ActivityLifecycleMonitor.ActivityLifecycleRecord activityLifecycleRecord = value.getValue();
                zArr[7] = true;
                String localClassName = activityLifecycleRecord.activity.getLocalClassName();
                zArr[8] = true;
                // split takes a regex, so the dot is escaped. For ui.home.MainActivity the last
                // element is MainActivity, and a name without dots yields itself.
                String[] split = localClassName.split("\\.");
                zArr[9] = true;
                linkedList.addLast(split[split.length - 1]);
                zArr[10] = true;
            }
        } catch (Exception unused) {
            zArr[12] = true;
            zArr[13] = true;
            return;
        }
        zArr[11] = true;
        zArr[13] = true;
    }

    /**
     * Lazily fetches the coverage probe array once and caches it for later calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24296, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData = coverageProbes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(2328746814224288892L, "com/pelrotia/matchmaker/hongniang/utils/PathGiftUtil", 14);
        coverageProbes = probes;
        return probes;
    }

    public PathGiftUtil() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
