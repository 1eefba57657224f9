/*
 * Declares a class with no instance members; GameKit's package constructor uses it as a parameter
 * type so that constructor can be told apart from the private one. Its initProbes follows the
 * usual PatchProxy check and then loads a zero-length probe array under the GameKit$1 class name.
 */
package com.pelrotia.matchmaker.framework.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class Token {
    private static transient boolean[] probeData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Lazily loads the coverage probe array of this class.
     */
    private static boolean[] initProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5225, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(-1057044118635017371L, "com/pelrotia/matchmaker/framework/utils/GameKit$1", 0);
            probeData = probes;
        }
        return probes;
    }
}
