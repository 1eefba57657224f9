/*
 * Carries the BindingBuildInfo annotation for data binding and has no behaviour of its own. Its
 * only code records a coverage probe when an instance is constructed.
 */
package com.pelrotia.matchmaker;

import androidx.databinding.BindingBuildInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

@BindingBuildInfo
public class DataBindingInfo {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public DataBindingInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    // Lazily loads the coverage probes of this class, unless a hot patch supplies them.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 135, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The single probe is set by the constructor. Caching the array in the static field lets
        // later calls skip this load.
        boolean[] probes = Offline.getProbes(2994757922038684316L, "com/pelrotia/matchmaker/DataBindingInfo", 1);
        $jacocoData = probes;
        return probes;
    }
}
