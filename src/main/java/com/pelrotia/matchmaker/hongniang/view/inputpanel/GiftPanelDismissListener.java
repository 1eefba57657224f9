/*
 * Dismiss hook that reloads a GiftPanel's gift list, passing false, whenever the dialog it is
 * registered on closes.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;

public class GiftPanelDismissListener implements DismissListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    final GiftPanel panel;

    /**
     * Package-private, so only code in this package can build one around a panel.
     */
    GiftPanelDismissListener(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26319, new Class[0], Void.TYPE).isSupported)
            return;
        panel.loadGiftList(false);
    }
}
