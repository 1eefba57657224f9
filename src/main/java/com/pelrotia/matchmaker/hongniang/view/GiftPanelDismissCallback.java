/*
 * Dismiss callback tied to one GiftPanelFriendVideoView: when whatever it is registered with
 * reports a dismissal, it calls loadGiftList on that panel. The package-private constructor limits
 * creation to this package, and the panel reference is fixed for the callback's lifetime.
 */
package com.pelrotia.matchmaker.hongniang.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftPanelDismissCallback implements DismissListener {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    final GiftPanelFriendVideoView panel;

    GiftPanelDismissCallback(GiftPanelFriendVideoView panel) {
        boolean[] $jacocoInit = $jacocoInit();
        this.panel = panel;
        $jacocoInit[0] = true;
    }

    @Override
    public void onDismiss() {
        // When PatchProxy reports the call as handled, the loadGiftList call is skipped entirely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24750, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.panel.loadGiftList();
        $jacocoInit[1] = true;
    }

    /**
     * Lazily fetches and caches the two probe slots used by the constructor and onDismiss.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24751, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-8086809822426939135L, "com/pelrotia/matchmaker/hongniang/view/GiftPanelFriendVideoView$8", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
