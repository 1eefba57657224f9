/*
 * A payload-free event type: its constructor does nothing but record coverage probe 0, so only its
 * class tells receivers anything.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class OnCloseEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * When PatchProxy supports this static call, its array wins; otherwise getProbes is called
     * once and the result is cached in $jacocoData for reuse.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3473, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-705602367176199898L, "com/pelrotia/matchmaker/bean/eventbean/OnCloseEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public OnCloseEvent() {
        boolean[] probes = $jacocoInit();
        // This index is valid because one probe was requested.
        probes[0] = true;
    }
}
