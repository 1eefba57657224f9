/*
 * A stateless event class: constructing it records one coverage probe and carries no payload, so
 * the type itself is the signal.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoveRoomCloseEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * If PatchProxy supports the call, its array is used; otherwise getProbes runs once and the
     * array is cached in $jacocoData for later calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3468, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-6154129053887040015L, "com/pelrotia/matchmaker/bean/eventbean/LoveRoomCloseEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public LoveRoomCloseEvent() {
        boolean[] probes = $jacocoInit();
        // Slot 0 is the only slot, sized by the 1 passed to getProbes.
        probes[0] = true;
    }
}
