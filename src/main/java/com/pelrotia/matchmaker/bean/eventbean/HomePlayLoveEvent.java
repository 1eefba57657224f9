/*
 * An empty signal type: it holds no state and its constructor only flips coverage probe 0, so
 * listeners can rely on nothing but the event's class.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class HomePlayLoveEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * $jacocoInit must run first because it supplies the array that probe 0 is written into.
     */
    public HomePlayLoveEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * A supported patch result replaces the body; otherwise the array is fetched once and reused
     * through $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3465, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(5716100554581371026L, "com/pelrotia/matchmaker/bean/eventbean/HomePlayLoveEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
