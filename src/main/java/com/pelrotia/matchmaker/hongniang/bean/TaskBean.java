/*
 * Plain data holder with five public int fields and two public String fields, plus a constructor
 * that only marks its coverage probe.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class TaskBean {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    public String gotoStr;
    /**
     * Nothing here assigns these fields, so the ints stay 0 and the strings stay null until a
     * caller sets them.
     */
    public int levelUp;
    public int makerLevel;
    public int nextLevel;
    public String userSex;
    public int apprenticeEntrance;
    public int days;

    public TaskBean() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        // When a patch handles this static call, it supplies the probe array itself and the cached
        // field is left untouched.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15050, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-1536307464185563065L, "com/pelrotia/matchmaker/hongniang/bean/TaskBean", 1);
        $jacocoData = probes;
        return probes;
    }
}
