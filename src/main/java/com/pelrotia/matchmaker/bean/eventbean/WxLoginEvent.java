/*
 * Holds a login result as two public strings, a code and an error code, both null until assigned.
 * The constructor only marks a coverage slot, after PatchProxy has had the chance to supply the
 * probe array.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class WxLoginEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String code;

    /**
     * Because errCode is a String and not a number, checks must use equals, and null means it was
     * never set.
     */
    public String errCode;

    public WxLoginEvent() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3746, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // A single slot is used, marked by the constructor.
        boolean[] probes = Offline.getProbes(2348108649625477749L, "com/pelrotia/matchmaker/bean/eventbean/WxLoginEvent", 1);
        $jacocoData = probes;
        return probes;
    }
}
