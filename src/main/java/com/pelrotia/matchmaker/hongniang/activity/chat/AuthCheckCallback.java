/*
 * Receives the result of an authorization check for one outgoing chat message and decides whether
 * the message is sent, held behind a warning dialog, or dropped with its text handed back. The
 * content, type and target are captured at construction, so every callback acts on the same
 * message. Each method body runs only when Robust's PatchProxy.proxy reports that a patch does not
 * handle the call.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class AuthCheckCallback implements NeedAuthTools.AuthCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatActivity chatActivity;
    final String content;
    final String msgType;
    final String targetId;

    AuthCheckCallback(ChatActivity chatActivity, String content, String msgType, String targetId) {
        this.chatActivity = chatActivity;
        this.content = content;
        this.msgType = msgType;
        this.targetId = targetId;
    }

    @Override
    public void onNeedAuth() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10524, new Class[0], Void.TYPE).isSupported) {
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (!PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 10525, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            // On failure the bottom bar text is cleared first. Then updateStatus hands the content
            // and target back to the input view.
            if (ChatActivity.getBottomBar(this.chatActivity) != null) {
                ChatActivity.getBottomBar(this.chatActivity).setText("");
            }
            // Only a non-empty exception message changes the logged detail. For example, "timeout"
            // gives "judgeAuth timeout", and any other case gives "judgeAuth fail".
            if (e == null) {
                LogEventUtils.logEventWithInner("msg_send_fail", "judgeAuth fail");
            } else if (StringUtils.isNotEmpty(e.getMessage())) {
                LogEventUtils.logEventWithInner("msg_send_fail", "judgeAuth " + e.getMessage());
            } else {
                LogEventUtils.logEventWithInner("msg_send_fail", "judgeAuth fail");
            }
            if (ChatActivity.getChatInputView(this.chatActivity) != null) {
                ChatActivity.getChatInputView(this.chatActivity).updateStatus(this.content, this.targetId);
            }
        }
    }

    @Override
    public void onSuccess() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10523, new Class[0], Void.TYPE).isSupported) {
            // Content with a filter word is held back. The keyboard is hidden, and a warning
            // dialog passes the decision to send to SendWarningDialogListener.
            if (ChatShortcutHelper.containsFilterWord(this.content)) {
                this.chatActivity.hideKeyboard();
                AlertUtil.showCommonDialog(this.chatActivity.getActivity(), "温馨提示", "尚未熟悉就索要联系方式，对方会感到被冒犯，破坏对你的良好印象。请先聊聊天认识以后再添加哦~", "先不发送", "执意发送", new SendWarningDialogListener(this));
            } else if (ChatActivity.getChatInputView(this.chatActivity) == null) {
            } else {
                // With no filter word the message is sent at once. If there is no input view,
                // nothing is sent and no error is reported.
                ChatActivity.getChatInputView(this.chatActivity).sendMessage(this.msgType, this.content, this.targetId);
            }
        }
    }
}
