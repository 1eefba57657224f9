/*
 * Wraps one PhotoMomMessage passed to its constructor, storing the reference by direct assignment;
 * construction also marks probe slot 0.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FamilySendRedEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and reassignable; whatever reference the constructor received, including null, is
     * stored here unchanged.
     */
    public PhotoMomMessage momMessage;

    public FamilySendRedEvent(PhotoMomMessage momMessage) {
        boolean[] probes = $jacocoInit();
        this.momMessage = momMessage;
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        // Every construction goes through this call, so a redirect set on changeQuickRedirect
        // affects all later instances.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3410, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-555876765652653399L, "com/pelrotia/matchmaker/bean/eventbean/FamilySendRedEvent", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
