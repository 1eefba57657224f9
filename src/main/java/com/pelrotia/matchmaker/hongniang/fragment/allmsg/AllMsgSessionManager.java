/*
 * Builds the message-tab session lists from the session maps held by HiGameKit. Each session is
 * split by whether its isShowReply text contains a colon, by its relation value, and by a day
 * limit chosen per session from server config. getAllSessions builds the full tab list: leading
 * rows first, then time-sorted ordinary sessions. It also stores per-call state in sessionCount,
 * replyEnabled and pendingSessions. Both getAllSessions and collectTimedSessions rebuild
 * pendingSessions, so getPendingSessions shows whichever of them last rebuilt it. Every list is
 * ordered through sortSessions, and online times come from AutoPollingInstance's map.
 */
package com.pelrotia.matchmaker.hongniang.fragment.allmsg;

import com.meituan.android.walle.WalleChannelReader;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyCellInfoManager;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.TimeUtil;
import com.pelrotia.matchmaker.util.MapUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 消息会话管理器 - 负责会话排序、过滤和状态管理
 */
public class AllMsgSessionManager {
    
    // 常量
    public static final int MAX_SESSION_COUNT = 5;
    public static final int RELATION_UNKNOWN = -1; // 关系未知
    public static final int SESSION_TYPE_NORMAL = 0;      // 普通消息类型
    public static final int SESSION_TYPE_SPECIAL = 999;    // 特殊消息会话类型
    public static final int SESSION_TYPE_TOP = 888;        // 置顶消息会话类型
    public static final int SESSION_TYPE_SECONDARY = 777; // 次要消息会话类型
    /**
     * Used as the sessionid of the aggregated row that createNoReplySession builds.
     */
    public static final String NO_REPLY_SESSION_ID = "msg_-100012"; // 待回复消息会话ID
    /**
     * Fallback for getReplyDayLimit when config is absent, empty or not an integer;
     * getNoReplyDayLimit has its own fallback of 7.
     */
    public static final int DEFAULT_REPLY_DAYS = 1; // 默认需要回复消息的天数
    public static final int TAB_TYPE_SIMPLE = 2;
    public static final int TAB_TYPE_FULL = 3;
    /**
     * Compared with HiGameKit's faceScoreSquareEntrySwitch; any other value is treated as off.
     */
    public static final int FACE_SCORE_SWITCH_ON = 1; // 高颜值广场入口打开
    
    /**
     * Starts at 1. getAllSessions overwrites it with the number of rows placed before the
     * time-sorted ordinary sessions, and decrementSessionCount lowers it in place.
     */
    private int sessionCount = 1;
    /**
     * Set from FamilyCellInfoManager.isHasFamily on every getAllSessions call and read by
     * getTabType; true until the first call.
     */
    private boolean replyEnabled = true;
    /**
     * Shared output of getAllSessions and collectTimedSessions: the relation 0 or 1 sessions past
     * their day limit, sorted. It is handed to callers directly, not copied.
     */
    private final List<Session> pendingSessions = new ArrayList<>();
    
    /**
     * 获取排序后的会话列表
     */
    public List<Session> getSortedSessions() {
        // Start time for the duration written to the event log at the end.
        long s = System.currentTimeMillis();
        final List<Session> sortedList = new ArrayList<>();

        Map<String, Session> originMap1 = HiGameKit.getInstance().getSessionMap(0);
        // Size of the source map, used only in the log line; it shadows the field, which this
        // method leaves unchanged.
        int sessionCount = originMap1.size();
        List<Session> replySessions = new ArrayList<>();
        List<Session> unreplySessions = new ArrayList<>();

        if (MapUtil.isNotEmpty(originMap1)) {
            for (Map.Entry<String, Session> entry : originMap1.entrySet()) {
                Session session = entry.getValue();

                // isShowReply 含冒号的会话单独归类
                if (StringUtils.isNotEmpty(session.isShowReply) && session.isShowReply.contains(":")) {
                    // Sessions whose isShowReply contains a colon are kept without any relation or
                    // day check, and they lead the result.
                    replySessions.add(session);
                    continue;
                }

                // 处理关系消息
                if (session.relation == SESSION_TYPE_NORMAL || session.relation == 1) {
                    // 根据配置分类消息
                    long timestamp = entry.getValue().timestamp;
                    // When isReplyNew is "1" the session uses the reply limit (default 1 day); any
                    // other value, including null, uses the no-reply limit (default 7 days). For
                    // example, isReplyNew "1" with replyDayLimit "3" in config gives 3.
                    int defaultDays = StringUtils.equals("1", entry.getValue().isReplyNew) ? getReplyDayLimit() : getNoReplyDayLimit();

                    // Only relation 0 or 1 sessions for which isOverDays is false are kept;
                    // sessions past the limit and sessions of any other relation are left out.
                    if (!TimeUtil.isOverDays(timestamp, defaultDays)) {
                        unreplySessions.add(session);
                    }
                }
            }
        }

        // 男性用户且高颜值广场入口打开
        if (HiGameKit.isMan() && HiGameKit.getInstance().faceScoreSquareEntrySwitch == FACE_SCORE_SWITCH_ON) {
            if (!replySessions.isEmpty()) {
                sortSessions(replySessions);
                sortedList.addAll(replySessions);
            }
        } else {
            if (!replySessions.isEmpty()) {
                sortSessions(replySessions);
                sortedList.addAll(replySessions);
            }
        }

        // 未超过天数限制的会话
        if (ListUtil.isNotEmpty(unreplySessions)) {
            // Appended after the colon sessions, so the result is the sorted colon sessions
            // followed by the sorted in-limit sessions.
            sortSessions(unreplySessions);
            sortedList.addAll(unreplySessions);
        }

        // The logged count is the source map size, not the size of the returned list.
        EventLogUtil.log("TestSession getSessionSortByTime time=" +
                (System.currentTimeMillis() - s) + " count=" + sessionCount);

        return sortedList;
    }

    /**
     * 获取所有会话
     */
    public List<Session> getAllSessions() {
        long s = System.currentTimeMillis();
        // Rows go in this order: switch-dependent leading rows, the family row, the no-reply
        // aggregate, then the sorted ordinary sessions.
        final List<Session> sortedList = new ArrayList<>();
        
        Map<String, Session> originMap1 = HiGameKit.getInstance().getSessionMap(SESSION_TYPE_NORMAL);
        int sessionCount = originMap1.size();
        List<Session> specialSessions = new ArrayList<>();
        List<Session> replySessions = new ArrayList<>();
        List<Session> unreplySessions = new ArrayList<>();
        // Holds either the official-message session or the session with id msg_-100001. If both
        // are in the map, the one seen later in iteration replaces the other, so at most one
        // pinned row appears.
        Session pinnedSession = null;
        
        // Sum of unreadCount over the sessions folded into the no-reply aggregate row.
        int unreadCount = 0;
        if (MapUtil.isNotEmpty(originMap1)) {
            for (Map.Entry<String, Session> entry : originMap1.entrySet()) {
                Session session = entry.getValue();
                
                // 官方消息
                if (StringUtils.equals(session.fromid, EventLocal.OfficalMessage.eventId)) {
                    // Matched by fromid against the official-message event id, and checked before
                    // the colon rule, so this session never lands in replySessions.
                    pinnedSession = session;
                    continue;
                }
                
                // isShowReply 含冒号的会话单独归类
                if (StringUtils.isNotEmpty(session.isShowReply) && session.isShowReply.contains(":")) {
                    replySessions.add(session);
                    continue;
                }
                
                // 处理关系消息
                if (session.relation == SESSION_TYPE_NORMAL || session.relation == 1) {
                    // 根据配置分类消息
                    long timestamp = entry.getValue().timestamp;
                    int defaultDays = StringUtils.equals("1", entry.getValue().isReplyNew) ? getReplyDayLimit() : getNoReplyDayLimit();
                    
                    // Relation 0 or 1 sessions past their day limit are not listed one by one but
                    // folded into one aggregate row. For example, three such sessions with 2, 0
                    // and 5 unread give an aggregate showing 7.
                    if (TimeUtil.isOverDays(timestamp, defaultDays)) {
                        // 超过天数限制，归入待回复消息
                        unreplySessions.add(session);
                        unreadCount += session.unreadCount;
                        continue;
                    }
                }
                // Reached by relation 0 or 1 sessions still within their limit and by sessions of
                // every other relation.
                if (StringUtils.equals(session.sessionid, "msg_-100001")) {
                    // 置顶消息会话
                    pinnedSession = session;
                } else {
                    // 其他普通消息
                    specialSessions.add(session);
                }
            }
        }
        
        // 男性用户且高颜值广场入口打开
        if (HiGameKit.isMan() && HiGameKit.getInstance().faceScoreSquareEntrySwitch == FACE_SCORE_SWITCH_ON) {
            // With the switch on, a synthetic beauty-square entry built here heads the list,
            // followed by the colon sessions and then the pinned session. Otherwise the pinned
            // session comes first, then the colon sessions.
            Session beautyGirlSquare = new Session();
            beautyGirlSquare.sessionid = EventLocal.BeautyGirlSquareMessage.eventId;
            beautyGirlSquare.content = "官方认证高颜值用户，等你来邂逅不一样的她";
            beautyGirlSquare.name = EventLocal.BeautyGirlSquareMessage.message;
            sortedList.add(beautyGirlSquare);
            
            if (!replySessions.isEmpty()) {
                sortSessions(replySessions);
                sortedList.addAll(replySessions);
            }
            if (pinnedSession != null) {
                sortedList.add(pinnedSession);
            }
        } else {
            if (pinnedSession != null) {
                sortedList.add(pinnedSession);
            }
            if (!replySessions.isEmpty()) {
                sortSessions(replySessions);
                sortedList.addAll(replySessions);
            }
        }
        
        // 家族消息：华为渠道且开关打开时不显示
        String channel = WalleChannelReader.getChannel(GameApplication.getContext()) == null ? 
                "primary" : WalleChannelReader.getChannel(GameApplication.getContext());
        // The family row is skipped only when the Walle channel equals "huawei" and
        // huaweiFamilySwitch is non-zero. A null channel is read as "primary", so the row is
        // shown.
        if (HiGameKit.getInstance().huaweiFamilySwitch == 0 || !StringUtils.equals(channel, "huawei")) {
            // Added without a null check; the online-time loop below skips null entries.
            Session familySession = FamilyCellInfoManager.getInstance().getSession();
            sortedList.add(familySession);
        }
        
        // 根据是否有家族更新标记
        replyEnabled = FamilyCellInfoManager.getInstance().isHasFamily();
        
        // 待回复消息
        if (!unreplySessions.isEmpty()) {
            sortSessions(unreplySessions);
            // The aggregate takes the timestamp of the first session after sorting, and its unread
            // count is the sum gathered in the loop.
            long oldestTimestamp = unreplySessions.get(0).timestamp;
            sortedList.add(createNoReplySession(unreadCount, oldestTimestamp));
        }
        
        // 更新待回复消息列表
        pendingSessions.clear();
        // Rebuilt on every call, so it ends up empty when no session is past its limit.
        if (ListUtil.isNotEmpty(unreplySessions)) {
            sortSessions(unreplySessions);
            pendingSessions.addAll(unreplySessions);
        }


        // Taken before the ordinary sessions are appended, so it counts only the leading rows. For
        // example, with the switch on, the beauty-square entry, one pinned session, the family row
        // and the aggregate give 4.
        this.sessionCount = sortedList.size();
        
        // 添加特殊消息会话
        Session specialSession = HiGameKit.getInstance().getWhoSeeMeSession();
        if (specialSession != null) {
            specialSessions.add(specialSession);
        }
        // 按时间排序特殊消息
        if (ListUtil.isNotEmpty(specialSessions)) {
            sortSessions(specialSessions);
            sortedList.addAll(specialSessions);
        }
        
        // 设置在线时间
        if (MapUtil.isNotEmpty(AutoPollingInstance.getInstance().onlineTimeMap)) {
            // Runs only when the online-time map is non-empty. Each row, synthetic ones included,
            // gets its onlineTime from the id that SessionCacheUtil extracts from its sessionid.
            for (int i = 0; i < sortedList.size(); i++) {
                Session session = sortedList.get(i);
                if (session == null) {
                    continue;
                }
                session.onlineTime = AutoPollingInstance.getInstance().onlineTimeMap
                        .get(SessionCacheUtil.extractIdFromSessionId(session.sessionid));
            }
        }
        
        // As in getSortedSessions, the logged count is the source map size, not the list size.
        EventLogUtil.log("TestSession getSessionSortByTime time=" +
                (System.currentTimeMillis() - s) + " count=" + sessionCount);
        
        return sortedList;
    }

    /**
     * 获取带有在线时间的会话列表
     */
    public List<Session> getSessionsWithOnlineTime() {
        // Returns only the relation 0 or 1 sessions of the SESSION_TYPE_SPECIAL map that are past
        // their day limit, sorted. Colon sessions and other relations are dropped, and an empty
        // map gives an empty list.
        final List<Session> sortedList = new ArrayList<>();
        Map<String, Session> originMap1 = HiGameKit.getInstance().getSessionMap(SESSION_TYPE_SPECIAL);
        List<Session> replySessions = new ArrayList<>();
        if (MapUtil.isNotEmpty(originMap1)) {
            for (Map.Entry<String, Session> entry : originMap1.entrySet()) {
                Session session = entry.getValue();
                
                // 跳过 isShowReply 含冒号的会话
                if (!StringUtils.isEmpty(session.isShowReply) && session.isShowReply.contains(":")) {
                    continue;
                }
                
                // 处理关系消息
                if (session.relation == SESSION_TYPE_NORMAL || session.relation == 1) {
                    long timestamp = entry.getValue().timestamp;
                    int defaultDays = StringUtils.equals("1", entry.getValue().isReplyNew) ? getReplyDayLimit() : getNoReplyDayLimit();
                    
                    if (TimeUtil.isOverDays(timestamp, defaultDays)) {
                        replySessions.add(entry.getValue());
                    }
                }
            }
            
            if (ListUtil.isNotEmpty(replySessions)) {
                sortSessions(replySessions);
                sortedList.addAll(replySessions);
            }
        }
        
        // 设置在线时间
        if (MapUtil.isNotEmpty(AutoPollingInstance.getInstance().onlineTimeMap)) {
            for (int i = 0; i < sortedList.size(); i++) {
                Session session = sortedList.get(i);
                if (session == null) {
                    continue;
                }
                session.onlineTime = AutoPollingInstance.getInstance().onlineTimeMap
                        .get(SessionCacheUtil.extractIdFromSessionId(session.sessionid));
            }
        }
        
        return sortedList;
    }

    /**
     * 对会话列表进行排序
     */
    private void sortSessions(List<Session> sessions) {
        // Copies each timestamp into timestampBack before sorting, so both fields match while the
        // comparator runs; the list is sorted in place.
        for (Session session : sessions) {
            session.timestampBack = session.timestamp;
        }
        
        // If the first sort throws, it runs once more with a fresh comparator; an exception from
        // the second attempt reaches the caller.
        try {
            Collections.sort(sessions, new SessionTimeComparator());
        } catch (Exception e) {
            // 排序失败时重试一次
            Collections.sort(sessions, new SessionTimeComparator());
        }
    }

    /**
     * 创建待回复消息会话
     */
    private Session createNoReplySession(int unreadCount, long timestamp) {
        // Builds the synthetic aggregate row; only the fields set below are filled here.
        Session session = new Session();
        session.sessionid = NO_REPLY_SESSION_ID;
        session.name = "待回复消息";
        session.content = "你已经很久没有回复这些消息啦～";
        session.unreadCount = unreadCount;
        session.timestamp = timestamp;
        // RELATION_UNKNOWN (-1) keeps this row out of the relation 0 or 1 checks should it ever
        // pass through them.
        session.relation = RELATION_UNKNOWN;
        return session;
    }

    /**
     * 查找第一个未读消息会话
     */
    public Session findFirstUnreadSession() {
        // collectTimedSessions also rebuilds pendingSessions, so the second scan below sees data
        // from this call. The exception is an empty map, where the old pending list is scanned
        // instead.
        List<Session> allSessions = collectTimedSessions();
        if (!allSessions.isEmpty()) {
            for (Session session : allSessions) {
                if (session.unreadCount > 0) {
                    return session;
                }
            }
        }
        
        // In-limit and other-relation sessions are searched first, in sorted order, then the
        // past-limit ones. The first session with a positive unread count is returned, and null
        // means none has unread messages.
        if (!getPendingSessions().isEmpty()) {
            for (Session session : getPendingSessions()) {
                if (session.unreadCount > 0) {
                    return session;
                }
            }
        }
        
        return null;
    }
    
    /**
     * 收集所有带时间戳的会话
     */
    private List<Session> collectTimedSessions() {
        // Splits the SESSION_TYPE_SPECIAL map in two: relation 0 or 1 sessions past their limit go
        // to pendingSessions, and every other session is returned sorted.
        List<Session> allSessions = new ArrayList<>();
        Map<String, Session> originMap1 = HiGameKit.getInstance().getSessionMap(SESSION_TYPE_SPECIAL);
        List<Session> replySessions = new ArrayList<>();
        List<Session> unreplySessions = new ArrayList<>();
        
        if (MapUtil.isNotEmpty(originMap1)) {
            for (Map.Entry<String, Session> entry : originMap1.entrySet()) {
                Session session = entry.getValue();
                
                // 处理关系消息
                if (session.relation == SESSION_TYPE_NORMAL || session.relation == 1) {
                    long timestamp = entry.getValue().timestamp;
                    int defaultDays = StringUtils.equals("1", entry.getValue().isReplyNew) ? getReplyDayLimit() : getNoReplyDayLimit();
                    
                    if (TimeUtil.isOverDays(timestamp, defaultDays)) {
                        replySessions.add(entry.getValue());
                    } else {
                        unreplySessions.add(entry.getValue());
                    }
                } else {
                    unreplySessions.add(entry.getValue());
                }
            }
            
            // Cleared only when the map is non-empty; with an empty map the earlier
            // pendingSessions contents stay and an empty list is returned.
            pendingSessions.clear();
            
            if (ListUtil.isNotEmpty(replySessions)) {
                sortSessions(replySessions);
                pendingSessions.addAll(replySessions);
            }
            
            if (ListUtil.isNotEmpty(unreplySessions)) {
                sortSessions(unreplySessions);
                allSessions.addAll(unreplySessions);
            }
        }
        
        return allSessions;
    }

    /**
     * 创建合并的未读消息会话
     */
    public Session createCombinedUnreadSession() {
        // Builds the same kind of aggregate row that getAllSessions appends, from the
        // SESSION_TYPE_NORMAL map, without touching pendingSessions.
        Map<String, Session> originMap1 = HiGameKit.getInstance().getSessionMap(SESSION_TYPE_NORMAL);
        List<Session> unreplySessions = new ArrayList<>();
        int totalUnreadCount = 0;
        
        if (MapUtil.isNotEmpty(originMap1)) {
            for (Map.Entry<String, Session> entry : originMap1.entrySet()) {
                Session session = entry.getValue();
                
                // 处理关系消息
                if (session.relation == SESSION_TYPE_NORMAL || session.relation == 1) {
                    long timestamp = entry.getValue().timestamp;
                    int defaultDays = StringUtils.equals("1", entry.getValue().isReplyNew) ? getReplyDayLimit() : getNoReplyDayLimit();
                    
                    if (TimeUtil.isOverDays(timestamp, defaultDays)) {
                        unreplySessions.add(entry.getValue());
                        totalUnreadCount += entry.getValue().unreadCount;
                    }
                }
            }
            
            if (!unreplySessions.isEmpty()) {
                sortSessions(unreplySessions);
                long oldestTimestamp = unreplySessions.get(0).timestamp;
                return createNoReplySession(totalUnreadCount, oldestTimestamp);
            }
        }
        
        // Null when the map is empty or when no relation 0 or 1 session is past its limit.
        return null;
    }

    /**
     * 获取待回复消息列表
     */
    public List<Session> getPendingSessions() {
        return pendingSessions;
    }

    /**
     * 获取回复天数限制
     */
    private int getReplyDayLimit() {
        // Falls back to DEFAULT_REPLY_DAYS when the config bean or its conf is null, or the string
        // is empty or does not parse. For example, "2" gives 2 and "2d" gives 1. Parsed values are
        // used without a range check.
        int days = DEFAULT_REPLY_DAYS;
        if (HiGameKit.getInstance().getDataConfigBean() == null) {
            return days;
        }
        if (HiGameKit.getInstance().getDataConfigBean().conf == null) {
            return days;
        }
        if (StringUtils.isNotEmpty(HiGameKit.getInstance().getDataConfigBean().conf.replyDayLimit)) {
            try {
                days = Integer.parseInt(HiGameKit.getInstance().getDataConfigBean().conf.replyDayLimit);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return days;
    }

    /**
     * 获取不回复天数限制
     */
    private int getNoReplyDayLimit() {
        // Same lookup for noReplyDayLimit with 7 as the fallback, so "abc" gives 7.
        int days = 7;
        if (HiGameKit.getInstance().getDataConfigBean() == null) {
            return days;
        }
        if (HiGameKit.getInstance().getDataConfigBean().conf == null) {
            return days;
        }
        if (StringUtils.isNotEmpty(HiGameKit.getInstance().getDataConfigBean().conf.noReplyDayLimit)) {
            try {
                days = Integer.parseInt(HiGameKit.getInstance().getDataConfigBean().conf.noReplyDayLimit);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return days;
    }
    
    /**
     * 获取会话计数
     */
    public int getSessionCount() {
        // Reflects the last getAllSessions call and any decrements since; 1 before the first call.
        return sessionCount;
    }
    
    /**
     * 获取会话计数加一后的值
     */
    public int getNextSessionCount() {
        // Reads without changing the field; a count of 4 gives 5.
        return sessionCount + 1;
    }
    
    /**
     * 获取是否启用回复功能
     */
    public boolean isReplyEnabled() {
        return replyEnabled;
    }
    
    /**
     * 获取标签类型
     */
    public int getTabType() {
        // True gives TAB_TYPE_FULL (3) and false gives TAB_TYPE_SIMPLE (2); before any
        // getAllSessions call the result is 3.
        return replyEnabled ? TAB_TYPE_FULL : TAB_TYPE_SIMPLE;
    }
    
    /**
     * 减少会话计数
     */
    public int decrementSessionCount() {
        // Pre-decrement: the field is lowered first and the new value returned, so 4 becomes 3 and
        // 3 is returned; nothing stops it going below zero.
        return --sessionCount;
    }

}
