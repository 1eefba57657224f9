/*
 * Public-field holder for a reward listing: a list of RewardItemData entries, a remain counter, an
 * index, and a task list whose entries are string-to-string maps. It has no behaviour beyond its
 * no-arg constructor and coverage setup.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RewardDataBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both lists start null and stay so until assigned, so readers must handle null as well as
     * empty.
     */
    public ArrayList<RewardItemData> infos;
    public int remain;
    public ArrayList<HashMap<String, String>> task;
    public int index;

    public RewardDataBean() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 2429, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // A single probe, index 0, which only the constructor marks.
            zArr = Offline.getProbes(3335498311146947143L, "com/pelrotia/matchmaker/bean/RewardDataBean", 1);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
