/*
 * Holds three named integer code constants; the class has no state, and its constructor only
 * records a coverage probe.
 */
package com.pelrotia.matchmaker.hongniang.im;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class IMCode {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    /**
     * The values run consecutively from 28301 to 28303. As static final ints they are compile-time
     * constants and are inlined into every class that reads them, so any class using them must be
     * recompiled if a value changes.
     */
    public static final int CODE_FIRST = 28301;
    public static final int CODE_SECOND = 28302;
    public static final int CODE_THIRD = 28303;

    public IMCode() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    // Lazily creates the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22885, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7887000060326129250L, "com/pelrotia/matchmaker/hongniang/im/IMCode", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
