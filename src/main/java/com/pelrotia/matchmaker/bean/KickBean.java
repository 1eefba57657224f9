/*
 * Groups a list of uids with app_csrf_token, action and groupId strings. Its constructor marks
 * coverage probe 0 via $jacocoInit, which defers to PatchProxy when supported and otherwise caches
 * the probe array.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class KickBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until assigned. A caller can also set an empty list, and nothing here checks for it.
     */
    public List<String> uids;
    public String app_csrf_token;
    public String action;
    public String groupId;
    private static transient /* synthetic */ boolean[] $jacocoData;

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1917, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(827581523740611408L, "com/pelrotia/matchmaker/bean/KickBean", 1);
        $jacocoData = probes;
        return probes;
    }

    public KickBean() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
