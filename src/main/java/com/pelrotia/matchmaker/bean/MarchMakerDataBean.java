/*
 * Groups eight string fields, all public and left null by the constructor, so each stays null
 * until a caller assigns it; the class has no methods that read or check them.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MarchMakerDataBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String dayTime;
    public String flag;
    public String monthTime;
    public String url;
    public String weekTime;
    public String weeklyGiftVal;
    public String weeklyReward;
    public String weeklyTime;

    public MarchMakerDataBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Checks PatchProxy first and returns its array when supported; otherwise it loads the probes
     * from Offline only while $jacocoData is null, then stores them so the constructor and later
     * calls share the same array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1969, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(79081283412295316L, "com/pelrotia/matchmaker/bean/MarchMakerDataBean", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
