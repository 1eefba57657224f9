/*
 * Declares no fields or methods beyond construction, so an instance carries no data and only its
 * class tells it apart.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CloseCreateRoomView {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Construction only marks probe 0; there is no patch check here.
     */
    public CloseCreateRoomView() {
        $jacocoInit()[0] = true;
    }

    /**
     * One probe is enough because the constructor is the only method that records coverage.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1141, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1628940962488311099L, "com/pelrotia/matchmaker/bean/CloseCreateRoomView", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
