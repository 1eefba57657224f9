/*
 * Mutable holder of two public flags, active and locked, which a new instance sets to true and
 * false.
 */
package com.pelrotia.matchmaker.bind.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MyUserData {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Callers read and write this field directly; nothing in this class ties it to locked.
     */
    public boolean active;
    public boolean locked;

    public MyUserData() {
        boolean[] $jacocoInit = $jacocoInit();
        this.active = true;
        this.locked = false;
        $jacocoInit[0] = true;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3897, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Requests a single probe, the one the constructor marks as index 0.
        boolean[] probes = Offline.getProbes(7001001089398707921L, "com/pelrotia/matchmaker/bind/model/MyUserData", 1);
        $jacocoData = probes;
        return probes;
    }
}
