/*
 * Handles a dialog that offers to copy the other user's WeChat account. Confirming copies the
 * account to the clipboard and shows a toast; cancelling does nothing.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

import java.util.Map;

public class CopyWechatDialogListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity activity;
    final Map params;

    CopyWechatDialogListener(ChatActivity activity, Map map) {
        this.activity = activity;
        this.params = map;
    }

    @Override
    public void negativeClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10552, new Class[0], Void.TYPE).isSupported) {
        }
    }

    @Override
    public void positiveClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10551, new Class[0], Void.TYPE).isSupported) {
            // The params map must hold a non-null value under remoteWxAccount, because toString is
            // called on it directly. The clipboard receives that string form.
            MomoKit2.copyToClipboard(this.params.get("remoteWxAccount").toString());
            ToastUtil.show("微信号已复制，快去加好友吧");
        }
    }
}
