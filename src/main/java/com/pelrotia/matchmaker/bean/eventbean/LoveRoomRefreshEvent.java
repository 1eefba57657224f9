/*
 * An empty signal with no fields: creating it only marks the constructor's coverage probe, so
 * receivers learn nothing except that one was sent.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 刷新情侣房数据
 */
public class LoveRoomRefreshEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * PatchProxy is tried first, and a supported result is returned without touching the cache;
     * otherwise the single-probe array is fetched once and stored.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3469, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(751598588024280294L, "com/pelrotia/matchmaker/bean/eventbean/LoveRoomRefreshEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public LoveRoomRefreshEvent() {
        boolean[] probes = $jacocoInit();
        // This works because the array has exactly one slot.
        probes[0] = true;
    }
}
