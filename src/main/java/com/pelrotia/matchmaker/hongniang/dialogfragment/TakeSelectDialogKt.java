/*
 * Holds two public int constants, MODE_ONE as 1 and MODE_TWO as 2, in a final class with no
 * instance members; its probe array has size zero.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class TakeSelectDialogKt {
    /**
     * As compile-time constants, these values are copied into callers when they compile and can
     * serve directly as switch case labels.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18109, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-9043073399557581730L, "com/pelrotia/matchmaker/hongniang/dialogfragment/TakeSelectDialogKt", 0);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
