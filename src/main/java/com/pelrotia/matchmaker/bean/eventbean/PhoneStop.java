/*
 * Holds one public boolean, isBackground, that the constructor leaves false; the sender must set
 * it on the instance to report true.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * // 类  名：手机停止状态
 **/
public class PhoneStop {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This defaults to false, so an instance sent without assignment reads as not in the
     * background.
     */
    public boolean isBackground;

    /**
     * Uses a patch-first lookup; unpatched, it fetches a one-probe array on the first call and
     * caches it in the static field.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3479, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-6375488751726487803L, "com/pelrotia/matchmaker/bean/eventbean/PhoneStop", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public PhoneStop() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
