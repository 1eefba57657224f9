/*
 * Handles the result of ChatActivity.checkSendPermission for a message started by MessageSendTask.
 * Every branch rebuilds the message from the task's content and extras with buildAudioMessage. On
 * success it goes out over the room socket, and MessageSentCallback carries the acknowledgement.
 * Known rejection codes store and list a local copy, and retry starts sendVoiceMessage again.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.photon.im.PhotonIMMessage;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.utils.StringUtils;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.data.convert.ChatMessageFactory;
import com.pelrotia.matchmaker.hongniang.data.db.MessageClient;
import com.pelrotia.matchmaker.hongniang.socket.room.RoomSocketManager;
import com.pelrotia.matchmaker.net.response.BaseResponse;

class MessageSendCallback implements ChatActivity.SendCallback {

    final MessageSendTask task;

    MessageSendCallback(MessageSendTask task) {
        this.task = task;
    }

    @Override
    public void onError2(BaseResponse<GiftSendResponse> baseResponse) {
        if (baseResponse == null) return;

        // No local row exists yet, so each rejection inserts a new one: 10505 gets state 3 with
        // extra1 110104, and 508 and -100001 both get state 7. ChatMessageFactory.create gets the
        // arguments 0, 1, 0 on every path.
        if (baseResponse.getCode() == 10505) {
            PhotonIMMessage message = task.activity.buildAudioMessage(task.content, task.extraB, task.extraC);
            ChatMessage localChat = ChatMessageFactory.create(message, 0, 1, 0);
            localChat.setExtra1(110104);
            localChat.setState(3);
            MessageClient.getInstance().insertMessage(localChat);
            task.activity.addMessageToList(localChat);
        } else if (baseResponse.getCode() == 508) {
            PhotonIMMessage message = task.activity.buildAudioMessage(task.content, task.extraB, task.extraC);
            ChatMessage localChat = ChatMessageFactory.create(message, 0, 1, 0);
            localChat.setState(7);
            MessageClient.getInstance().insertMessage(localChat);
            task.activity.addMessageToList(localChat);
        } else if (baseResponse.getCode() == -100001) {
            PhotonIMMessage message = task.activity.buildAudioMessage(task.content, task.extraB, task.extraC);
            ChatMessage localChat = ChatMessageFactory.create(message, 0, 1, 0);
            localChat.setState(7);
            MessageClient.getInstance().insertMessage(localChat);
            task.activity.addMessageToList(localChat);
        }
    }

    @Override
    public void onRetry() {
        // Retry starts over from content and extras; no message id is carried.
        task.activity.sendVoiceMessage(task.content, task.extraB, task.extraC);
    }

    @Override
    public void onSuccess() {
        task.activity.incrementSendCount();
        PhotonIMMessage message = task.activity.buildAudioMessage(task.content, task.extraB, task.extraC);
        RoomSocketManager.Companion.getInstance().sendMessage(message, new MessageSentCallback(this, message));

        // The local copy is typed 107 and is stored and listed only when content is empty; with
        // content present, the message is sent but nothing is inserted here.
        ChatMessage msg2 = ChatMessageFactory.create(message, 0, 1, 0);
        msg2.setContentType(107);
        if (StringUtils.isEmpty(task.content)) {
            MessageClient.getInstance().insertMessage(msg2);
            task.activity.addMessageToList(msg2);
        }
    }

}
