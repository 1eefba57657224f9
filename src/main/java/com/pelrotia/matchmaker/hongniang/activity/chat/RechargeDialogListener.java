/*
 * Listens for the result of a recharge dialog opened from ChatItemClickListener and, after a
 * successful payment, offers to resume the video call. Closing the recharge dialog does nothing.
 * The chat activity is reached through the outer listener's chatActivity field.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.dialogfragment.PaySuccessDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

public class RechargeDialogListener implements RechargeNewDialog.RechargeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatItemClickListener outer;

    RechargeDialogListener(ChatItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void close(int type) {
        if (!PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 10494, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
        }
    }

    @Override
    public void paySuccess() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10495, new Class[0], Void.TYPE).isSupported) {
            // The success dialog is built with the other user's avatar and the text 继续视频通话
            // (continue video call). It is shown before its listener is attached, so the callback
            // is registered on a dialog that is already visible.
            PaySuccessDialog dialog = new PaySuccessDialog(this.outer.chatActivity.getActivity(), ChatActivity.getOtherAvatarUrl(this.outer.chatActivity), "继续视频通话");
            dialog.show();
            dialog.setListener(new AlertUtil.DialogCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void negativeClick() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10498, new Class[0], Void.TYPE).isSupported) {
                    }
                }

                @Override
                public void positiveClick() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10497, new Class[0], Void.TYPE).isSupported) {
                        // Confirming calls loadCallInfo on the chat activity with the code "6".
                        // The negative button does nothing further.
                        RechargeDialogListener.this.outer.chatActivity.loadCallInfo("6");
                    }
                }
            });
        }
    }
}
