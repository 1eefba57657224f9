/*
 * Carries one int, type, set at construction; the shown code gives no list of allowed values and
 * does not range-check it.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 主页通用事件
 */
public class HomeCommonEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public int type;

    /**
     * Any int is accepted, including 0. An unset int field also holds 0, so an explicit 0 cannot
     * be told apart from a default.
     */
    public HomeCommonEvent(int type) {
        boolean[] probes = $jacocoInit();
        this.type = type;
        probes[0] = true;
    }

    /**
     * PatchProxy may supply the array; otherwise it is loaded once with a single probe and cached.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3463, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-31765777395319246L, "com/pelrotia/matchmaker/bean/eventbean/HomeCommonEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
