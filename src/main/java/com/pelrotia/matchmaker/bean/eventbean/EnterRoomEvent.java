/*
 * Carries one room id string, set by the one-argument constructor or left null by the no-argument
 * one; each constructor marks its own probe slot, 0 or 1, in the array $jacocoInit returns.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class EnterRoomEvent {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and mutable; the no-argument constructor leaves it null, so readers must allow for
     * that.
     */
    public String mRoomId;

    public EnterRoomEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public EnterRoomEvent(String mRoomId) {
        boolean[] probes = $jacocoInit();
        this.mRoomId = mRoomId;
        probes[1] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3407, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Two slots are requested because there are two constructors, each marking one index.
            probes = Offline.getProbes(-4287816247345993555L, "com/pelrotia/matchmaker/bean/eventbean/EnterRoomEvent", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
