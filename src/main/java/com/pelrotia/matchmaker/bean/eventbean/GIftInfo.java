/*
 * Plain holder of gift details, String fields gift_num, id, img, level and name plus int fields
 * price and repeatTimes, all public and filled by callers, since the only constructor sets nothing
 * but probe slot 0.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GIftInfo {
    private static transient /* synthetic */ boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * gift_num is a String, unlike the int price and repeatTimes, so it needs parsing before any
     * arithmetic.
     */
    public String gift_num;
    public String id;
    public String img;
    public String level;
    public String name;
    /**
     * Int fields default to 0 until a caller assigns them.
     */
    public int price;
    public int repeatTimes;

    public GIftInfo() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    // Returns the coverage probe array, unless a hot patch supplies the result.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3417, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2253309222300180337L, "com/pelrotia/matchmaker/bean/eventbean/GIftInfo", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
