/*
 * Dismiss listener that, once its dialog closes, calls MainTabActivity.access$10100 on the
 * activity given at construction. Robust checks in onDismiss and getProbes can swap in patched
 * behaviour, and probe slots 0 and 1 record that the constructor and onDismiss completed.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class MainTabDismissListener2 implements DismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MainTabActivity activity;

    /**
     * Probes are fetched before the field is assigned, so the array exists even when this is the
     * first use of the class.
     */
    MainTabDismissListener2(MainTabActivity activity) {
        boolean[] probeArray = getProbes();
        this.activity = activity;
        probeArray[0] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7939, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeArray = getProbes();
        // The stored activity is passed on unchanged, so a null given at construction reaches this
        // call as null.
        MainTabActivity.access$10100(this.activity);
        probeArray[1] = true;
    }

    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7940, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probeArray = probes;
        if (probeArray == null) {
            // Two probes cover slots 0 and 1; any higher index would throw
            // ArrayIndexOutOfBoundsException.
            probeArray = Offline.getProbes(9158143929159494590L, "com/pelrotia/matchmaker/hongniang/activity/MainTabActivity$14", 2);
            probes = probeArray;
        }
        return probeArray;
    }

    private static transient boolean[] probes;
}
