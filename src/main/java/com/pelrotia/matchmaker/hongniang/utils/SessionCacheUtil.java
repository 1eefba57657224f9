package com.pelrotia.matchmaker.hongniang.utils;

import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.pelrotia.matchmaker.bean.eventbean.RefreshLikeMeItemEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal;
import com.pelrotia.matchmaker.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session 缓存工具类
 *
 */
public class SessionCacheUtil {
    public static String currentSessionId;

    public static boolean isCurrentSession(String sessionId) {

        return TextUtils.equals(SessionCacheUtil.currentSessionId, sessionId);
    }

    /**
     * 初始化系统会话
     */
    public static void initSystemSessions() {

        Session session = new Session();
        session.sessionid = "msg_" + EventLocal.OfficalMessage.eventId;
        session.type = "1";
        session.fromid = "0";
        session.msgid = "";
        session.name = EventLocal.OfficalMessage.message;
        session.avatar = EventLocal.OfficalMessage.avatar;
        session.content = "";
        session.unreadCount = 0;
        session.relation = EventLocal.OfficalMessage.relation;
        DistributeDAO.getInstance().addSession(session);

        session = new Session();
        session.sessionid = "msg_" + EventLocal.WhoSeeMeMessage.eventId;
        session.type = "1";
        session.fromid = "0";
        session.msgid = "";
        session.name = EventLocal.WhoSeeMeMessage.message;
        session.avatar = EventLocal.WhoSeeMeMessage.avatar;
        session.content = "";
        session.unreadCount = 0;
        session.relation = EventLocal.WhoSeeMeMessage.relation;
        DistributeDAO.getInstance().addSession(session);


        session = new Session();
        session.sessionid = "msg_" + EventLocal.FriendApplyMessage.eventId;
        session.type = "1";
        session.fromid = "0";
        session.msgid = "";
        session.name = EventLocal.FriendApplyMessage.message;
        session.avatar = EventLocal.FriendApplyMessage.avatar;
        session.content = "";
        session.unreadCount = 0;
        session.relation = EventLocal.FriendApplyMessage.relation;
        DistributeDAO.getInstance().addSession(session);

    }

    public static Object[] handleIncomingMessage(PhotoMomMessage message) {

        Session session = new Session(message);
        Session oldSession = HiGameKit.getInstance().getSession(session.sessionid);
        if (oldSession != null) {
            boolean isLikeMe = oldSession.relation == 3;

            oldSession.relation = message.getEvent().getFriend();

            oldSession.msgExtReward = message.getEvent().msgExtReward;

            if (oldSession.relation == 5) {

            } else if (StringUtils.isNotEmpty(message.getEvent().getUsername())) {

                oldSession.name = message.getEvent().getUsername();

            }
            if (oldSession.relation == 5) {

            } else if (StringUtils.isNotEmpty(message.getEvent().getAvatar())) {

                oldSession.avatar = message.getEvent().getAvatar();

            }
            processAtMe(session, message);

            updateGuideType(null, message);

            updateMsgCost(oldSession, message);

            if (isCurrentSession(session.sessionid)) {
                oldSession.displayType = "";

            } else {
                if (oldSession.relation == 5) {

                    if (StringUtils.equals("24", message.getEvent().getDisplayType())
                            || StringUtils.equals("25", message.getEvent().getDisplayType())
                            || StringUtils.equals("142", message.getEvent().getDisplayType())) {

                        oldSession.displayType = "" + message.getEvent().getDisplayType();

                    } else if (StringUtils.equals("115", message.getEvent().getDisplayType()) ||
                            StringUtils.equals("116", message.getEvent().getDisplayType())) {

                        if (!StringUtils.equals("24", oldSession.displayType)
                                && !StringUtils.equals("25", oldSession.displayType)) {

                            oldSession.displayType = "" + message.getEvent().getDisplayType();

                        } else {

                        }
                    } else {

                        oldSession.displayType = "" + oldSession.displayType;

                    }
                } else {
                    if (StringUtils.isNotEmpty(oldSession.displayType)) {

                        String tempDisplayType = StringUtils.isNotEmpty(message.getEvent().getDisplayType()) ? message.getEvent().getDisplayType() : "-1";
                        int lastDisplayType = Integer.parseInt(tempDisplayType);
                        if (lastDisplayType <= -1) {

                        } else {

                            oldSession.displayType = "" + Math.max(Integer.parseInt(oldSession.displayType), lastDisplayType);

                        }

                    } else {

                        oldSession.displayType = message.getEvent().getDisplayType();

                    }
                }
            }
            oldSession.updateLastMessage(message, "", false);

            updateLikeMeSession(oldSession, message.getEvent(), false);

            if (!StringUtils.equals("1", session.msgBubbleType)) {

            } else if (!StringUtils.isEmpty(oldSession.msgBubbleType)) {

            } else {
                oldSession.msgBubbleType = session.msgBubbleType;

                MessageUtils.resetBubbleType(session);

            }
            if (session.sessionid.equals("msg_" + EventLocal.LikeMeMessage.eventId)) {

            } else if (!session.sessionid.equals("msg_" + EventLocal.WhoSeeMeMessage.eventId)
                    || message.getEvent().getCount() != 0) {

                if (message.getReceive() == 1) {
                    if (isCurrentSession(oldSession.sessionid)) {

                    } else if (message.loading) {

                    } else {
                        oldSession.unreadCount += 1;

                    }
                }
            }
            if (!isLikeMe) {

            } else {

                EventBus.getDefault().post(new RefreshLikeMeItemEvent(1));

            }
            if (!oldSession.type.equals("family")) {

            } else {

                System.out.println("sql14:" + oldSession.unreadCount);

            }
            DistributeDAO.getInstance().addSession(oldSession);

            return new Object[]{false, oldSession};
        } else {

            if (message.getReceive() == 1) {
                if (isCurrentSession(session.sessionid)) {

                } else if (session.sessionid.equals("msg_" + EventLocal.LikeMeMessage.eventId)) {

                } else if (message.loading) {

                    session.unreadCount = 0;

                } else if (!session.sessionid.equals("msg_" + EventLocal.WhoSeeMeMessage.eventId)) {

                    session.unreadCount = 1;

                } else {
                    if (message.getEvent().getCount() == 0) {

                        session.unreadCount = 0;

                    } else {

                        session.unreadCount = 1;

                    }
                }
            }
            processAtMe(session, message);

            updateGuideType(session, message);

            updateMsgCostType(session, message);

            updateLikeMeSession(session, message.getEvent(), true);

            session.isReply = "0";

            setSessionContent(message, session, false);

            MessageUtils.resetBubbleType(session);

            DistributeDAO.getInstance().addSession(session);
            HiGameKit.getInstance().putSession(session.sessionid, session);

            return new Object[]{true, session};
        }
    }

    public static Object[] createOrUpdateSession(PhotoMomMessage message, String sessionId, String name, String fromId, String avatar, String extra, int relation, int msgIsRead) {

        Session session;
        if (StringUtils.isEmpty(sessionId)) {
            session = new Session(message);

        } else {
            session = new Session(message, sessionId, name, fromId, avatar, relation);

        }
        Session oldSession = HiGameKit.getInstance().getSession(session.sessionid);
        if (oldSession != null) {
            if (relation == 4) {

            } else {
                oldSession.relation = relation;

            }
            oldSession.msgIsRead = msgIsRead;
            oldSession.name = name;
            oldSession.avatar = avatar;

            oldSession.msgExtReward = message.getEvent().msgExtReward;

            updateMsgCost(oldSession, message);

            oldSession.updateLastMessage(message, message.getId(), true);

            DistributeDAO.getInstance().addSession(oldSession);

            return new Object[]{false, oldSession};
        } else {
            session.msgIsRead = msgIsRead;

            setSessionContent(message, session, true);

            HiGameKit.getInstance().putSession(session.sessionid, session);

            DistributeDAO.getInstance().addSession(session);

            return new Object[]{true, session};
        }
    }

    public static void refreshSession(PhotoMomMessage message) {

        Session session = new Session(message);
        Session oldSession = HiGameKit.getInstance().getSession(session.sessionid);
        if (oldSession == null) {

        } else {

            updateMsgCost(oldSession, message);

            DistributeDAO.getInstance().saveSessionBean(oldSession);

        }

    }

    public static void resetGuideTime(String sessionid) {

        Session session = HiGameKit.getInstance().getSession("msg_" + sessionid);
        if (session == null) {

        } else {

            session.guideEndMill = -1L;

            DistributeDAO.getInstance().resetSession(session);

        }

    }

    public static void setShowReply(String sessionId, String isShowReply) {

        Session session = HiGameKit.getInstance().getSession("msg_" + sessionId);
        if (session == null) {

        } else {

            session.isShowReply = isShowReply;

            DistributeDAO.getInstance().syncSession(session);

        }

    }

    public static void setSessionAtMe(String sessionId, Boolean isAtMe) {

        Session session = HiGameKit.getInstance().getSession(sessionId);
        if (session == null) {

        } else {

            session.ext = isAtMe ? "atMe" : "";

            MDLog.e("jarek", "changeSessionShowAtMe Session At Me saved" + session.ext);

            DistributeDAO.getInstance().removeSessionBean(session);

        }

    }

    private static void updateLikeMeSession(Session session, RoomMessageEvent event, boolean isMessage) {

        if (event == null) return;
        if (!StringUtils.isNotEmpty(event.getUniteType())) {

        } else if (event.getUniteType().equals("0")) {

        } else if (event.getUniteType().equals("2")) {

        } else if (!event.getUniteType().equals(EventLocal.ApplyLikeMessage.messageType)) {

        } else {

            Session likeSession = HiGameKit.getInstance().getSession("msg_" + EventLocal.LikeMeMessage.eventId);
            if (likeSession == null) {

                likeSession = new Session();

                likeSession.sessionid = "msg_" + EventLocal.LikeMeMessage.eventId;
                likeSession.type = "1";
                likeSession.fromid = "0";
                likeSession.msgid = "";
                likeSession.name = EventLocal.LikeMeMessage.message;
                likeSession.avatar = EventLocal.LikeMeMessage.avatar;
                likeSession.content = "";

                likeSession.timestamp = System.currentTimeMillis();

                likeSession.relation = -2;

                DistributeDAO.getInstance().addSession(likeSession);

                HiGameKit.getInstance().putSession("msg_" + EventLocal.LikeMeMessage.eventId, likeSession);

            } else {
                likeSession.timestamp = System.currentTimeMillis();

                DistributeDAO.getInstance().addSession(likeSession);

            }
            if (!isMessage) {

            } else {
                session.relation = 3;

            }
        }

    }

    public static void setSessionContent(PhotoMomMessage message, Session session, boolean isSend) {

        try {
            if (message.getEvent() == null) {

            } else {

                if (StringUtils.equals(message.getEvent().getDisplayType(), "105")) {

                    JSONObject ext = new JSONObject(message.getEvent().getExt());

                    if (StringUtils.equals(message.getEvent().groupMode, "1")) {

                        session.content = "[礼物]" + ext.optString("cardDes");

                    } else {
                        session.content = ext.optString("cardDes");

                    }

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "25")) {

                    JSONObject ext = new JSONObject(message.getEvent().getExt());

                    session.content = "[礼物]" + ext.optString("cardDes");


                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "106")) {

                    session.content = "[动画表情]";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "107")) {

                    session.content = "语音消息";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "109") || StringUtils.equals(message.getEvent().getDisplayType(), "118")) {

                    JSONObject ext = new JSONObject(message.getEvent().getExt());

                    session.content = ext.optString("cardTitle");


                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "120")) {

                    JSONObject ext = new JSONObject(message.getEvent().getExt());

                    session.content = ext.optString("cardTitle");


                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "21")) {

                    session.content = "邀请对方语音通话";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "22")) {

                    session.content = "邀你一起语音通话";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "30")) {

                    session.content = "邀请对方视频聊天";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "31")) {

                    session.content = "邀你一起视频聊天";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "112")) {

                    session.content = "【收到微信交换邀请】";
                    session.ext = "【收到微信交换邀请】";
                    if (!isSend) {

                    } else {
                        session.content = "【发送微信交换邀请】";
                        session.ext = "";

                    }

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "110")) {

                    session.content = "图片消息";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "117")) {

                    session.content = "邀请你加入家族一起抢红包";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "111")) {

                    JSONObject ext = new JSONObject(message.getEvent().getExt());

                    session.ext = ext.optString("cardTitle");


                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "115")) {

                    JSONObject ext = new JSONObject(message.getEvent().getExt());

                    session.content = "[红包]" + ext.optString("cardTitle");


                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "116")) {

                    JSONObject ext = new JSONObject(message.getEvent().getExt());

                    session.content = "[红包]" + ext.optString("cardTitle");


                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "119")) {

                    session.content = "【收到关注邀请】";
                    session.ext = "【收到关注邀请】";
                    if (!isSend) {

                    } else {
                        session.content = "【发送关注邀请】";
                        session.ext = "";

                    }

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "28") || StringUtils.equals(message.getEvent().getDisplayType(), "29")) {

                    session.content = "语音速配";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "33") || StringUtils.equals(message.getEvent().getDisplayType(), "34")) {

                    session.content = "视频速配";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "14")) {

                    session.content = "邀请你一起聊天";

                } else if (StringUtils.equals(message.getEvent().getDisplayType(), "142")) {

                    processAtMe(session, message);

                } else {

                }
                if (!StringUtils.equals(message.getEvent().groupMode, "1")) {

                } else {

                    session.type = "family";

                    session.relation = 5;

                }
            }
        } catch (JSONException e) {

            e.printStackTrace();

        }

    }

    /**
     * 创建新家族会话
     */
    public static Session createFamilySession(String familyId) {

        Session session = new Session();
        session.sessionid = Session.getSessionID("gmsg", familyId);
        session.type = "family";
        session.fromid = "0";
        session.msgid = "";
        session.name = "";
        session.avatar = "";
        session.content = "";
        session.unreadCount = 0;
        session.relation = 5;

        return session;
    }

    /**
     * 创建推荐会话
     */
    public static Session createFamilyRecommendSession() {

        Session session = new Session();
        session.sessionid = Session.getSessionID("msg", EventLocal.FamilyReCommendMeMessage.eventId);
        session.type = "1";
        session.fromid = "0";
        session.msgid = "";
        session.name = EventLocal.FamilyReCommendMeMessage.message;
        session.avatar = EventLocal.FamilyReCommendMeMessage.avatar;
        session.content = "";
        session.unreadCount = 0;
        session.relation = EventLocal.FamilyReCommendMeMessage.relation;

        return session;
    }

    public static String extractIdFromSessionId(String sessionId) {

        if (StringUtils.isEmpty(sessionId)) {

            return "";
        }

        String[] parts = sessionId.split("_");
        if (parts.length < 2) {

            return "";
        }
        String result = parts[1];

        return result;
    }

    private static void updateGuideType(Session session, PhotoMomMessage message) {

        if (TextUtils.isEmpty(message.getEvent().guideType)) {

        } else {

            if (message.getEvent().getMsgCostType() == 1) {

                message.getEvent().guideType = StringUtils.equals("1", message.getEvent().guideType) ? "11" : "21";

            } else {
                message.getEvent().guideType = StringUtils.equals("1", message.getEvent().guideType) ? "12" : "22";

            }
            if (session == null) {

            } else {

                session.guideType = message.getEvent().guideType;

            }
        }

    }

    private static void updateMsgCostType(Session session, PhotoMomMessage message) {

        try {
            if (StringUtils.isNotEmpty(message.getData())) {

                JSONObject dataJSONObject = new JSONObject(message.getData());
                String tempIsFree = dataJSONObject.optString("isFree");

                if (!StringUtils.isNotEmpty(tempIsFree)) {

                } else {
                    if (Integer.parseInt(tempIsFree) <= 0) {

                    } else {

                        session.msgCostType = 0;

                    }
                }
            } else {

            }
        } catch (JSONException e) {

            e.printStackTrace();

        }

    }

    private static void processAtMe(Session session, PhotoMomMessage message) {

        if (com.pelrotia.matchmaker.innergoto.constant.BannerConfigChecker.isListEmpty(message.getEvent().atList)) {

        } else {

            message.getEvent().atList.forEach(at -> {
                if (StringUtils.equals("-100", at.uid)) {

                } else {
                    if (!HiGameKit.getInstance().getCurrentUserHiID().equals(at.uid)) {

                        return;
                    }

                }

                session.ext = "atMe";

                MDLog.e("jarek", "processAtMeSession Session At Me saved");

            });
        }

    }

    private static void updateMsgCost(Session session, PhotoMomMessage message) {

        RoomMessageEvent event = message.getEvent();
        if (event != null) {

            try {
                if (StringUtils.isNotEmpty(message.getData())) {

                    JSONObject dataJSONObject = new JSONObject(message.getData());
                    String tempIsFree = dataJSONObject.optString("isFree");

                    if (!StringUtils.isNotEmpty(tempIsFree)) {

                    } else {

                        if (Integer.parseInt(tempIsFree) <= 0) {

                        } else {

                            event.setMsgCostType(0);

                        }
                    }
                } else {

                }
                // Paid messages, or type 2 with a cost label, carry their cost type over unless the session is already type 1
                if (event.getMsgCostType() == 1
                        || (event.getMsgCostType() == 2 && StringUtils.isNotEmpty(event.getMsgCostLabel()))) {
                    if (session.msgCostType == 1) {

                    } else {

                        session.msgCostType = event.getMsgCostType();

                    }
                }
                if (event.getMsgCostType() != -101) {

                } else {

                    session.msgCostType = event.getMsgCostType();

                }
            } catch (JSONException e) {

                e.printStackTrace();

            }
        } else {

        }

    }

    public static void setSessionReply(String sessionId, String isReply) {

        if (StringUtils.isEmpty(sessionId)) {

            return;
        }
        Session session = HiGameKit.getInstance().getSession(sessionId);
        if (session == null) {

        } else {

            session.isReply = isReply;

            DistributeDAO.getInstance().setSession(session);

        }

    }
}
