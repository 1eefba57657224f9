/*
 * Plain holder of eight public fields, two ints and six strings, filled and read directly by
 * callers; the constructor only marks its coverage probe.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoverBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * angelLv and defalltId default to 0 and the strings to null, because the constructor assigns
     * none of them.
     */
    public int angelLv;
    public String avatar;
    public int defalltId;
    public String firstName;
    public String iconBorder;
    public String iconUrl;
    public String sexName;
    public String twoName;

    public LoverBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * A supported PatchProxy result replaces the normal path; otherwise the probe array is loaded
     * from Offline once and cached in $jacocoData for reuse.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1968, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7971924486476397861L, "com/pelrotia/matchmaker/bean/LoverBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
