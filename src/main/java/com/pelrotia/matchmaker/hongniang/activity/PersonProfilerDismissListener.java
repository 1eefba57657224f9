/*
 * Dismissal callback tied to a PersonProfilerActivity; onDismiss does no work beyond marking a
 * coverage probe, unless a PatchProxy redirect handles the call first.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class PersonProfilerDismissListener implements DismissListener {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    final PersonProfilerActivity activity;

    PersonProfilerDismissListener(PersonProfilerActivity activity) {
        boolean[] zArr = $jacocoInit();
        this.activity = activity;
        zArr[0] = true;
    }

    @Override
    public void onDismiss() {
        // A supported redirect replaces the whole body, so in that case the probe below is left
        // unmarked.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8441, new Class[0],
                void.class).isSupported) {
            return;
        }
        $jacocoInit()[1] = true;
    }

    /**
     * Lazily loads a two-slot probe array and keeps it in the static $jacocoData, so later calls
     * reuse it. Index 0 is for the constructor and index 1 is for onDismiss.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8442,
                new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(3401339685127804257L,
                    "com/pelrotia/matchmaker/hongniang/activity/PersonProfilerActivity$15", 2);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
