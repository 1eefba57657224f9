/*
 * Holds public constants for album edit modes and a scene key, plus a lazily created JaCoCo
 * coverage probe array whose lookup a Robust patch can replace.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;

public final class AlbumEditProbes {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Mode codes are consecutive ints from 0; as compile-time constants they are copied into
     * callers, so changing a value needs those callers rebuilt.
     */
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    public static final int MODE_CROP = 2;

    @NotNull
    public static final String FROM_SCENE = "from_scene";



    private static boolean[] getProbes() {
        // If a Robust patch is registered for this static method (ID 5982), its array is returned
        // and the cached lookup below is skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5982, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] probeArray = probes;
        if (probeArray == null) {
            // On the first call the array comes from JaCoCo's offline runtime with a probe count
            // of 0, and it is stored so later calls reuse it.
            probeArray = Offline.getProbes(5121162521465954968L, "com/pelrotia/matchmaker/hongniang/activity/AlbumEditActivityKt", 0);
            probes = probeArray;
        }
        return probeArray;
    }

    private static transient boolean[] probes;
}
