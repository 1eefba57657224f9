/*
 * Carries no data: constructing it only sets probe slot 0 in the coverage array that $jacocoInit
 * returns, taken from a patch when one answers and otherwise from a once-loaded static cache.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FreeCallEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FreeCallEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3416, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8459767322662612102L, "com/pelrotia/matchmaker/bean/eventbean/FreeCallEvent", 1);
            // Storing the fetched array means Offline.getProbes runs only on the first unpatched
            // lookup for this class.
            $jacocoData = probes;
        }
        return probes;
    }
}
