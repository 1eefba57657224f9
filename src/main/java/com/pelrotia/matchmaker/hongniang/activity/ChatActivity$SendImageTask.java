/*
 * Sends an animated-image message once this SuccessCallback fires. onSuccess first passes
 * ActionChecker.check (action 2), then activity.checkSendPermission, whose SendCallback decides
 * what to do. On permission success it packs the six image fields into an "ext" map inside the ext
 * content, serializes it with Gson into a text body with displayType "106", sends it over the room
 * socket client, and mirrors it locally as a ChatMessage. On error codes it either sends a variant
 * through MessageClient or falls back to sendGifImageMessage. On retry it restarts through
 * sendImageMessage.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.callback.SuccessCallback;
import com.pelrotia.matchmaker.hongniang.chat.factory.ChatMessageFactory;
import com.pelrotia.matchmaker.hongniang.chat.messaging.MessageClient;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.socket.room.RoomMessageHelper;
import com.pelrotia.matchmaker.hongniang.socket.room.RoomSocketManager;
import com.pelrotia.matchmaker.hongniang.utils.ActionChecker;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;

class ChatActivity$SendImageTask extends SuccessCallback {

    final ChatActivity activity;

    /**
     * Dimensions are kept as strings and copied into the JSON as is; this class never parses them.
     */
    final String imageHeight;

    final String imageWidth;

    final String imageSmall;

    final String imageGif;

    final String imageSmallWebp;

    final String imageGifWebp;

    /**
     * Empty means a new message. Non-empty means a resend: the id is reused and the message is not
     * added to the list again.
     */
    final String messageId;

    ChatActivity$SendImageTask(ChatActivity activity, String imageHeight, String imageWidth, String imageSmall,
            String imageGif, String imageSmallWebp, String imageGifWebp, String messageId) {
        super();
        this.activity = activity;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.imageSmall = imageSmall;
        this.imageGif = imageGif;
        this.imageSmallWebp = imageSmallWebp;
        this.imageGifWebp = imageGifWebp;
        this.messageId = messageId;
    }

    @Override
    public void onSuccess() {
        // Nothing is sent unless this check succeeds. Its errors and completion are ignored below.
        ActionChecker.check(activity.getChatContext(), activity.remoteUserId, 2, new ActionChecker.Callback() {
                @Override
                public void onSuccess() {
                    activity.checkSendPermission(new ChatActivity.SendCallback() {

                        @Override
                        public void onError2(BaseResponse<GiftSendResponse> baseresponse) {
                            // Code 10505 sends the same payload without the flag. It goes out
                            // through MessageClient only, not the room socket. It is built with
                            // factory arguments (3, 1, 0) and message type 110104, and
                            // incrementSendCount is not called.
                            if (baseresponse != null && baseresponse.getCode() == 10505) {
                                // These key names, including the "_webP" suffix, are written into
                                // the JSON that is sent, so renaming one changes the payload.
                                HashMap hashmap2 = new HashMap();
                                hashmap2.put("imageHeight", imageHeight);
                                hashmap2.put("imageWidth", imageWidth);
                                hashmap2.put("imageSmall", imageSmall);
                                hashmap2.put("imageGif", imageGif);
                                hashmap2.put("imageSmall_webP", imageSmallWebp);
                                hashmap2.put("imageGif_webP", imageGifWebp);
                                // The sender uid comes from the current user's account and fills
                                // both the message and the ext content.
                                String uid = UserManager.getInstance().getCurrentUser().userAccount.uid;
                                PhotonIMMessage photonimmessage1 = RoomMessageHelper.createMessage(uid, activity.remoteUserId);
                                PhotonIMTextBody photonimtextbody = new PhotonIMTextBody();
                                HashMap<String, Object> hashmap1 = (HashMap) RoomMessageHelper.buildExtContent(uid, activity.remoteUserId, "\u53D1\u9001\u4E00\u6761\u52A8\u753B\u6D88\u606F\uFF0C\u8BF7\u5347\u7EA7\u7248\u672C\u540E\u67E5\u770B", "-1", activity.chatImNum, "2", activity.needsTipMessage(), activity.innerSourceV2, "" + activity.userRealPersonStatus);
                                hashmap1.put("ext", hashmap2);
                                hashmap1.put("displayType", "106");
                                photonimtextbody.content = (new Gson()).toJson(hashmap1);
                                photonimmessage1.body = photonimtextbody;
                                ChatMessage chatmessage1 = ChatMessageFactory.createChatMessage(photonimmessage1, 3, 1, 0);
                                chatmessage1.setMessageType(110104);
                                MessageClient.getInstance().sendMessage(chatmessage1);
                                activity.addMessageToList(chatmessage1);
                            } else
                            if (baseresponse != null && baseresponse.getCode() == 508)
                                activity.sendGifImageMessage(imageHeight, imageWidth, imageSmall, imageGif, imageSmallWebp, imageGifWebp);
                            else
                            if (baseresponse != null && baseresponse.getCode() == -100001)
                                activity.sendGifImageMessage(imageHeight, imageWidth, imageSmall, imageGif, imageSmallWebp, imageGifWebp);
                        }

                        @Override
                        public void onRetry() {
                            // The retry starts again through sendImageMessage with null as the
                            // first argument. messageId is not passed along.
                            activity.sendImageMessage(null, imageHeight, imageWidth, imageSmall, imageGif, imageSmallWebp, imageGifWebp);
                        }

                        @Override
                        public void onSuccess() {
                            // The send is counted only on permission success, before anything is
                            // built or sent.
                            activity.incrementSendCount();
                            HashMap hashmap = new HashMap();
                            hashmap.put("imageHeight", imageHeight);
                            hashmap.put("imageWidth", imageWidth);
                            hashmap.put("imageSmall", imageSmall);
                            hashmap.put("imageGif", imageGif);
                            hashmap.put("imageSmall_webP", imageSmallWebp);
                            hashmap.put("imageGif_webP", imageGifWebp);
                            String uid = UserManager.getInstance().getCurrentUser().userAccount.uid;
                            PhotonIMMessage photonimmessage = RoomMessageHelper.createMessage(uid, activity.remoteUserId);
                            PhotonIMTextBody photonimtextbody = new PhotonIMTextBody();
                            // Unlike the 10505 path, this uses buildExtContentWithFlag with flag
                            // 1. userRealPersonStatus is turned into a string by concatenation
                            // with "".
                            HashMap<String, Object> hashmap1 = (HashMap) RoomMessageHelper.buildExtContentWithFlag(uid, activity.remoteUserId, "\u53D1\u9001\u4E00\u6761\u52A8\u753B\u6D88\u606F\uFF0C\u8BF7\u5347\u7EA7\u7248\u672C\u540E\u67E5\u770B", 1, "-1", activity.chatImNum, "2", activity.needsTipMessage(), activity.innerSourceV2, "" + activity.userRealPersonStatus);
                            hashmap1.put("ext", hashmap);
                            hashmap1.put("displayType", "106");
                            // The whole ext map, including displayType "106", travels as the text
                            // body's content. The local copy below gets the matching
                            // setDisplayType(106).
                            photonimtextbody.content = (new Gson()).toJson(hashmap1);
                            photonimmessage.body = photonimtextbody;
                            // A resend keeps the original id, so the resent message lines up with
                            // the entry already in the list.
                            if(StringUtils.isNotEmpty(messageId))
                                photonimmessage.id = messageId;
                            // The send is asynchronous. onSent passes the result code, string and
                            // long, together with the message object, to activity.onMessageSent.
                            RoomSocketManager.instance.getClient().sendMessage(photonimmessage, new PhotonIMClient.PhotonIMSendCallback() {
                                @Override
                                public void onSent(int i, String s, long l)
                                {
                                    activity.onMessageSent(i, s, l, photonimmessage);
                                }
                            });
                            // The local ChatMessage is built on every success, with factory
                            // arguments (0, 1, 0), even when it is not added to the list.
                            ChatMessage chatmessage = ChatMessageFactory.createChatMessage(photonimmessage, 0, 1, 0);
                            chatmessage.setDisplayType(106);
                            // A resent message (with an existing id) is already in the list
                            if (StringUtils.isEmpty(messageId)) {
                                MessageClient.getInstance().sendMessage(chatmessage);
                                activity.addMessageToList(chatmessage);
                            }
                            // The welcome tip is requested after every successful send, resends
                            // included.
                            activity.addWelcomeTipMessage();
                        }
                    });
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onComplete() {
                }
        });
    }

}
