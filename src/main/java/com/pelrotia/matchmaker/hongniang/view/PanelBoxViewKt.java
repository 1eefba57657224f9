/*
 * Holds one public compile-time constant, defaultValue, equal to 1, and no other state or behavior
 * besides a probe lookup.
 */
package com.pelrotia.matchmaker.hongniang.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class PanelBoxViewKt {
    /**
     * Being static final with a literal value, it is inlined into the code that reads it, so
     * changing it requires recompiling those callers.
     */
    public static final int defaultValue = 1;
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Requests zero probe slots, and no member of this class calls it.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24881, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7063010241047478471L, "com/pelrotia/matchmaker/hongniang/view/PanelBoxViewKt", 0);
            $jacocoData = probes;
        }
        return probes;
    }
}
