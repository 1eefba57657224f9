/*
 * Listens for an encoding error on one photo and turns it into a deferred failure report. It
 * stores the caller's callback weakly along with the photo. On a(code, extra, message) it builds a
 * FailureNotifier around itself and passes it to c.d under VideoCompressUtil.TAG, and that
 * Runnable later delivers onFailure.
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

public class ErrorListener implements b_2.t {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared with FailureNotifier, which treats an empty reference as nobody to notify.
     */
    final WeakReference reference;
    final Photo photo;

    ErrorListener(WeakReference reference, Photo photo) {
        boolean[] $jacocoInit = $jacocoInit();
        this.reference = reference;
        this.photo = photo;
        $jacocoInit[0] = true;
    }

    @Override
    public void a(int code, int extra, String message) {
        // The code, extra value and message are boxed only for the patch check and are otherwise
        // dropped, so the callback learns just which photo failed.
        if (PatchProxy.proxy(new Object[]{new Integer(code), new Integer(extra), message}, this, changeQuickRedirect, false, 29084, new Class[]{Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        c.d(VideoCompressUtil.TAG, new FailureNotifier(this));
        $jacocoInit[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29085, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count of 2 covers probe indices 0 and 1 used by the constructor and a.
        boolean[] probes = Offline.getProbes(-3284791866245252345L, "com/pelrotia/matchmaker/util/VideoCompressUtil$2", 2);
        $jacocoData = probes;
        return probes;
    }

    private static transient /* synthetic */ boolean[] $jacocoData;
}
