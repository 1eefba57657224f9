/*
 * Tells whether a bid belongs to a fixed list of special bids, which holds the single entry
 * "1415". isSpecialBid gives the hot-patch hook the first chance to answer, then scans the list
 * with equals, setting coverage flags along the way.
 */
package com.pelrotia.matchmaker.mk.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SpecialBids {
    private static transient boolean[] probes;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled once by the static initializer; no method changes it afterwards.
     */
    private static String[] specialBids;

    static {
        // The probe array is created here, before any method runs, and index 6 marks the
        // initializer.
        boolean[] $jacocoInit = getProbes();
        specialBids = new String[]{
                "1415"
        };
        $jacocoInit[6] = true;
    }

    public SpecialBids() {
        boolean[] $jacocoInit = getProbes();
        $jacocoInit[0] = true;
    }

    public static boolean isSpecialBid(String bid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bid}, null, changeQuickRedirect, true, 27365,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            // A patched answer arrives boxed and is unboxed here.
            return (Boolean) result.result;
        }
        boolean[] $jacocoInit = getProbes();
        int len = specialBids.length;
        $jacocoInit[1] = true;
        int i = 0;
        while (i < len) {
            $jacocoInit[2] = true;
            // Equality is called on the list entry, so a null bid returns false; the match is
            // exact, so "1415" returns true at i = 0 while " 1415" returns false.
            if (specialBids[i].equals(bid)) {
                $jacocoInit[3] = true;
                return true;
            }
            i++;
            $jacocoInit[4] = true;
        }
        $jacocoInit[5] = true;
        return false;
    }

    // 获取覆盖率探针数组，热修复补丁可替换返回值
    private static boolean[] getProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27366, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = probes;
        if (data == null) {
            data = Offline.getProbes(969176663008935880L, "com/pelrotia/matchmaker/mk/util/SpecialBids", 7);
            probes = data;
        }
        return data;
    }
}
