/*
 * Holds five public fields that callers read and write directly, with no logic beyond creation;
 * the constructor only marks probe 0 in the array supplied by $jacocoInit, and none of the fields
 * is set there, so strings start null and highEst starts false.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoveRoomDrawBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String cashUp;
    public String extraRateUp;
    public boolean highEst;
    public String needSuccessDraw;
    public String upLevelId;

    public LoveRoomDrawBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * If PatchProxy reports the call as supported, its result is returned instead; otherwise the
     * array is fetched from Offline on first use and kept in $jacocoData, so later calls skip the
     * fetch, and the count of 1 matches the single index the constructor touches.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1964, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4018340400939892283L, "com/pelrotia/matchmaker/bean/LoveRoomDrawBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
