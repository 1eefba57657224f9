/*
 * Empty marker type: it has no fields, and creating one only records probe slot 0 through
 * $jacocoInit, which prefers a patched result and otherwise loads the class's probes once.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FirstPayEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FirstPayEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3414, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        // Lazy load: the first unpatched constructor call fetches the array and later ones reuse
        // the cached reference.
        if (probes == null) {
            probes = Offline.getProbes(4826991973409077831L, "com/pelrotia/matchmaker/bean/eventbean/FirstPayEvent", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
