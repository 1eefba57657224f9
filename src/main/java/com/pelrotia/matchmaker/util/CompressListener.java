/*
 * Listens to an encoding job for one photo and turns its finish signal into a deferred completion
 * report. It keeps the caller's callback only through a WeakReference, together with the photo to
 * report. Progress calls do nothing, while a() wraps this listener in a CompleteNotifier and
 * passes it to c.d under VideoCompressUtil.TAG. The actual onComplete call happens when that
 * Runnable runs.
 */
package com.pelrotia.matchmaker.util;

import com.talvetra.moment.callback.b_2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.Photo;

import e.k.e.n.c;

import java.lang.ref.WeakReference;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CompressListener implements b_2.u {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Weak, so this listener does not keep the caller's callback alive; CompleteNotifier must
     * therefore null-check get().
     */
    final WeakReference reference;
    /**
     * VideoCompressUtil passes its working copy te here and sets te.path to the destination only
     * after starting the job.
     */
    final Photo photo;

    CompressListener(WeakReference reference, Photo photo) {
        boolean[] $jacocoInit = $jacocoInit();
        this.reference = reference;
        this.photo = photo;
        $jacocoInit[0] = true;
    }

    // Progress updates are ignored.
    @Override
    public void b(float v) {
        if (PatchProxy.proxy(new Object[]{new Float(v)}, this, changeQuickRedirect, false, 29079, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29081, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count of 3 covers probe indices 0 to 2 used by the constructor, b and a.
        boolean[] probes = Offline.getProbes(3784178711803149093L, "com/pelrotia/matchmaker/util/VideoCompressUtil$1", 3);
        $jacocoData = probes;
        return probes;
    }

    private static transient /* synthetic */ boolean[] $jacocoData;

    @Override
    public void a() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29080, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The notifier reads reference and photo through this listener when it runs, so it sees
        // the photo's fields as they are then, not as they were when a() was called.
        c.d(VideoCompressUtil.TAG, new CompleteNotifier(this));
        $jacocoInit[2] = true;
    }
}
