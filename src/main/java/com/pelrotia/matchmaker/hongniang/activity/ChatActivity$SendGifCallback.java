package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.hongniang.UserCenter;
import com.pelrotia.matchmaker.hongniang.callback.SendCheckCallback;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.socket.room.ImSender;
import com.pelrotia.matchmaker.hongniang.socket.room.MessageFactory;
import com.pelrotia.matchmaker.hongniang.store.message.ChatDbManager;
import com.pelrotia.matchmaker.hongniang.store.util.MessageConverter;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends a picked GIF (display type 106, its still and animated forms in ext) once the avatar check
 * lets it go and it is paid for; one that cannot be paid is stored failed to resend. A given msgId
 * is a resend of the stored message.
 */
class ChatActivity$SendGifCallback implements SendCheckCallback {
    private final ChatActivity activity;
    private final String imageHeight;
    private final String imageWidth;
    private final String imageSmall;
    private final String imageGif;
    private final String smallWebp;
    private final String gifWebp;
    private final String msgId;

    ChatActivity$SendGifCallback(ChatActivity activity, String imageHeight, String imageWidth, String imageSmall,
            String imageGif, String smallWebp, String gifWebp, String msgId) {
        this.activity = activity;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.imageSmall = imageSmall;
        this.imageGif = imageGif;
        this.smallWebp = smallWebp;
        this.gifWebp = gifWebp;
        this.msgId = msgId;
    }

    private PhotonIMMessage buildMessage() {
        Map<String, Object> ext = new HashMap<>();
        ext.put("imageHeight", imageHeight);
        ext.put("imageWidth", imageWidth);
        ext.put("imageSmall", imageSmall);
        ext.put("imageGif", imageGif);
        ext.put("imageSmall_webP", smallWebp);
        ext.put("imageGif_webP", gifWebp);
        String uid = UserCenter.getInstance().getUser().userAccount.uid;
        PhotonIMMessage message = MessageFactory.createMessage(uid, activity.remoteUserId);
        Map<String, Object> content = MessageFactory.buildTextContent(uid, activity.remoteUserId, "发送一条动画消息，请升级版本后查看",
                "-1", activity.chatImNum, "2", activity.needsTipMessage(), activity.innerSourceV2, "" + activity.userRealPersonStatus);
        content.put("ext", ext);
        content.put("displayType", "106");
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = new Gson().toJson(content);
        message.body = body;
        return message;
    }

    @Override
    public void onSuccess() {
        activity.increaseSendCount();
        activity.checkBeforeSend(new ChatActivity.SendCallback() {
            @Override
            public void onRetry() {
                activity.sendGif(msgId, imageHeight, imageWidth, imageSmall, imageGif, smallWebp, gifWebp);
            }

            @Override
            public void onFailed(BaseResponse<GiftSendResponse> response) {
                if (StringUtils.isEmpty(msgId)) {
                    activity.insertFailedGifMessage(imageHeight, imageWidth, imageSmall, imageGif, smallWebp, gifWebp);
                }
            }

            @Override
            public void onSuccess() {
                PhotonIMMessage message = buildMessage();
                if (StringUtils.isNotEmpty(msgId)) {
                    message.id = msgId;
                }
                ImSender.Holder.getInstance().send(message, (code, msg, retTime) -> activity.onMessageSent(code, msg, retTime, message));
                if (StringUtils.isEmpty(msgId)) {
                    ChatMessage sent = MessageConverter.convert(message, 0, 106, 0);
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
