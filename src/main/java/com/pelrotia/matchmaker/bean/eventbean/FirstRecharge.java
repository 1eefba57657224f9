/*
 * Marker type carrying no data; each construction sets probe slot 0, with $jacocoInit deciding
 * whether the array comes from PatchProxy or the static cache.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FirstRecharge {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FirstRecharge() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        // No arguments and no instance are passed because the method is static and takes no
        // parameters; the return type tells PatchProxy to expect a boolean array.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3415, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(267595667299642447L, "com/pelrotia/matchmaker/bean/eventbean/FirstRecharge", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
