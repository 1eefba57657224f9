/*
 * Event object with no fields, so its type alone is the signal, and creating one only marks the
 * coverage probe.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 执行到主页之后进行的一些处理
 * 比如执行PopUp弹窗请求
 */
public class ExecuteMainBackgroundEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every instance is interchangeable because there is no state to tell them apart.
     */
    public ExecuteMainBackgroundEvent() {
        $jacocoInit()[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        // As in the other beans, a supported patch result cuts the lookup short, so the static
        // cache is neither read nor filled on that path.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14733,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1828744868646470126L,
                    "com/pelrotia/matchmaker/hongniang/bean/ExecuteMainBackgroundEvent", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
