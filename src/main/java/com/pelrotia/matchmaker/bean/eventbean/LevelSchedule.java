/*
 * A Serializable holder for three strings and a boolean, all public and left at null or false by
 * the constructor, so values arrive by direct assignment or deserialization.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Only the four instance fields are serialized; the static $jacocoData and changeQuickRedirect
 * belong to the class and are skipped.
 */
public class LevelSchedule implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * canCustomize is a String while showCustomize is a boolean; they are separate fields, and
     * nothing here keeps them consistent.
     */
    public String canCustomize;
    public String name;
    public boolean showCustomize;
    public String value;

    /**
     * This uses the same patch-first, then lazily cached probe lookup with one slot.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3467, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-3475082015148120414L, "com/pelrotia/matchmaker/bean/eventbean/LevelSchedule", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public LevelSchedule() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }
}
