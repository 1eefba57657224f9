/*
 * Defines read and write mode codes and a cached JaCoCo probe array, fetched through a static
 * lookup that a Robust patch can override.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class CacheControllerProbes {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Values start at 1, so 0 is not a valid mode here; both are compile-time constants inlined at
     * their use sites.
     */
    public static final int MODE_READ = 1;
    public static final int MODE_WRITE = 2;



    private static boolean[] getProbes() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6456, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] probeArray = probes;
        if (probeArray == null) {
            // While the cache is null, this asks for a zero-length probe set and stores it, so
            // later calls skip the runtime.
            probeArray = Offline.getProbes(-5612764690395688742L, "com/pelrotia/matchmaker/hongniang/activity/CacheControllerKt", 0);
            probes = probeArray;
        }
        return probeArray;
    }

    private static transient boolean[] probes;
}
