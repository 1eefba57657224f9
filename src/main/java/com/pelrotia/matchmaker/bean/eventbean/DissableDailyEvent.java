/*
 * Field-less marker type whose only work is marking probe slot 0 when constructed, using the array
 * that $jacocoInit returns from a patch or from the static cache.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DissableDailyEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public DissableDailyEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3406, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // A null cache means this is the first lookup for the class; after Offline.getProbes fills
        // it, later constructions reuse the same array.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4335538585912682327L, "com/pelrotia/matchmaker/bean/eventbean/DissableDailyEvent", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
