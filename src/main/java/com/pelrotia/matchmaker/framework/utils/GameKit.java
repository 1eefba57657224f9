/*
 * Provides one shared GameKit object through a lazy holder: getInstance asks HolderClass.get, and
 * HolderClass's static block builds that object the first time HolderClass is touched, relying on
 * JVM class initialization to run it once. Each method first offers its call to PatchProxy.proxy
 * and, when the result's isSupported is true, returns the proxied result and skips its own body.
 * GameKit and HolderClass each mark JaCoCo probe hits in an array loaded by their own initProbes.
 */
package com.pelrotia.matchmaker.framework.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GameKit {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array for GameKit with three entries, indices 0 to 2, cached after the first unproxied
     * initProbes call.
     */
    private static transient boolean[] probeData;

    public String tag;
    public String label;
    public boolean enabled;

    /**
     * The Token argument is never read and HolderClass passes null; it only separates this package
     * constructor from the private one. It runs this() first, so label and enabled are set before
     * probes[2] is marked.
     */
    GameKit(Token token) {
        this();
        boolean[] probes = initProbes();
        probes[2] = true;
    }

    public static GameKit getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5223, new Class[0], GameKit.class);
        if (result.isSupported) {
            return (GameKit) result.result;
        }
        boolean[] probes = initProbes();
        GameKit instance = HolderClass.get();
        probes[1] = true;
        return instance;
    }

    /**
     * Sets label to the empty string and enabled to true; tag is left null.
     */
    private GameKit() {
        boolean[] probes = initProbes();
        this.label = "";
        this.enabled = true;
        probes[0] = true;
    }

    /**
     * Lazily loads the coverage probe array of this class.
     */
    private static boolean[] initProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5224, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = GameKit.probeData;
        if (probes == null) {
            probes = Offline.getProbes(-4081069569799486328L, "com/pelrotia/matchmaker/framework/utils/GameKit", 3);
            GameKit.probeData = probes;
        }
        return probes;
    }

    /**
     * Instance holder
     */
    public static class HolderClass {
        private static transient boolean[] probeData;
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Assigned once in the static block below; get returns this same reference on every
         * unproxied call.
         */
        private static final GameKit instance;

        static {
            boolean[] probes = initProbes();
            // Runs on the first use of HolderClass, normally through getInstance, so loading
            // GameKit alone does not create the instance.
            instance = new GameKit((Token) null);
            probes[2] = true;
        }

        private HolderClass() {
            boolean[] probes = initProbes();
            probes[0] = true;
        }

        static GameKit get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5226, new Class[0], GameKit.class);
            if (result.isSupported) {
                return (GameKit) result.result;
            }
            boolean[] probes = initProbes();
            GameKit holder = instance;
            probes[1] = true;
            return holder;
        }

        /**
         * Lazily loads the coverage probe array of this class.
         */
        private static boolean[] initProbes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5227, new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] probes = probeData;
            if (probes == null) {
                probes = Offline.getProbes(1823489574124565810L, "com/pelrotia/matchmaker/framework/utils/GameKit$HolderClass", 3);
                probeData = probes;
            }
            return probes;
        }
    }
}
