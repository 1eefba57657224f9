/*
 * Holds no logic beyond getProbes, which fetches this class's coverage flag array (size zero) from
 * JaCoCo on first call, unless a Robust patch supplies one, and caches it in probes.
 */
package com.pelrotia.matchmaker.eventlog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ACache$1 {
    private static transient boolean[] probes;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static boolean[] getProbes() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5034, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] cached = probes;
        if (cached == null) {
            cached = Offline.getProbes(-8958543747270010293L, "com/pelrotia/matchmaker/eventlog/ACache$1", 0);
            probes = cached;
        }
        return cached;
    }
}
