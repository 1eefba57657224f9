/*
 * Carries no data: constructing it only marks one coverage probe, so the type itself is the whole
 * message to whoever receives it.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftPanelSendEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * PatchProxy is asked first, and if it reports isSupported its array is returned without
     * touching the shared cache. Otherwise the probe array is fetched once and kept in $jacocoData
     * for reuse.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3459, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(2871284346038249679L, "com/pelrotia/matchmaker/bean/eventbean/GiftPanelSendEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public GiftPanelSendEvent() {
        boolean[] probes = $jacocoInit();
        // Index 0 is valid only because getProbes was asked for one probe.
        probes[0] = true;
    }
}
