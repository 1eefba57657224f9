/*
 * Holds one public boolean, isShow, which the constructor never sets, so each new instance starts
 * as false until the sender assigns it.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 主页引导
 */
public class HomeGuideEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This defaults to false, and senders must write true on the instance after constructing it.
     */
    public boolean isShow;

    /**
     * Returns the patch result when PatchProxy supports this method, otherwise the cached one-slot
     * probe array, loading it on first use.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3464, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(839035777482901549L, "com/pelrotia/matchmaker/bean/eventbean/HomeGuideEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public HomeGuideEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
