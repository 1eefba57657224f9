/*
 * Generic pair of a page of items and a total count, filled only through its two-argument
 * constructor. No no-argument constructor is declared.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FRPlayingBeanList<T> {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    public FRPlayingBeanList(List<T> list, int totalCount) {
        // The probes are fetched before the fields are set, but slot 0 is marked only after both
        // assignments finish.
        boolean[] $jacocoInit = $jacocoInit();
        this.list = list;
        // The total count is stored as given and never checked against list.size(), so a list of
        // 10 items can carry a totalCount of 57, and a null list is kept as null.
        this.totalCount = totalCount;
        $jacocoInit[0] = true;
    }

    // Coverage probes, unless a hot patch supplies them instead
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14734,
                new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(265924783355916852L,
                    "com/pelrotia/matchmaker/hongniang/bean/FRPlayingBeanList", 1);
            $jacocoData = probes;
        }
        return probes;
    }

    public List<T> list;

    public int totalCount;
}
