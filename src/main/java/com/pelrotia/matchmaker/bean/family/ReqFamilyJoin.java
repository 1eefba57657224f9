/*
 * Request data for joining a family group. It holds the target familyId plus invite and invited
 * strings, all public and null until assigned. Only these three instance fields make up its
 * Serializable state.
 */
package com.pelrotia.matchmaker.bean.family;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ReqFamilyJoin implements Serializable {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 需要加入的族群id
     */
    public String familyId;
    /**
     * The class sets no rule tying invite or invited to familyId, and either may stay null.
     */
    public String invite;
    public String invited;

    public ReqFamilyJoin() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3748, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // The single slot is marked by the empty constructor.
        boolean[] probes = Offline.getProbes(-8387188952461616008L, "com/pelrotia/matchmaker/bean/family/ReqFamilyJoin", 1);
        $jacocoData = probes;
        return probes;
    }
}
