/*
 * Handles the two buttons of the dialog opened by ChatItemClickListener. The positive button opens
 * the gift panel of an object taken from that listener's ChatActivity. The negative button does
 * nothing beyond the proxy check.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

public class ChatCallDialogListener implements AlertUtil.DialogCallback {

    ChatCallDialogListener(ChatItemClickListener outer) {
        this.outer = outer;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatItemClickListener outer;


    @Override
    public void positiveClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10500, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The accessor is called twice. The null check stops showGiftPanel from throwing
        // NullPointerException when it returns null.
        if (ChatActivity.access$18100(outer.outer) != null) {
            ChatActivity.access$18100(outer.outer).showGiftPanel();
        }
    }

    @Override
    public void negativeClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10501, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }
}
