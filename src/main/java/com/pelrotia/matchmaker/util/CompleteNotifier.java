/*
 * Delivers a successful-completion report to a compress callback that is held only weakly. A
 * CompressListener creates it with itself as owner and passes it to c.d. When run, it reads the
 * listener's WeakReference and calls onComplete with the listener's photo only if the callback is
 * still there. Each method first offers the call to PatchProxy and returns early when that reports
 * it as handled.
 */
package com.pelrotia.matchmaker.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CompleteNotifier implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of both the weak callback reference and the photo; the field points at the listener
     * itself, so later changes to that photo are visible here.
     */
    final CompressListener owner;

    CompleteNotifier(CompressListener owner) {
        boolean[] $jacocoInit = $jacocoInit();
        this.owner = owner;
        $jacocoInit[0] = true;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // An empty or cleared reference means nobody is left to notify, so the run ends without
        // reporting.
        if (((VideoCompressUtil.CompressCallback) this.owner.reference.get()) == null) {
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
            ((VideoCompressUtil.CompressCallback) this.owner.reference.get()).onComplete(this.owner.photo, true);
            $jacocoInit[3] = true;
        }
        $jacocoInit[4] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29083, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Fetched once and cached in $jacocoData; the count of 5 covers the probe indices 0
        // through 4 written above.
        boolean[] probes = Offline.getProbes(7825491114245267374L, "com/pelrotia/matchmaker/util/VideoCompressUtil$1$1", 5);
        $jacocoData = probes;
        return probes;
    }

    private static transient /* synthetic */ boolean[] $jacocoData;
}
