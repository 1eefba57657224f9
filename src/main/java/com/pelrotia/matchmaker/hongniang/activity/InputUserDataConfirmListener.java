/*
 * Dialog callback for the user-data input screen: the positive button only records coverage, while
 * the negative button finishes the activity passed to the constructor. Each method first offers
 * its call to Robust, and the three probe slots mark the constructor, positive and negative paths.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class InputUserDataConfirmListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final InputUserDataActivity activity;

    /**
     * Package-private; the activity must be non-null by the time negativeClick runs, because it is
     * dereferenced there without a check.
     */
    InputUserDataConfirmListener(InputUserDataActivity activity) {
        boolean[] probeArray = getProbes();
        this.activity = activity;
        probeArray[0] = true;
    }

    @Override
    public void positiveClick() {
        // A supported Robust patch (ID 7696) fully replaces this method, so no probe slot is set.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7696, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getProbes()[1] = true;
    }

    @Override
    public void negativeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7697, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probeArray = getProbes();
        // Slot 2 is set only after finish returns; if finish throws, the slot stays false.
        this.activity.finish();
        probeArray[2] = true;
    }

    private static boolean[] getProbes() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7698, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probeArray = probes;
        if (probeArray == null) {
            // Requests three probes, matching the indexes 0 to 2 used above.
            probeArray = Offline.getProbes(-5515782620335614575L, "com/pelrotia/matchmaker/hongniang/activity/InputUserDataActivity$3", 3);
            probes = probeArray;
        }
        return probeArray;
    }

    private static transient boolean[] probes;
}
