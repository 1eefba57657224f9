/*
 * Reacts to a dialog closing by asking the owning GiftPanel to reload its gift list, passing
 * false. Each method first offers the call to PatchProxy and returns early when
 * changeQuickRedirect reports it supported. Otherwise it marks coverage probes, which are fetched
 * once from Offline and cached in $jacocoData.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Dismiss listener that reloads the panel's gift list (loadGiftList(false)) when the dialog it is attached to
 * closes.
 */
public class GiftPanelDismissListener2 implements DismissListener {
    private static transient boolean[] $jacocoData = null;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held for the listener's lifetime; onDismiss assumes it is non-null.
     */
    final GiftPanel panel;

    GiftPanelDismissListener2(GiftPanel giftPanel) {
        boolean[] probes = $jacocoInit();
        this.panel = giftPanel;
        probes[0] = true;
    }

    @Override // com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener
    public void onDismiss() {
        // A supported result means the patched code ran in its place, so the reload is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26324, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.panel.loadGiftList(false);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26325, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Asks for 2 probes because only indexes 0 and 1 are marked in this class.
        boolean[] probes = Offline.getProbes(1590787497830049348L, "com/pelrotia/matchmaker/hongniang/view/inputpanel/GiftPanel$13", 2);
        $jacocoData = probes;
        return probes;
    }
}
