/*
 * Holds a city, province and region, each as an id and name pair, together with an int
 * show_nearby_user and three boolean flags. The outer class and each nested class keep separate
 * changeQuickRedirect fields, probe caches and PatchProxy method numbers. Each constructor marks
 * probe 0 of its own array.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LocationResponse {
    public static ChangeQuickRedirect changeQuickRedirect;

    public City city;
    public Province province;
    public Region region;
    /**
     * An int rather than a boolean, so code testing it must choose which values count as on.
     */
    public int show_nearby_user;
    /**
     * The three flags default to false and are not tied to one another; any combination can be
     * set.
     */
    public boolean homePageAb;
    public boolean recommendHomePageAb;
    public boolean nearHomePageAb;
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1918, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(5086359429031904037L, "com/pelrotia/matchmaker/bean/LocationResponse", 1);
        $jacocoData = probes;
        return probes;
    }

    /**
     * City, Province and Region are inner, non-static classes. Creating one directly in Java code
     * needs an enclosing LocationResponse instance.
     */
    public class City {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String id;
        public String name;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static /* synthetic */ boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1919,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            // The size of 1 is enough because the constructor sets only probe 0.
            boolean[] probes = Offline.getProbes(-4208328674753556595L, "com/pelrotia/matchmaker/bean/LocationResponse$City", 1);
            $jacocoData = probes;
            return probes;
        }

        public City() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    /**
     * Has the same shape as City, with its own patch field and probe cache.
     */
    public class Province {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String id;
        public String name;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static /* synthetic */ boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1920,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(-8086751142079210714L, "com/pelrotia/matchmaker/bean/LocationResponse$Province", 1);
            $jacocoData = probes;
            return probes;
        }

        public Province() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    /**
     * Has the same shape as City and Province, with its own patch field and probe cache.
     */
    public class Region {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String id;
        public String name;
        private static transient /* synthetic */ boolean[] $jacocoData;

        private static /* synthetic */ boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1921,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(-2342141874960828802L, "com/pelrotia/matchmaker/bean/LocationResponse$Region", 1);
            $jacocoData = probes;
            return probes;
        }

        public Region() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }
    }

    public LocationResponse() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
