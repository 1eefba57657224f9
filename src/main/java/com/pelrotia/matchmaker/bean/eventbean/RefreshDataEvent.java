/*
 * An empty event with no fields: construction only marks the single coverage probe, so a receiver
 * can act on its type alone.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RefreshDataEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A supported patch result is returned directly; otherwise the probe array is fetched once via
     * getProbes with one slot and kept in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3481, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-5718095198365341822L, "com/pelrotia/matchmaker/bean/eventbean/RefreshDataEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public RefreshDataEvent() {
        boolean[] probes = $jacocoInit();
        // Slot 0 matches the probe count of one.
        probes[0] = true;
    }
}
