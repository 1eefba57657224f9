/*
 * Holds two string fields for a payment order and has no logic of its own. Its only behavior is
 * construction, which fetches the class's coverage probe array through $jacocoInit and marks the
 * first slot.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AlipayOrderInfo {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public AlipayOrderInfo() {
        $jacocoInit()[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        // The hot-patch hook runs first, and if it reports support, its result replaces the cached
        // probes entirely.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14700,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8799745410838077069L,
                    "com/pelrotia/matchmaker/hongniang/bean/AlipayOrderInfo", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public String paramStr;

    public String trade_no;
}
