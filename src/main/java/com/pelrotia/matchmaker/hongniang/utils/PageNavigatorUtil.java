/*
 * Holds a navigation request code, pageNavigatorCode, and a static navigateTo entry point.
 * navigateTo hands its arguments to the Robust patch hook. When no patch takes the call, it
 * records a coverage probe and returns.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class PageNavigatorUtil {
    public static final int pageNavigatorCode = 303;
    private static transient boolean[] coverageProbes;
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void navigateTo(Context context, String page, int pageBackCode) {
        // pageBackCode is boxed so that it can travel in the Object array the patch receives, next
        // to context and page.
        if (PatchProxy.proxy(new Object[]{context, page, new Integer(pageBackCode)}, null, changeQuickRedirect, true, 24293,
                new Class[]{Context.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        $jacocoInit()[1] = true;
    }

    /**
     * Lazily obtains this class's coverage probes and caches them in coverageProbes for later
     * calls.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24294, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData = coverageProbes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-1249038066280763085L, "com/pelrotia/matchmaker/hongniang/utils/PageNavigatorUtil", 2);
        coverageProbes = probes;
        return probes;
    }

    public PageNavigatorUtil() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
}
