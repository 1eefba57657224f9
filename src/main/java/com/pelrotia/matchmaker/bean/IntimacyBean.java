/*
 * Plain holder of three strings: uid, intimacyLv and intimacyLvUrl. Its constructor marks coverage
 * probe 0 via $jacocoInit, which returns a patched array if PatchProxy supports the call, and
 * otherwise creates and caches one.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class IntimacyBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String uid;
    /**
     * Kept as a String, so numeric comparisons need parsing first.
     */
    public String intimacyLv;
    public String intimacyLvUrl;
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1869, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-4617250554767629758L, "com/pelrotia/matchmaker/bean/IntimacyBean", 1);
        $jacocoData = probes;
        return probes;
    }

    public IntimacyBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
