/*
 * Dismiss listener holding a fixed GiftPanelFriendVideoView and calling its loadGiftList each time
 * onDismiss fires. Only code in this package can construct it, and it keeps no state besides the
 * panel.
 */
package com.pelrotia.matchmaker.hongniang.view;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftPanelDismissListener implements DismissListener {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    final GiftPanelFriendVideoView panel;

    GiftPanelDismissListener(GiftPanelFriendVideoView panel) {
        boolean[] $jacocoInit = $jacocoInit();
        this.panel = panel;
        $jacocoInit[0] = true;
    }

    @Override
    public void onDismiss() {
        // A PatchProxy result marked as supported replaces the loadGiftList call completely.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.panel.loadGiftList();
        $jacocoInit[1] = true;
    }

    /**
     * Creates the two-slot probe array on first use and returns the cached array afterwards.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24728, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8387027046821552297L, "com/pelrotia/matchmaker/hongniang/view/GiftPanelFriendVideoView$10", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
