/*
 * Carries a text, its source and the id of the message it resends into the chat check. Only
 * onSuccess sends, after it clears the input panel.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.utils.ChatCheckUtils;

import org.jetbrains.annotations.NotNull;

/** Sends the text once the sender needs no verification first (msgId: the message resent, or null). */
class ChatActivity$SendTextCallback implements ChatCheckUtils.Callback {
    private final ChatActivity activity;
    private final String content;
    private final String msgId;
    private final String contentSource;

    ChatActivity$SendTextCallback(ChatActivity activity, String content, String msgId, String contentSource) {
        this.activity = activity;
        this.content = content;
        this.msgId = msgId;
        this.contentSource = contentSource;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onSuccess() {
        // The input is cleared before sending. On an error or a cancel nothing is sent and the
        // typed text stays.
        activity.inputPanel.setText("");
        activity.sendTextMessage(msgId, contentSource, content);
    }

    @Override
    public void onCancel() {
    }
}
