/*
 * Marker type with no fields: constructing it only sets probe slot 0 in a per-class coverage
 * array, which $jacocoInit takes from PatchProxy when a patch answers, or else loads once and
 * caches.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CreateGroupEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CreateGroupEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3405, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The final argument sizes the array at one slot, matching the single probe the
            // constructor sets.
            probes = Offline.getProbes(-4603247533768860622L, "com/pelrotia/matchmaker/bean/eventbean/CreateGroupEvent", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
