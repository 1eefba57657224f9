/*
 * Handles the answer to the warning shown when a message contains a filter word. It uses the
 * message data kept by the AuthCheckCallback that created it.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

public class SendWarningDialogListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final AuthCheckCallback outer;

    SendWarningDialogListener(AuthCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void negativeClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10528, new Class[0], Void.TYPE).isSupported) {
            // The negative button still sends the message.
            if (ChatActivity.getChatInputView(outer.chatActivity) != null) {
                // The message is sent with the same type, content and target that passed the
                // authorization check, and only while the chat input view still exists. The
                // positive button sends nothing.
                ChatActivity.getChatInputView(outer.chatActivity).sendMessage(outer.msgType, outer.content, outer.targetId);
            }
        }
    }

    @Override
    public void positiveClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10527, new Class[0], Void.TYPE).isSupported) {
        }
    }
}
