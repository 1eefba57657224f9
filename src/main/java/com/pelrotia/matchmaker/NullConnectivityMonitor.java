/*
 * Implements Glide's ConnectivityMonitor by only logging each lifecycle callback; it never watches
 * the network or reports changes to anyone.
 */
package com.pelrotia.matchmaker;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class NullConnectivityMonitor implements ConnectivityMonitor {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] probeData;

    /**
     * The constructor only marks probe 0; there is no listener or other state to set up.
     */
    public NullConnectivityMonitor() {
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    @Override
    public void onStart() {
        // Each callback writes a single info line under the same tag and changes no state, so
        // calling them in any order or repeatedly has the same effect.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 603, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            MDLog.i("---------->", "onStart");
            probes[1] = true;
        }
    }

    @Override
    public void onStop() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 604, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            MDLog.i("---------->", "onStop");
            probes[2] = true;
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 605, new Class[0], Void.TYPE).isSupported) {
            boolean[] probes = getProbes();
            MDLog.i("---------->", "onDestroy");
            probes[3] = true;
        }
    }

    // Lazily loads this class's coverage probe array.
    private static boolean[] getProbes() {
        // A patch that handles this call supplies the array, bypassing the cache.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 606, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            // Four probes match indices 0 to 3: the constructor and the three callbacks.
            probes = Offline.getProbes(1383086056555804100L, "com/pelrotia/matchmaker/NullConnectivityMonitor", 4);
            probeData = probes;
        }
        return probes;
    }
}
