/*
 * Carries two independent boolean flags, startMatchFlag and stopMatchFlag. Its constructor marks
 * coverage probe 0 via $jacocoInit, which returns a PatchProxy result when supported and otherwise
 * the cached probe array.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoopCall {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing links the two flags, so both can be true or both false at once. Readers must decide
     * which one takes precedence.
     */
    public boolean startMatchFlag;
    public boolean stopMatchFlag;

    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1923, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(4195409001684193908L, "com/pelrotia/matchmaker/bean/LoopCall", 1);
        $jacocoData = probes;
        return probes;
    }

    public LoopCall() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
