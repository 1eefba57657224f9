/*
 * Serializable holder for a public list of DynamicUserInfo items, with only a coverage probe and a
 * patch hook besides it.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class TTQFeedInfo implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serializing an instance also writes this list, so the list and each of its elements must be
     * serializable; a null list is written as null.
     */
    public List<DynamicUserInfo> userList;

    public TTQFeedInfo() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15049, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Requests a single probe, index 0, which the constructor marks.
        boolean[] probes = Offline.getProbes(1712450235995255206L, "com/pelrotia/matchmaker/hongniang/bean/TTQFeedInfo", 1);
        $jacocoData = probes;
        return probes;
    }
}
