/*
 * Holds one batch of friends as a HiGameUser list plus a separate total count, both set in the
 * single constructor; beyond that there are only JaCoCo coverage probes, fetched through a Robust
 * patch hook.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class LoadFriendsResult {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<HiGameUser> list;
    public int totalCount;

    private static boolean[] $jacocoInit() {
        PatchProxyResult redirectTarget = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14922, new Class[0], boolean[].class);
        if (redirectTarget.isSupported) {
            return (boolean[]) redirectTarget.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2349842431914662506L, "com/pelrotia/matchmaker/hongniang/bean/LoadFriendsResult", 1);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Stores both arguments as given, without copying the list or checking totalCount against its
     * size; a null list stays null.
     */
    public LoadFriendsResult(List<HiGameUser> list, int totalCount) {
        boolean[] $jacocoInit = $jacocoInit();
        this.list = list;
        this.totalCount = totalCount;
        $jacocoInit[0] = true;
    }
}
