/*
 * Abstract base for work that runs after a batch delete. A subclass is built with the list of
 * affected item strings, which it keeps in the public items field, and supplies the action in
 * execute.
 */
package com.pelrotia.matchmaker.hongniang.im;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 批量删除消息的回调协议
 *
 */
abstract public class SessionBatchDeleteCallback {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing in this base calls execute, so whoever holds the object must invoke it.
     */
    abstract public void execute();

    public List<String> items;

    /**
     * The list reference is stored as given, with no copy or null check, so later changes the
     * caller makes to it show through items.
     */
    public SessionBatchDeleteCallback(List<String> items) {
        boolean[] zArr = $jacocoInit();
        this.items = items;
        zArr[0] = true;
    }

    // Lazily creates the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 23009, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5146802969163110056L, "com/pelrotia/matchmaker/hongniang/im/SessionBatchDeleteCallback",
                    1);
            $jacocoData = probes;
        }
        return probes;
    }
}
