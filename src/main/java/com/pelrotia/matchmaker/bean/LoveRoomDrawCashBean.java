/*
 * Carries two string fields that callers set and read directly; creating one only marks probe 0,
 * so both fields stay null until assigned.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoveRoomDrawCashBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String drawCashToast;
    public String heartCashNums;

    public LoveRoomDrawCashBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Returns the PatchProxy result when it reports support; otherwise the null check on
     * $jacocoData means Offline is asked for the probes only while the cache is empty, and the
     * stored array is handed back on every later call.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1965, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2822350052190315580L, "com/pelrotia/matchmaker/bean/LoveRoomDrawCashBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
