/*
 * Carries one picture's upload result (its height, width and two image addresses) and the id of
 * its message through the checks that come before sending. The outer check's onSuccess counts the
 * send on the activity, then runs checkBeforeSend, whose own callback decides what happens. A
 * retry starts sendImage again with the same msgId. A failure or an interception marks that
 * message failed. Success builds the picture message and sends it through the ImSender singleton.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.photon.im.PhotonIMMessage;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.hongniang.callback.SendCheckCallback;
import com.pelrotia.matchmaker.hongniang.socket.room.ImSender;
import com.pelrotia.matchmaker.net.response.BaseResponse;

/**
 * Sends an uploaded picture under the id of the picture message already shown and stored (msgId),
 * once the avatar check lets it go and it is paid for; otherwise that message is marked failed.
 */
class ChatActivity$SendImageCallback implements SendCheckCallback {
    private final ChatActivity activity;
    private final String imageHeight;
    private final String imageWidth;
    private final String imageSmall;
    private final String imageBig;
    private final String msgId;

    ChatActivity$SendImageCallback(ChatActivity activity, String imageHeight, String imageWidth, String imageSmall,
            String imageBig, String msgId) {
        this.activity = activity;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.imageSmall = imageSmall;
        this.imageBig = imageBig;
        this.msgId = msgId;
    }

    @Override
    public void onSuccess() {
        activity.increaseSendCount();
        activity.checkBeforeSend(new ChatActivity.SendCallback() {
            @Override
            public void onRetry() {
                activity.sendImage(msgId, imageHeight, imageWidth, imageSmall, imageBig);
            }

            @Override
            public void onFailed(BaseResponse<GiftSendResponse> response) {
                activity.markImageFailed(msgId);
            }

            @Override
            public void onSuccess() {
                PhotonIMMessage message = activity.buildImageMessage(imageHeight, imageWidth, imageSmall, imageBig);
                // The built message takes the id of the one already stored, so the picture sent
                // and the result passed to onMessageSent refer to the message the list shows.
                message.id = msgId;
                ImSender.Holder.getInstance().send(message, (code, msg, retTime) -> activity.onMessageSent(code, msg, retTime, message));
            }
        });
    }

    @Override
    public void onIntercepted() {
        activity.markImageFailed(msgId);
    }
}
