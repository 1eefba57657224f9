/*
 * Wraps a single int, initType, fixed at construction and read by receivers as a public field; no
 * constants for its values appear here.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class InitDynamicLoadEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public int initType;

    /**
     * There is no validation, so negative or zero values are stored unchanged.
     */
    public InitDynamicLoadEvent(int initType) {
        boolean[] probes = $jacocoInit();
        this.initType = initType;
        probes[0] = true;
    }

    /**
     * PatchProxy is checked first; when unsupported, the one-probe array is created on the first
     * call and cached for every later construction.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3466, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-6547657391877741095L, "com/pelrotia/matchmaker/bean/eventbean/InitDynamicLoadEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
