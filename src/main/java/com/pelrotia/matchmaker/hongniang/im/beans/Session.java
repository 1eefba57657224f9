/*
 * Models one chat-list entry keyed by a "type_fromId" session id, built from an incoming
 * PhotoMomMessage, a UsersBean or a bare id, and refreshed by updateLastMessage as new messages
 * arrive. The static helpers build and split that key, and equals and hashCode compare only
 * sessionid, so two instances with the same key count as one session in sets and maps. The message
 * constructors also derive the chat table name from the same type and fromId. updateLastMessage
 * hands the updated object to SessionCacheUtil. Each patched method first asks PatchProxy whether
 * a loaded Robust patch takes the call, and if so returns the patch's result instead of running
 * its own body.
 */
package com.pelrotia.matchmaker.hongniang.im.beans;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.Medal;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.bean.PayMessageListBean;
import com.pelrotia.matchmaker.hongniang.crypto.MsgTableCreator;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.socket.room.ImEvent;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable so whole sessions can be passed between components; Cloneable backs clone below,
 * which copies fields one level deep.
 */
public class Session implements Serializable, Cloneable {
    public static final String SHOW_AT_ME = "atMe";
    /**
     * Set by the Robust patch loader; while it is null, PatchProxy reports no patch and every
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 会话id,前面的type,如果是msg那么sessionid就是msg_fromid
     */
    public String sessionid;
    /**
     * 会话类型
     */
    public String type;
    /**
     * 对方id
     */
    public String fromid;
    /**
     * 消息id
     */
    public String msgid;
    /**
     * 对方的名字
     */
    public String name;
    /**
     * 对方的头像
     */
    public String avatar;
    /**
     * 最新消息内容
     */
    public String content;
    public String sex;
    /**
     * 年龄
     */
    public String age;
    /**
     * Friend relation copied from the event's getFriend(); the full message constructor keeps the
     * existing name when this is 5.
     */
    public int relation;
    /**
     * 用于区分别同消息类型的补充类型
     */
    public String displayType;
    /**
     * 额外的字段内容，用JSON来传递的
     */
    public String ext;

    public String roomId;
    public String roomMode;//视频房模式
    //是否显示@我的那个标志
    public String showAtMe;
    //是否需要补充不显示TimeSpan
    public String isShowReply;
    //未读消息数
    public int unreadCount;
    //聊天记录的表的名称
    public String msgTableName;
    public String remark;
    //首席红娘回复
    public String isReply;
    //当日是否首回
    public String isReplyNew;
    /**
     * Time of the latest message, taken from the event's time by both message constructors and by
     * updateLastMessage.
     */
    public long timestamp;
    /**
     * 打招呼结束时间
     */
    public long guideEndMill;
    /**
     * 剩余x秒结束
     */
    public int guideTime;
    /**
     * 根据引导类型请求接口
     */
    public String guideType;
    public int msgCostType;//消息付费状态0:未付费;1:付费;2:付费成功
    public int msgIsRead;//消息已读状态0:未读;1:已读
    public String onlineTime;//不足一分钟：[小于1分钟] 1小时内：[12分钟] 一天内：[9小时] 两天内：[1天] 更久：[3天]
    //聊天界面底部弹出，悬浮框样式，[悬浮框]
    public String msgBubbleType;
    //公屏房查看视频聊天是否免费intimacy_icon
    public String intimacyIcon;
    //输入框里未发出的草稿
    public String draft;
    //头像边框icon
    public String iconBorder;
    //公屏房内活动图标显示
    public String iconUrl;
    //公屏房主播自己的一句话展示
    public String selfVideoUrl;
    //亲密度等级图标icon_url
    public String intimacyLvUrl;
    //徽章
    public List<Medal> medals;
    public int contactReward;
    public long newUserGuideEndTime;
    public int isNewUser;
    public String newUserGuideBackImg;
    //读取服务器时间
    public long timestampBack;
     //聊天界面礼物消息支持单独下发ext字段，更重要的一些字段，例如礼物ID之类，  json extra_reward
    public List<PayMessageListBean.PayMessageBean> msgExtReward;
    public String distance;

    public String area;
    public Session() {
    }

    /**
     * Splits on every underscore and returns the second piece, so "msg_123" gives "123" and
     * "msg_12_3" gives "12"; empty input or a key without an underscore gives "".
     */
    public static String getIDFromSessionID(String sessionid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionid}, null, changeQuickRedirect, true, 23076, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (StringUtils.isNotEmpty(sessionid)) {
            String[] sessionSplit = sessionid.split("_");
            if (sessionSplit.length >= 2) {
                return sessionSplit[1];
            }
        }
        return "";
    }

    /**
     * Inverse of getIDFromSessionID: ("msg", "123") gives "msg_123"; a null part shows up as the
     * text "null" through string concatenation.
     */
    public static String getSessionID(String type, String fromId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type, fromId}, null, changeQuickRedirect, true, 23075, new Class[]{String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return type + "_" + fromId;
    }

    /**
     * 判断会话固定格式的uid是否和当前的uid相等
     */
    public static boolean isEqualUid(String sessionid, String uid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionid, uid}, null, changeQuickRedirect, true, 23077, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!StringUtils.isNotEmpty(sessionid)) {
            return false;
        }
        // Same split as getIDFromSessionID: key "msg_123" with uid "123" returns true, and a key
        // without an underscore returns false.
        String[] sessionSplit = sessionid.split("_");
        if (sessionSplit.length >= 2) {
            return StringUtils.isEqual(uid, sessionSplit[1]);
        }
        return false;
    }

    @Override
    public Object clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23079, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // super.clone copies references, so the clone shares the medals and msgExtReward lists
        // with this session; model stays null only if the clone call throws.
        Session model = null;
        try {
            model = (Session) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return model;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 23073, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (obj == null) {
            return false;
        } else if (obj instanceof Session) {
            Session session = (Session) obj;
            // Identity is the session key alone, so two sessions differing only in content, unread
            // count or timestamp are equal.
            boolean equals = TextUtils.equals(session.sessionid, this.sessionid);
            return equals;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23074, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Hashes the same single field equals compares, keeping the two consistent; a session with
        // no key hashes to 0.
        return sessionid == null ? 0 : sessionid.hashCode();
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23078, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Built for logging; it leaves out remark, draft, showAtMe, msgExtReward and the new-user
        // fields, so check here before relying on it to show a field.
        final StringBuilder sb = new StringBuilder();
        sb.append("Session{");
        sb.append("sessionid='").append(sessionid).append('\'');
        sb.append(", type='").append(type).append('\'');
        sb.append(", fromid='").append(fromid).append('\'');
        sb.append(", msgid='").append(msgid).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", avatar='").append(avatar).append('\'');
        sb.append(", content='").append(content).append('\'');
        sb.append(", timestamp=").append(timestamp);
        sb.append(", guideEndMill=").append(guideEndMill);
        sb.append(", guideTime=").append(guideTime);
        sb.append(", guideType='").append(guideType).append('\'');
        sb.append(", isShowReply='").append(isShowReply).append('\'');
        sb.append(", unreadCount=").append(unreadCount);
        sb.append(", msgTableName='").append(msgTableName).append('\'');
        sb.append(", sex='").append(sex).append('\'');
        sb.append(", age='").append(age).append('\'');
        sb.append(", isReply='").append(isReply).append('\'');
        sb.append(", isReplyNew='").append(isReplyNew).append('\'');
        sb.append(", relation=").append(relation);
        sb.append(", displayType='").append(displayType).append('\'');
        sb.append(", ext='").append(ext).append('\'');
        sb.append(", msgBubbleType='").append(msgBubbleType).append('\'');
        sb.append(", msgCostType=").append(msgCostType);
        sb.append(", msgIsRead=").append(msgIsRead);
        sb.append(", onlineTime='").append(onlineTime).append('\'');
        sb.append(", intimacyIcon='").append(intimacyIcon).append('\'');
        sb.append(", iconBorder='").append(iconBorder).append('\'');
        sb.append(", iconUrl='").append(iconUrl).append('\'');
        sb.append(", roomId='").append(roomId).append('\'');
        sb.append(", roomMode='").append(roomMode).append('\'');
        sb.append(", intimacyLvUrl='").append(intimacyLvUrl).append('\'');
        sb.append(", medals=").append(medals);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Builds a list entry from a received message; fromId comes from the message's display
     * content, not from its sender field.
     */
    public Session(PhotoMomMessage event) {
        RoomMessageEvent messageEvent;
        String fromId = event.getDisplayContent();
        if (event.getEvent() == null) {
            // When the message carries no parsed event, its raw data JSON is parsed with Gson into
            // a RoomMessageEvent.
            messageEvent = new Gson().fromJson(event.getData(), RoomMessageEvent.class);
        } else {
            messageEvent = event.getEvent();
        }
        // The session key and the table name below are both built from the action (the chat type,
        // "msg" or "gmsg") and the same fromId.
        this.sessionid = getSessionID(event.getAction(), fromId);
        this.type = event.action;
        this.fromid = fromId;
        this.relation = messageEvent.getFriend();
        // With relation 5 or an empty username, name stays null here.
        if (this.relation != 5 && StringUtils.isNotEmpty(messageEvent.getUsername())) {
            this.name = messageEvent.getUsername();
        }
        this.avatar = messageEvent.getAvatar();
        this.content = messageEvent.getText();
        this.sex = messageEvent.getSex();
        this.msgCostType = messageEvent.getMsgCostType();
        this.guideType = messageEvent.guideType;
        this.guideEndMill = messageEvent.guideEndMill;
        this.msgExtReward = messageEvent.msgExtReward;
        this.guideTime = messageEvent.guideTime;
        this.timestamp = event.time;
        this.msgBubbleType = messageEvent.msgBubbleType + "";
        try {
            // While the user is looking at this very session, displayType is forced to "0", so the
            // card branch keyed on the stored value is skipped.
            if (SessionCacheUtil.isCurrentSession(this.sessionid)) {
                this.displayType = "0";
            } else {
                this.displayType = messageEvent.getDisplayType();
            }
            // 卡片类消息以卡片描述或标题作为最新消息内容
            if (StringUtils.isEqual(this.displayType, "105")) {
                JSONObject realEvent = new JSONObject(messageEvent.getExt());
                this.content = realEvent.optString("cardDes");
            } else if (StringUtils.isEqual(messageEvent.getDisplayType(), "109")
                    || StringUtils.isEqual(messageEvent.getDisplayType(), "118")
                    || StringUtils.isEqual(messageEvent.getDisplayType(), "120")) {
                JSONObject bailObj = new JSONObject(messageEvent.getExt());
                this.content = bailObj.optString("cardTitle");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the same action and fromId as the session key, so a given key always maps to the
        // same chat table.
        this.msgTableName = MsgTableCreator.getChatTableName(event.action, fromId);
    }

    /**
     * Always a private "msg" session; type, content, timestamp and msgTableName stay unset here.
     */
    public Session(UsersBean usersBean) {
        this.sessionid = getSessionID("msg", usersBean.uid);
        this.fromid = usersBean.uid;
        this.sex = usersBean.sex;
        this.name = usersBean.userName;
        this.avatar = usersBean.avatarUrl;
    }

    /**
     * Only the key is set, enough for equals-based lookups in collections.
     */
    public Session(String sessionid) {
        this.sessionid = sessionid;
    }

    /**
     * Takes display fields from the caller instead of parsing the event, and also records the
     * message id, which the other message constructor leaves unset.
     */
    public Session(PhotoMomMessage event, String content, String name, String sex, String avatar, int relation) {
        String fromId = event.getDisplayContent();
        this.sessionid = getSessionID(event.getAction(), fromId);
        this.type = event.action;
        this.fromid = fromId;
        this.msgid = event.getId();
        this.name = name;
        this.avatar = avatar;
        this.content = content;
        this.sex = sex;
        this.relation = relation;
        this.timestamp = event.time;
        this.msgTableName = MsgTableCreator.getChatTableName(event.action, fromId);
    }

    /**
     * The boolean is boxed as a Byte for PatchProxy's argument array. Needs event.getEvent() to be
     * non-null, since it is read without a check.
     */
    public void updateLastMessage(PhotoMomMessage event, String msgid, boolean isRead) {
        if (PatchProxy.proxy(new Object[]{event, msgid, new Byte(isRead ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 23072, new Class[]{PhotoMomMessage.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String uid = HiGameKit.getInstance().getCurrentUserHiID();
        // A message sent by the current user names the peer in to; a received one names the peer
        // in from, so fromid always holds the other party.
        if (TextUtils.equals(uid, event.from)) {
            this.fromid = event.to;
        } else {
            this.fromid = event.from;
            if (!MessageUtils.isSpecialMessage(event)) {
                // For a received ordinary message, a marker containing ":" collapses to exactly
                // ":" (e.g. "a:b" becomes ":"), and any other value, empty included, becomes "".
                if (!StringUtils.isNotEmpty(this.isShowReply)) {
                    this.isShowReply = "";
                } else if (this.isShowReply.contains(":")) {
                    this.isShowReply = ":";
                } else {
                    this.isShowReply = "";
                }
            }
            // Guide fields are only overwritten by positive or non-empty values, so a message
            // without guide data keeps the current countdown.
            if (event.getEvent().guideEndMill > 0) {
                this.guideEndMill = event.getEvent().guideEndMill;
            }
            if (event.getEvent().guideTime > 0) {
                this.guideTime = event.getEvent().guideTime;
            }
            if (!TextUtils.isEmpty(event.getEvent().guideType)) {
                this.guideType = event.getEvent().guideType;
            }
            // Unlike the guide fields, the reward list is replaced outright and may become null.
            this.msgExtReward = event.getEvent().msgExtReward;
        }
        // An add-friend event resets the guide timer kept for the sender.
        if (StringUtils.isEqual("" + ImEvent.RECIVE_ADD_FRIEND.getEventId(), event.getEvent().getEventid())) {
            SessionCacheUtil.resetGuideTime(event.from);
        }
        this.msgid = msgid;
        this.content = event.getEvent().getText();
        // The cache is updated after msgid and content but before timestamp, so it sees this
        // session's previous timestamp.
        SessionCacheUtil.setSessionContent(event, this, isRead);
        this.timestamp = event.time;
    }
}
