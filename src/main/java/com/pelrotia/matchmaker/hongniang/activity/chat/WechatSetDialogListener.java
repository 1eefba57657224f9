package com.pelrotia.matchmaker.hongniang.activity.chat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;

public class WechatSetDialogListener implements AlertUtil.DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity activity;

    WechatSetDialogListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void negativeClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10549, new Class[0], Void.TYPE).isSupported) {
        }
    }

    @Override
    public void positiveClick() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10548, new Class[0], Void.TYPE).isSupported) {
            LogEventUtils.logEventInner("click_msg_wechatset");
            // The event is logged before navigation starts, so the click is recorded even if
            // opening the route throws.
            GotoUtils.openUri(this.activity.getActivity(), "goto://Set_Wechat_Protocol");
        }
    }
}
