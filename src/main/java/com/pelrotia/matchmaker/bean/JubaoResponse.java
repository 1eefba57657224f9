/*
 * Carries one boolean outcome in result. Its constructor only records coverage probe 0, using the
 * array that $jacocoInit takes from PatchProxy or caches itself.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class JubaoResponse {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to false, so a response where it is never set reads the same as a false outcome.
     */
    public boolean result;
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        // This local result is the PatchProxyResult. Because the method is static, it has no
        // relation to the instance field of the same name.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1916, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(7002479650216788817L, "com/pelrotia/matchmaker/bean/JubaoResponse", 1);
        $jacocoData = probes;
        return probes;
    }

    public JubaoResponse() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
