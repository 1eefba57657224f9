/*
 * Turns logging off for the whole process by clearing the shared static flag LogConfig.logEnabled.
 * Nothing here turns it back on. As in the other utilities, the call first goes to the patch
 * proxy.
 */
package com.pelrotia.matchmaker.util;

import com.talvetra.baseutil.LogConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LogManager {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public LogManager() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static void disableLog() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28722, new Class[0], void.class)
                .isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The flag is static, so from now on every reader of LogConfig sees logging disabled until
        // other code sets it again.
        LogConfig.logEnabled = false;
        $jacocoInit[1] = true;
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28723, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Two slots, for the constructor's index 0 and this method's index 1.
            probes = Offline.getProbes(-5265229418991249529L, "com/pelrotia/matchmaker/util/LogManager", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
