/*
 * Gathers the string constants used as log tags, with two nested holders for further groups of
 * tags. Each class also carries a PatchProxy redirect field and a lazily loaded coverage probe
 * array, which its constructor marks; no other code runs here.
 */
package com.pelrotia.matchmaker;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LogTag {
    /**
     * Redirect handed to every PatchProxy.proxy call in this class; getProbes checks with it
     * before touching probeData.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every tag is a compile-time constant, so code that uses it gets the literal copied in and
     * must be recompiled to see a changed value.
     */
    public static final String coroutineTag = "match_maker_coroutine";
    public static final String imGroupTag = "match_maker_im_group";
    public static final String imTag = "match_maker_im";
    public static final String lobbyTag = "match_maker_lobby";
    public static final String mainTag = "match_maker";
    public static final String matchMakerName = "matchMaker";
    public static final String receiverTag = "match_maker_receiver";
    /**
     * Stays null until the first getProbes call that no patch handles, then holds the array for
     * every later call.
     */
    private static transient boolean[] probeData;

    public LogTag() {
        // Setting probe 0 records that an instance was created; it is the only probe this class
        // has.
        boolean[] probes = getProbes();
        probes[0] = true;
    }

    // Lazily loads this class's coverage probe array.
    private static boolean[] getProbes() {
        // When a patch handles this call, its array is returned as is and the cached field is
        // neither read nor filled.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 526, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-1294379718869721449L, "com/pelrotia/matchmaker/LogTag", 1);
            probeData = probes;
        }
        return probes;
    }

    public static class MK {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final String activityTag = "MKActivity";
        public static final String utilsTag = "MkUtils";
        private static transient boolean[] probeData;

        public MK() {
            boolean[] probes = getProbes();
            probes[0] = true;
        }

        private static boolean[] getProbes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 527, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = probeData;
            if (probes == null) {
                // Nested classes load probes under their own binary names, with a dollar sign, so
                // MK and Monitor each keep a separate array.
                probes = Offline.getProbes(-2935006647931182890L, "com/pelrotia/matchmaker/LogTag$MK", 1);
                probeData = probes;
            }
            return probes;
        }
    }

    public static class Monitor {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final String lifecycleTag = "ActivityLifecycle";
        public static final String stepChainTag = "StepChain";
        private static transient boolean[] probeData;

        public Monitor() {
            boolean[] probes = getProbes();
            probes[0] = true;
        }

        private static boolean[] getProbes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 528, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = probeData;
            if (probes == null) {
                probes = Offline.getProbes(2843646899551280174L, "com/pelrotia/matchmaker/LogTag$Monitor", 1);
                probeData = probes;
            }
            return probes;
        }
    }
}
