/*
 * Public-field record for one reward entry: user identity and display strings, start, end and
 * apply times stored as long, and taskStatus and hasReward stored as int. Income and liveTime are
 * kept as strings. The class adds only a no-arg constructor and a lazily fetched single-probe
 * coverage array, so every field starts null or 0.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RewardItemData {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public long applyTime;
    public String avatarUrl;
    public long endTime;
    public int hasReward;
    public String income;
    public String liveTime;
    public long startTime;
    public int taskStatus;
    public String uid;
    public String userName;
    public String userSex;

    public RewardItemData() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2430, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(6644465891246427150L, "com/pelrotia/matchmaker/bean/RewardItemData", 1);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
