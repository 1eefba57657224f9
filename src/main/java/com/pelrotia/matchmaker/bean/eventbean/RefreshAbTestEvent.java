/*
 * Carries a raw Map of configs handed in at construction. The field keeps the caller's own map
 * reference, so later changes by the caller or the receiver are seen by both.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RefreshAbTestEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Because the type is raw, keys and values are Object and need casts when read; null is stored
     * if passed.
     */
    public Map configs;

    public RefreshAbTestEvent(Map configs) {
        boolean[] probes = $jacocoInit();
        this.configs = configs;
        probes[0] = true;
    }

    /**
     * PatchProxy may return the array; otherwise it is loaded once with one slot and cached.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3480, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(136613845726697076L, "com/pelrotia/matchmaker/bean/eventbean/RefreshAbTestEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
