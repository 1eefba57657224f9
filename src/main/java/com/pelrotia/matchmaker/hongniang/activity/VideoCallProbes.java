/*
 * Lists five call status codes, 0 to 4, and lazily fetches a JaCoCo probe array through a lookup
 * that a Robust patch can override.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class VideoCallProbes {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Statuses run contiguously from 0 to 4, so code that range-checks them relies on this order;
     * as compile-time constants they are copied into callers at build time.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_ENDED = 2;
    public static final int STATUS_CANCELLED = 3;
    public static final int STATUS_FAILED = 4;



    private static boolean[] getProbes() {
        // Patch ID 9736 lets a Robust patch supply the array; otherwise the static cache is used.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9736, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] probeArray = probes;
        if (probeArray == null) {
            // Asks for zero probes, so the cached array has length 0.
            probeArray = Offline.getProbes(1434936537822536043L, "com/pelrotia/matchmaker/hongniang/activity/VideoCallActivityKt", 0);
            probes = probeArray;
        }
        return probeArray;
    }

    private static transient boolean[] probes;
}
