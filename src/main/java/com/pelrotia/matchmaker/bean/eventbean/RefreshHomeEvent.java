/*
 * Carries a user id and an int type. Each of its two constructors marks its own coverage probe,
 * slot 0 and slot 1, which is why getProbes asks for 2.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RefreshHomeEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public int type;
    public String uid;

    /**
     * type is left at 0 here, so new RefreshHomeEvent("42") and new RefreshHomeEvent(0, "42")
     * reach receivers with identical fields.
     */
    public RefreshHomeEvent(String uid) {
        boolean[] probes = $jacocoInit();
        this.uid = uid;
        probes[0] = true;
    }

    public RefreshHomeEvent(int type, String uid) {
        boolean[] probes = $jacocoInit();
        this.type = type;
        this.uid = uid;
        // This slot is separate from the one-argument constructor's; a third constructor would
        // need a third probe.
        probes[1] = true;
    }

    /**
     * Tries the patch first; otherwise the two-slot array is loaded once and cached.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3482, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(2066083776998553500L, "com/pelrotia/matchmaker/bean/eventbean/RefreshHomeEvent", 2);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
