/*
 * A base callback that describes up to three optional screens for a state-switching container:
 * loading, empty and retry. A subclass supplies each screen either as a layout resource id or as a
 * ready-made View, and gets onXAttached hooks that receive a View. Every default returns 0 or null
 * and every hook except onRetryAttached does nothing, so onRetryAttached is the only method a
 * subclass must write. The hasXLayout checks combine the id and view getters, so a caller can ask
 * whether a screen exists before inflating or adding anything.
 */
package com.pelrotia.matchmaker.view.statelayout;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public abstract class OnRetryListener {
    /**
     * Robust patch hook; when a patch is loaded here and claims a method's id, PatchProxy.proxy
     * reports isSupported and that method returns the patched result instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * JaCoCo probe array for this class, filled on first use by $jacocoInit; each probes[n] = true
     * line only marks that branch as executed and has no effect on behaviour.
     */
    private static transient boolean[] $jacocoData;

    /**
     * A null default means no prebuilt empty view; hasEmptyLayout consults this only when
     * getEmptyLayoutId returns 0.
     */
    public View getEmptyView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30964, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        probes[6] = true;
        return null;
    }

    public View getLoadingView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30966, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        probes[8] = true;
        return null;
    }

    public View getRetryView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30965, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        boolean[] probes = $jacocoInit();
        probes[7] = true;
        return null;
    }

    /**
     * The only abstract member, so every concrete subclass must decide what to do with the retry
     * view it receives.
     */
    public abstract void onRetryAttached(View view);

    public OnRetryListener() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Zero is the sentinel for no layout resource, and hasEmptyLayout reads it that way; a
     * subclass returns a real resource id to declare the screen.
     */
    public int getEmptyLayoutId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30961, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = $jacocoInit();
        probes[3] = true;
        return 0;
    }

    public int getLoadingLayoutId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30963, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = $jacocoInit();
        probes[5] = true;
        return 0;
    }

    public int getRetryLayoutId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30962, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        boolean[] probes = $jacocoInit();
        probes[4] = true;
        return 0;
    }

    public void onLoadingAttached(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30959, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public void onEmptyAttached(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30960, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        probes[2] = true;
    }

    public boolean hasLoadingLayout() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30969, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        // True when either source is given: a nonzero id wins without calling getLoadingView,
        // otherwise the answer is whether getLoadingView is non-null. With both defaults, 0 and
        // null, it returns false; a subclass that only overrides getLoadingView to return a view
        // gets true.
        if (getLoadingLayoutId() != 0) {
            probes[17] = true;
        } else if (getLoadingView() == null) {
            probes[20] = true;
            return false;
        } else {
            probes[18] = true;
        }
        probes[19] = true;
        return true;
    }

    public boolean hasEmptyLayout() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30967, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        // Same rule as hasLoadingLayout, applied to the empty screen's id and view.
        if (getEmptyLayoutId() != 0) {
            probes[9] = true;
        } else if (getEmptyView() == null) {
            probes[12] = true;
            return false;
        } else {
            probes[10] = true;
        }
        probes[11] = true;
        return true;
    }

    public boolean hasRetryLayout() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30968, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        // Same rule again for the retry screen; getRetryView is only called when the id is 0, so
        // an override must not rely on being called for its side effects.
        if (getRetryLayoutId() != 0) {
            probes[13] = true;
        } else if (getRetryView() == null) {
            probes[16] = true;
            return false;
        } else {
            probes[14] = true;
        }
        probes[15] = true;
        return true;
    }

    // Lazily fetches the coverage probe array shared by this class.
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30970, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 21 is the probe count, covering indices 0 through 20 used above; the array is stored
            // in $jacocoData so every later call returns the same one.
            probes = Offline.getProbes(-4915909449101180536L, "com/pelrotia/matchmaker/view/statelayout/OnRetryListener", 21);
            $jacocoData = probes;
        }
        return probes;
    }
}
