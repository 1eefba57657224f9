/*
 * Holds two public string constants, CODE_ONE as "1" and CODE_ZERO as "0", in a final class with
 * no instance members; its probe array has size zero, so nothing here records coverage.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;

public final class PublishAngelDialogFragmentKt {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Because these are static final String literals, they are compile-time constants, and code
     * that reads them gets the value copied in when it is compiled.
     */
    @NotNull
    public static final String CODE_ONE = "1";

    @NotNull
    public static final String CODE_ZERO = "0";

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17275, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(324812359904948532L, "com/pelrotia/matchmaker/hongniang/dialogfragment/PublishAngelDialogFragmentKt", 0);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
