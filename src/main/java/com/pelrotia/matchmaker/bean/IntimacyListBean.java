/*
 * Wraps a single list of IntimacyBean entries in infos. Its constructor marks coverage probe 0
 * through $jacocoInit, which lets PatchProxy supply the array, or else creates and caches it.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class IntimacyListBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until assigned, so callers must check it before iterating.
     */
    public List<IntimacyBean> infos;
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1877, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-6369817025839365689L, "com/pelrotia/matchmaker/bean/IntimacyListBean", 1);
        $jacocoData = probes;
        return probes;
    }

    public IntimacyListBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
