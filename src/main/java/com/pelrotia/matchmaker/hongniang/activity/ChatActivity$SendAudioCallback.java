package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.photon.im.PhotonIMMessage;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.hongniang.callback.SendCheckCallback;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.socket.room.ImSender;
import com.pelrotia.matchmaker.hongniang.store.message.ChatDbManager;
import com.pelrotia.matchmaker.hongniang.store.util.MessageConverter;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.util.StringUtils;

/**
 * Sends an uploaded voice message (display type 107) once the avatar check lets it go and the
 * message is paid for; a message that cannot be paid is stored failed (state 7) to resend. A given
 * msgId is a resend: the stored message keeps its row.
 */
class ChatActivity$SendAudioCallback implements SendCheckCallback {
    private final ChatActivity activity;
    private final String msgId;
    private final String audioUrl;
    private final String audioTime;

    ChatActivity$SendAudioCallback(ChatActivity activity, String msgId, String audioUrl, String audioTime) {
        this.activity = activity;
        this.msgId = msgId;
        this.audioUrl = audioUrl;
        this.audioTime = audioTime;
    }

    private ChatMessage toChatMessage(PhotonIMMessage message, int state) {
        ChatMessage chat = MessageConverter.convert(message, state, 107, 0);
        chat.audioUrl = audioUrl;
        chat.audioTime = audioTime;
        return chat;
    }

    @Override
    public void onSuccess() {
        activity.increaseSendCount();
        activity.checkBeforeSend(new ChatActivity.SendCallback() {
            @Override
            public void onRetry() {
                activity.sendAudio(msgId, audioUrl, audioTime);
            }

            @Override
            public void onFailed(BaseResponse<GiftSendResponse> response) {
                if (StringUtils.isEmpty(msgId)) {
                    ChatMessage failed = toChatMessage(activity.buildAudioMessage(msgId, audioUrl, audioTime), 7);
                    ChatDbManager.getInstance().insertMessage(failed);
                    activity.addMessageToList(failed);
                }
            }

            @Override
            public void onSuccess() {
                PhotonIMMessage message = activity.buildAudioMessage(msgId, audioUrl, audioTime);
                if (StringUtils.isNotEmpty(msgId)) {
                    message.id = msgId;
                }
                ImSender.Holder.getInstance().send(message, (code, msg, retTime) -> activity.onMessageSent(code, msg, retTime, message));
                if (StringUtils.isEmpty(msgId)) {
                    ChatMessage sent = toChatMessage(message, 0);
                    ChatDbManager.getInstance().insertMessage(sent);
                    activity.addMessageToList(sent);
                }
            }
        });
    }

    @Override
    public void onIntercepted() {
    }
}
