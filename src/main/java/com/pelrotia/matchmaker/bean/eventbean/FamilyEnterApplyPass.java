/*
 * Holds a single user id string that callers assign directly, as the only constructor takes no
 * arguments and leaves it null; construction just marks probe slot 0.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FamilyEnterApplyPass {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until a caller writes it after construction.
     */
    public String userId;

    public FamilyEnterApplyPass() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3409, new Class[0],
                boolean[].class);
        // When the patched path answers, its array is returned as is and the static cache is
        // neither read nor filled.
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5070641050574662503L, "com/pelrotia/matchmaker/bean/eventbean/FamilyEnterApplyPass",
                    1);
            $jacocoData = probes;
        }
        return probes;
    }
}
