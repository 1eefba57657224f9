/*
 * Carries two booleans, curCanReceive and signFinishStatus, both set by its only constructor,
 * which then marks probe slot 0 in the array from $jacocoInit.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FamilyTaskRewardRefreshEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean curCanReceive;
    public boolean signFinishStatus;

    /**
     * Parameters follow the field order, so a call such as (true, false) sets curCanReceive true
     * and signFinishStatus false.
     */
    public FamilyTaskRewardRefreshEvent(boolean curCanReceive, boolean signFinishStatus) {
        boolean[] probes = $jacocoInit();
        this.curCanReceive = curCanReceive;
        this.signFinishStatus = signFinishStatus;
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3411, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Reads the static cache; if null, Offline.getProbes supplies a one-slot array that is
        // stored for later calls.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7840795192405765612L,
                    "com/pelrotia/matchmaker/bean/eventbean/FamilyTaskRewardRefreshEvent", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
