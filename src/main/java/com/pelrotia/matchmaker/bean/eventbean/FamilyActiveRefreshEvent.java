/*
 * Bundles four strings, weekRank, weekActiveVal, familyId and treasuryMsg, all supplied together
 * by the only constructor, which then marks probe slot 0 in the array from $jacocoInit.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FamilyActiveRefreshEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String familyId;
    public String treasuryMsg;
    public String weekActiveVal;
    public String weekRank;

    /**
     * Parameter order differs from field declaration order: weekRank, weekActiveVal, familyId,
     * then treasuryMsg; since all four are String, a positional swap at a call site compiles
     * without error and silently stores values in the wrong fields.
     */
    public FamilyActiveRefreshEvent(String weekRank, String weekActiveVal, String familyId, String treasuryMsg) {
        boolean[] probes = $jacocoInit();
        this.weekRank = weekRank;
        this.weekActiveVal = weekActiveVal;
        this.familyId = familyId;
        this.treasuryMsg = treasuryMsg;
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3408, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6981583098057979957L,
                    "com/pelrotia/matchmaker/bean/eventbean/FamilyActiveRefreshEvent", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
