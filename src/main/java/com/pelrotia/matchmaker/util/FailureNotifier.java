/*
 * Carries a failure report from an ErrorListener to the caller's callback when run. It reads the
 * callback from the listener's WeakReference once. It calls onFailure with the listener's photo
 * only if the callback is still present; otherwise the run does nothing.
 */
package com.pelrotia.matchmaker.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FailureNotifier implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ErrorListener owner;

    FailureNotifier(ErrorListener owner) {
        boolean[] $jacocoInit = $jacocoInit();
        this.owner = owner;
        $jacocoInit[0] = true;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Read once into a local, so the null check and the call use the same object even if the
        // reference is cleared in between.
        VideoCompressUtil.CompressCallback callback = (VideoCompressUtil.CompressCallback) this.owner.reference.get();
        if (callback == null) {
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
            // Only the photo is passed; unlike onComplete there is no success flag.
            callback.onFailure(this.owner.photo);
            $jacocoInit[3] = true;
        }
        $jacocoInit[4] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29087, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Cached after the first fetch; the count of 5 matches indices 0 through 4 written in the
        // constructor and run.
        boolean[] probes = Offline.getProbes(2953740118753892957L, "com/pelrotia/matchmaker/util/VideoCompressUtil$2$1", 5);
        $jacocoData = probes;
        return probes;
    }

    private static transient /* synthetic */ boolean[] $jacocoData;
}
