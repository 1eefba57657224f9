/*
 * Maps the device's preferred ABI to a coarse architecture label. getAbi reads only the first
 * entry of Build.SUPPORTED_ABIS and returns "x64", "x32" or a fallback string. is64Bit compares
 * that label with "x64". Each method first offers its call to the patch proxy and runs its own
 * body only when no patch handles it.
 */
package com.pelrotia.matchmaker.util;

import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CpuUtils {
    private static transient boolean[] $jacocoData;
    /**
     * Patch hook read by every method: when a patch is installed, PatchProxy.proxy reports
     * isSupported and its result is returned instead of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CpuUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public static String getAbi() {
        // The call passes this method's arguments, parameter types, return type and its own
        // number, so a patch can replace this method alone.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28316, new Class[0],
                String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        $jacocoInit[1] = true;
        Arrays.toString(supportedAbis);
        // An empty ABI list skips all checks and yields the fallback string.
        if (supportedAbis.length > 0) {
            $jacocoInit[3] = true;
            // Only index 0 is inspected, so the result reflects the most preferred ABI:
            // ["arm64-v8a", "armeabi-v7a"] gives "x64", while ["x86_64"] gives the fallback
            // string.
            if (supportedAbis[0].contains("arm64-v8a")) {
                $jacocoInit[4] = true;
                return "x64";
            } else if (supportedAbis[0].contains("armeabi-v7a")) {
                $jacocoInit[5] = true;
            } else if (supportedAbis[0].contains("armeabi")) {
                $jacocoInit[7] = true;
            } else {
                $jacocoInit[6] = true;
                $jacocoInit[9] = true;
                return "未知";
            }
            // Both 32-bit ARM branches fall through to here.
            String arch = "x32";
            $jacocoInit[8] = true;
            return arch;
        }
        $jacocoInit[2] = true;
        $jacocoInit[9] = true;
        return "未知";
    }

    public static boolean is64Bit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28317, new Class[0],
                boolean.class);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The result depends only on getAbi's label, so it is true just for a first ABI containing
        // "arm64-v8a".
        boolean equals = StringUtils.isEqual("x64", getAbi());
        $jacocoInit[10] = true;
        return equals;
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28318, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Created once with 11 slots, one for each index 0 to 10 used above.
            probes = Offline.getProbes(4644874872837231672L, "com/pelrotia/matchmaker/util/CpuUtils", 11);
            $jacocoData = probes;
        }
        return probes;
    }
}
