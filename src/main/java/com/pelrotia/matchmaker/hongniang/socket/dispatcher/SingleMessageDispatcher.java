/*
 * Holds one dispatcher instance, created eagerly in the static initializer behind a private
 * constructor; beyond that the class only does coverage-probe bookkeeping.
 */
package com.pelrotia.matchmaker.hongniang.socket.dispatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;

public final class SingleMessageDispatcher {
    private static transient /* synthetic */ boolean[] probes;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final SingleMessageDispatcher INSTANCE;

    static {
        // initProbes runs before the constructor, which calls it too; because the array is cached,
        // both share one 2-slot probe array.
        boolean[] hits = initProbes();
        INSTANCE = new SingleMessageDispatcher();
        hits[1] = true;
    }

    private SingleMessageDispatcher() {
        boolean[] hits = initProbes();
        hits[0] = true;
    }

    private static /* synthetic */ boolean[] initProbes() {
        // A patched result from PatchProxy takes precedence over the cached probe array.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 23762, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] hits = probes;
        if (hits == null) {
            hits = Offline.getProbes(2468151097219678234L, "com/pelrotia/matchmaker/hongniang/socket/dispatcher/SingleMessageDispatcher", 2);
            probes = hits;
        }
        return hits;
    }
}
