package com.pelrotia.matchmaker.hongniang.im;

import com.pelrotia.matchmaker.bean.eventbean.RefreshLikeMeItemEvent;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.bean.SpamBean;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;

/**
 * Helpers of the one-to-one and family chats: fills local messages before they are stored,
 * reads a message's ext into its card, gift and media fields, marks spam senders and tells the
 * message list (AllMsgFragment, through RefreshLikeMeItemEvent) that sessions or unread counts
 * changed.
 */
public class MessageUtils {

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
