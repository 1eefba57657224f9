/*
 * Handler that keeps its referent only through a WeakReference, so the Handler does not keep that
 * object reachable; getReferent returns null once it has been collected.
 */
package com.pelrotia.matchmaker;

import android.os.Handler;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

public class UIHandler<T> extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;
    private WeakReference<T> referent;

    public UIHandler(T referent) {
        super();
        this.referent = new WeakReference<>(referent);
    }

    public T getReferent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 645, new Class[0], Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        WeakReference<T> weakReference = this.referent;
        // The check covers a null field as well as a cleared reference.
        return (weakReference != null ? weakReference.get() : null);
    }
}
