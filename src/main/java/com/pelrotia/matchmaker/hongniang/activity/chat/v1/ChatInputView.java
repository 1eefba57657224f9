/*
 * Defines the calls a chat screen's view accepts: title and input hint, rendering plain and gift
 * messages from their string fields, peer status updates, a check and a dialog before sending, the
 * input panel callback, and release. Every parameter is nullable, so implementations must handle
 * null.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat.v1;

import com.pelrotia.matchmaker.hongniang.view.inputpanel.BaseInputPanel;

import org.jetbrains.annotations.Nullable;

public interface ChatInputView {
    void setTitle(@Nullable String name);
    void showMessage(@Nullable String messageId, @Nullable String to, @Nullable String senderUid,
        @Nullable String content, @Nullable String extra, @Nullable String type, @Nullable String status);
    @Nullable
    BaseInputPanel.InputCallback getInputPanel();
    void release();
    void setHint(@Nullable String userStatus,@Nullable String type, @Nullable String bothMessage);
    void updateStatus(@Nullable String to, @Nullable String hasMessage);

    boolean checkSendable(@Nullable String to, @Nullable String uid, @Nullable String nickName, @Nullable String faceStatus);

    void showDialog(@Nullable String to, @Nullable String uid, @Nullable String content, @Nullable String nickname, @Nullable String faceStatus);

    void showGiftMessage(@Nullable String messageId, @Nullable String to, @Nullable String senderUid,
                         @Nullable String content, @Nullable String extra, @Nullable String type, @Nullable String status, @Nullable String giftInfo);
}
