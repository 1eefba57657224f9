/*
 * Carries one boolean, curCanReceive, copied from the constructor argument, so each instance
 * reports a single true or false state to the receiver.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 勋章变化
 */
public class MemberMedalChangeEvent {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The field is public and non-final, so a receiver could change it; the constructor is the
     * only place here that sets it.
     */
    public boolean curCanReceive;

    /**
     * The parameter name differs from the field it fills; the value goes straight into
     * curCanReceive.
     */
    public MemberMedalChangeEvent(boolean canReceive) {
        boolean[] probes = $jacocoInit();
        this.curCanReceive = canReceive;
        probes[0] = true;
    }

    /**
     * Returns the patch result first, otherwise the one-slot probe array, fetched on first use and
     * cached.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3472, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] jacocoData = $jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-883707920654952981L, "com/pelrotia/matchmaker/bean/eventbean/MemberMedalChangeEvent", 1);
            $jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
