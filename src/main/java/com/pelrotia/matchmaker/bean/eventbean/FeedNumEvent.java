/*
 * Carries one int, num, set by its only constructor; building it also marks probe slot 0 in the
 * array $jacocoInit returns from a patch or the class cache.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FeedNumEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Taken as given with no range check, so zero and negative values pass through unchanged, e.g.
     * new FeedNumEvent(-1) holds -1.
     */
    public int num;

    public FeedNumEvent(int num) {
        boolean[] probes = $jacocoInit();
        this.num = num;
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3412, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4467686389982823669L, "com/pelrotia/matchmaker/bean/eventbean/FeedNumEvent", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
