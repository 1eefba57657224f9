/*
 * Plain holder for three public strings, text, textColor and textGoto, which stay null until
 * assigned; the constructor only marks coverage probe 0.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class TextMoreConfBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String text;
    public String textColor;
    public String textGoto;

    public TextMoreConfBean() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15054, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Requests one probe, which covers the constructor, and caches it in $jacocoData so later
        // constructions reuse the same array.
        boolean[] probes = Offline.getProbes(-1534079015947707569L, "com/pelrotia/matchmaker/hongniang/bean/TextMoreConfBean", 1);
        $jacocoData = probes;
        return probes;
    }
}
