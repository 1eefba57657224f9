/*
 * Handles the result of ChatActivity.checkSendPermission for an image message. On success it
 * builds the message, sends it over the room socket and writes the image size and URLs as JSON
 * into the local row. Codes 10505, 508 and -100001 update that row's state. Retry calls
 * sendImageMessage again with the same data. The local message id ties the socket message, the
 * adapter entry and the database row together.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.photon.im.PhotonIMMessage;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.utils.StringUtils;
import com.pelrotia.matchmaker.hongniang.data.db.MessageClient;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.socket.room.RoomSocketManager;
import com.pelrotia.matchmaker.net.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

class ImageSendCallback implements ChatActivity.SendCallback {

    final ImageMessageSender sender;

    ImageSendCallback(ImageMessageSender sender) {
        this.sender = sender;
    }

    @Override
    public void onError2(BaseResponse<GiftSendResponse> baseResponse) {
        if (baseResponse == null) return;

        // For 10505 the existing entry gets state 3 and extra1 110104; both are saved to the
        // database as strings and then pushed to the list by syncMessageState. Nothing happens
        // without an adapter or a message id.
        if (baseResponse.getCode() == 10505) {
            if (sender.activity.chatAdapter == null) return;
            if (StringUtils.isNotEmpty(sender.messageId)) {
                ChatMessage chat = sender.activity.chatAdapter.findMessageById(sender.messageId);
                chat.setState(3);
                chat.setExtra1(110104);
                MessageClient.getInstance()
                        .updateColumns(sender.messageId, chat.getCategory(), chat.getRemoteId(), new String[]{
                                "state",
                                "extra1",
                        }, new String[]{
                                "" + chat.getState(),
                                "" + chat.getExtra1()
                        });

                sender.activity.syncMessageState(sender.messageId, chat);
            }
        } else if (baseResponse.getCode() == 508) {
            sender.activity.updateMessageState(sender.messageId);
        } else if (baseResponse.getCode() == -100001) {
            sender.activity.updateMessageState(sender.messageId);
        }
    }

    @Override
    public void onRetry() {
        // Retry passes the same message id back in, together with content, extras and image URL.
        sender.activity.sendImageMessage(sender.messageId, sender.content, sender.extraB, sender.extraC, sender.imageUrl);
    }

    @Override
    public void onSuccess() {
        sender.activity.incrementSendCount();
        final PhotonIMMessage msg = sender.activity.buildImageMessage(sender.content, sender.extraB, sender.extraC, sender.imageUrl);
        if (StringUtils.isNotEmpty(sender.messageId)) {
            // Reusing the local id makes the acknowledgement and the later database update refer
            // to the same message as the list entry; without an id, the built message keeps its
            // own.
            msg.id = sender.messageId;
        }
        RoomSocketManager.Companion.getInstance().sendMessage(msg, new ImageSendAckCallback(this, msg));
        if (sender.activity.chatAdapter != null) {
            if (StringUtils.isNotEmpty(sender.messageId)) {
                ChatMessage chat = sender.activity.chatAdapter.findMessageById(sender.messageId);
                // Size and both image versions come from the adapter entry and imageUrl from the
                // sender; Gson writes the map into the single ext column of the row keyed by that
                // id, category "msg" and the recipient.
                Map<String, Object> map = new HashMap<>();
                map.put("imageHeight", chat.imageHeight);
                map.put("imageWidth", chat.imageWidth);
                map.put("imageSmall", chat.imageSmall);
                map.put("imageBig", chat.imageBig);
                map.put("imageUrl", sender.imageUrl);
                MessageClient.getInstance()
                        .updateColumns(sender.messageId, "msg", msg.to, new String[]{
                                "ext",
                        }, new String[]{new Gson().toJson(map)});
            }
        }

        // Runs on every success, with or without an adapter or message id.
        sender.activity.addWelcomeTipMessage();
    }
}
