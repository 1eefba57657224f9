/*
 * A fieldless signal object: constructing it marks one coverage probe and nothing else, so only
 * its type carries meaning to the receiver.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 通用H5回调事件
 * 注意使用场景
 *
 */
public class H5CallBack {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A supported PatchProxy result is returned as is; otherwise the probe array is fetched on the
     * first call, stored in the static cache and reused.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3462, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-8628002755214937959L, "com/wemomo/matchmaker/bean/eventbean/H5CallBack", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public H5CallBack() {
        boolean[] probes = $jacocoInit();
        // This writes slot 0 of a one-element array; a second probe would need the count passed to
        // getProbes raised to 2.
        probes[0] = true;
    }
}
