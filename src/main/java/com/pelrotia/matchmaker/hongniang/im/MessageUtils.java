package com.pelrotia.matchmaker.hongniang.im;

import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.eventbean.ChatGiftEvent;
import com.pelrotia.matchmaker.bean.eventbean.RefreshLikeMeItemEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.bean.SpamBean;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.socket.room.HnSendMessageInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.ImMessageBuilder;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Helpers of the one-to-one and family chats: fills local messages before they are stored,
 * reads a message's ext into its card, gift and media fields, marks spam senders and tells the
 * message list (AllMsgFragment, through RefreshLikeMeItemEvent) that sessions or unread counts
 * changed.
 */
public class MessageUtils {

    /** The hearts the last greeting cost (SayHellowDialog shows it after the greeting is sent). */
    public static String giftPrice = "";

    /** The result of a send: code 0 is success, message is what the user is told. */
    public interface MessageSendCallback {
        void onSendResult(int result, String message);
    }

    private static String currentUid() {
        return HiGameKit.getInstance().getCurrentUserHiID();
    }

    /** Sends the params as the JSON text of the message; the callback gets the server's answer. */
    private static void send(PhotonIMMessage message, Map<String, Object> params, MessageSendCallback callback) {
        PhotonIMTextBody body = new PhotonIMTextBody();
        body.content = new Gson().toJson(params);
        message.body = body;
        HnSendMessageInstance.getInstance().sendMessage(true, message, (code, reason, time) -> {
            if (callback != null) {
                callback.onSendResult(code, code == 0 ? "发送成功" : reason);
            }
        });
    }

    /** A message to a family group: its text, and the card it carries in ext. */
    private static void sendToGroup(String groupId, String text, Map<String, String> card, MessageSendCallback callback) {
        String uid = currentUid();
        PhotonIMMessage message = ImMessageBuilder.createCustomMessage(uid, groupId);
        message.chatType = 2;
        Map<String, Object> params = new HashMap<>(ImMessageBuilder.buildGroupParams(uid, groupId, text, "", "1", "",
                ImMessageBuilder.DEFAULT_BUSI_TYPE, false, "", ""));
        params.put("_", "gmsg");
        if (card != null) {
            params.put("ext", new Gson().toJson(card));
        }
        send(message, params, callback);
    }

    public static void sendGroupMessage(String groupId, String text, Map<String, String> card) {
        sendToGroup(groupId, text, card, null);
    }

    /** Shares a room into a family group as a card: the host's name, sex, age and avatar, and the room's title. */
    public static void sendGroupCardMessage(String groupId, String name, String sex, String age, String avatar, String title,
                                            Map<String, String> extend, MessageSendCallback callback) {
        Map<String, String> card = new HashMap<>();
        if (extend != null) {
            card.putAll(extend);
        }
        card.put("cardName", name);
        card.put("cardImage", avatar);
        card.put("sex", sex);
        card.put("age", age);
        sendToGroup(groupId, title, card, callback);
    }

    /**
     * Greets a user with a gift message (VideoGuideCallDialog); onSuccess runs on the main thread
     * when the server took it.
     */
    public static void sendGiftMessage(String remoteUid, String remoteName, String remoteSex, String remoteAvatar, String text,
                                       String contentSource, boolean msgCost, String isFree, String imChatType, String giftNum,
                                       Runnable onSuccess) {
        giftPrice = "1".equals(isFree) ? "0" : giftNum;
        String uid = currentUid();
        PhotonIMMessage message = ImMessageBuilder.createGiftMessage(uid, remoteUid);
        message.chatType = 1;
        Map<String, Object> params = new HashMap<>(ImMessageBuilder.buildCommonParams(uid, remoteUid, text, 1, contentSource, giftNum,
                ImMessageBuilder.DEFAULT_BUSI_TYPE, msgCost, "", ""));
        params.put("isFree", isFree);
        params.put("imChatType", imChatType);
        params.put("remoteName", remoteName);
        params.put("remoteSex", remoteSex);
        params.put("remoteAvatar", remoteAvatar);
        send(message, params, (code, reason) -> {
            if (code == 0 && onSuccess != null) {
                onSuccess.run();
            }
        });
    }

    /**
     * A call's summary line in the conversation between from and to ("语音通话：01:05"); ext
     * carries the call's details when there are any. The current user's own line is stored as
     * sent, the other side's as received.
     */
    private static void recordCallMessage(String from, String to, String text, String ext, String contentSource) {
        PhotoMomMessage message = new PhotoMomMessage();
        RoomMessageEvent event = new RoomMessageEvent();
        event.setText(text);
        event.setExt(ext);
        event.setContentSource(contentSource);
        event.setChatType(1);
        message.setEvent(event);
        message.setAction("msg");
        message.setType(1);
        message.setFrom(from);
        message.setTo(to);
        message.setContent(text);
        message.setReceive(StringUtils.equals(from, currentUid()) ? 0 : 1);
        message.setId(UUID.randomUUID().toString());
        message.setTime(System.currentTimeMillis());
        DistributeDAO.getInstance().insertMessage(message);
        SessionCacheUtil.handleIncomingMessage(message);
    }

    public static void recordTextMessage(String from, String to, String text) {
        recordCallMessage(from, to, text, null, "voiceCall");
    }

    public static void recordMessageWithExt(String from, String to, String text, String ext) {
        recordCallMessage(from, to, text, ext, "videoCall");
    }

    public static void recordMatchedMessage(String from, String to, String text, String ext) {
        recordCallMessage(from, to, text, ext, "videoMatch");
    }

    /** Asks the open chat with remoteUid to exchange WeChat ids (ChatActivity, event -10004). */
    public static void postGiftEvent10004(String remoteUid) {
        EventBus.getDefault().post(new ChatGiftEvent("-10004", remoteUid));
    }

    /** The tasks a web page hands to the open chat screen (ChatActivity's ChatGiftEvent codes). */
    public static void firstMeetingQuickSend() {
        EventBus.getDefault().post(new ChatGiftEvent("-10009"));
    }

    public static void sendPhotoMessage() {
        EventBus.getDefault().post(new ChatGiftEvent("-10010"));
    }

    public static void sendVoiceMessage() {
        EventBus.getDefault().post(new ChatGiftEvent("-10011"));
    }

    public static void voicePhoneCall() {
        EventBus.getDefault().post(new ChatGiftEvent("-10012"));
    }

    public static void onVoiceCallOverOneMinTask() {
        EventBus.getDefault().post(new ChatGiftEvent("-10006"));
    }

    public static void exchangeWx() {
        EventBus.getDefault().post(new ChatGiftEvent("-10013"));
    }

    public static void onExchangeWxTask() {
        EventBus.getDefault().post(new ChatGiftEvent("-10007"));
    }

    public static void inviteOfflineDating() {
        EventBus.getDefault().post(new ChatGiftEvent("-10014"));
    }

    public static void onOfflineDatingSuccessTask() {
        EventBus.getDefault().post(new ChatGiftEvent("-10008"));
    }

    /** The auction page asks the open chat to send the auction's relationship card. */
    public static void sendAuctionRelationshipCard() {
        EventBus.getDefault().post(new ChatGiftEvent("-10018"));
    }

    /** Rebuilds the message list from the cached sessions (AllMsgFragment, event type 3). */
    public static void refreshSessionList() {
        EventBus.getDefault().post(new RefreshLikeMeItemEvent(3));
    }

    /** The list re-sorts its unread sessions and their counts. */
    public static void refreshUnreadCount() {
        refreshSessionList();
    }

    public static void notifyUnreadChanged() {
        refreshUnreadCount();
    }

    /** A family message arrived: the family tip of the message list is updated (event type 4). */
    public static void notifyNewMessage() {
        EventBus.getDefault().post(new RefreshLikeMeItemEvent(4));
    }

    /** Stores a received message and files it into its session. */
    public static void processMessage(PhotoMomMessage message) {
        DistributeDAO.getInstance().insertMessage(message);
        SessionCacheUtil.handleIncomingMessage(message);
    }

    /** Logs the arrival of a message (id, sender and type) to the event log. */
    public static void recordReceivedMessage(PhotoMomMessage message) {
        EventLogUtil.log("im_receive " + message.getId() + " from=" + message.getFrom() + " type=" + message.getType());
    }

    /**
     * Completes a message made on this device before it is stored: a new id and the current time
     * when it has none, the current user on the receiving side, the data it carries, and a log
     * line with the source code of the caller.
     */
    public static void recordMessage(PhotoMomMessage message, JSONObject data, int source) {
        if (StringUtils.isEmpty(message.getId())) {
            message.setId(UUID.randomUUID().toString());
        }
        if (message.getTime() <= 0) {
            message.setTime(System.currentTimeMillis());
        }
        if (StringUtils.isEmpty(message.getTo())) {
            message.setTo(HiGameKit.getInstance().getCurrentUserHiID());
        }
        if (data != null) {
            message.setData(data.toString());
        }
        EventLogUtil.log("im_local " + source + " " + message.getId() + " type=" + message.getType());
    }

    /** Card and system messages carry a display type; they leave a session's reply hint as it is. */
    public static boolean isSpecialMessage(PhotoMomMessage message) {
        return message.getEvent() != null && StringUtils.isNotEmpty(message.getEvent().getDisplayType());
    }

    /** The sender's sex differs from the current user's ("1" is a man). */
    public static boolean isOppositeSex(PhotoMomMessage message) {
        String sex = message.getEvent() == null ? null : message.getEvent().getSex();
        return StringUtils.isNotEmpty(sex) && !StringUtils.equals(sex, HiGameKit.getInstance().getCurrentUserSex());
    }

    /** The bubble style shows once: it is cleared after it has been taken over. */
    public static void resetBubbleType(Session session) {
        if (session != null) {
            session.msgBubbleType = "";
        }
    }

    /** Reads the card, gift and media fields of a message from its ext (same-named keys). */
    public static void parseExt(PhotoMomMessage msg, JSONObject ext, int type) throws JSONException {
        msg.cardTitle = ext.optString("cardTitle", msg.cardTitle);
        msg.cardName = ext.optString("cardName", msg.cardName);
        msg.cardGoto = ext.optString("cardGoto", msg.cardGoto);
        msg.cardIcon = ext.optString("cardIcon", msg.cardIcon);
        msg.cardDes = ext.optString("cardDes", msg.cardDes);
        msg.cardUrl = ext.optString("cardUrl", msg.cardUrl);
        msg.cardExtra = ext.optString("cardExtra", msg.cardExtra);
        msg.cardPrice = ext.optString("cardPrice", msg.cardPrice);
        msg.cardSubtitle = ext.optString("cardSubtitle", msg.cardSubtitle);
        msg.cardImage = ext.optString("cardImage", msg.cardImage);
        msg.shareUrl = ext.optString("shareUrl", msg.shareUrl);
        msg.shareTitle = ext.optString("shareTitle", msg.shareTitle);
        msg.giftId = ext.optString("giftId", msg.giftId);
        msg.giftName = ext.optString("giftName", msg.giftName);
        msg.giftIcon = ext.optString("giftIcon", msg.giftIcon);
        msg.giftCount = ext.optString("giftCount", msg.giftCount);
        msg.giftPrice = ext.optString("giftPrice", msg.giftPrice);
        msg.giftDes = ext.optString("giftDes", msg.giftDes);
        msg.imageGif = ext.optString("imageGif", msg.imageGif);
        msg.imageSmall = ext.optString("imageSmall", msg.imageSmall);
        msg.imageBig = ext.optString("imageBig", msg.imageBig);
        msg.imageOrigin = ext.optString("imageOrigin", msg.imageOrigin);
        msg.audioUrl = ext.optString("audioUrl", msg.audioUrl);
        msg.audioTime = ext.optString("audioTime", msg.audioTime);
        msg.videoId = ext.optString("videoId", msg.videoId);
        msg.videoUrl = ext.optString("videoUrl", msg.videoUrl);
        msg.videoCover = ext.optString("videoCover", msg.videoCover);
        msg.photoUrl = ext.optString("photoUrl", msg.photoUrl);
        msg.photoDes = ext.optString("photoDes", msg.photoDes);
        msg.photoTag = ext.optString("photoTag", msg.photoTag);
        msg.topicName = ext.optString("topicName", msg.topicName);
        msg.typeExtra = ext.optString("extra", msg.typeExtra);
    }

    /** A spam sender's session leaves the list and the database. */
    public static void markSpamUser(String sessionType, String uid) {
        String sessionId = Session.getSessionID(sessionType, uid);
        HiGameKit.getInstance().removeSession(sessionId);
        DistributeDAO.getInstance().clearAll(sessionId);
    }

    public static void markSpamUsers(String sessionType, List<SpamBean.UsersBean> users) {
        for (SpamBean.UsersBean user : users) {
            markSpamUser(sessionType, user.getUid());
        }
        refreshSessionList();
    }
}
