package com.pelrotia.matchmaker.hongniang.utils;

import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;

/**
 * The open chat's session in the session cache: its last message, and whether this user has
 * replied in it.
 */
public class SessionStateUtils {

    /**
     * Makes message the last one of its session, with the remote user's name, sex and avatar.
     * relation: 0 stranger, 1 friend, 2 group; read: 1 when read.
     */
    public static void updateSessionSummary(ChatMessage message, String content, String name, String sex, String avatar,
            String extra, int relation, int read) {
        Session session = (Session) SessionCacheUtil.createOrUpdateSession(message, content, name, sex, avatar, extra,
                relation, read)[1];
        if (session != null) {
            session.sex = sex;
        }
    }

    /** "1": this user has replied in the session (no quick replies are offered then). */
    public static void setSessionState(String sessionId, String isReply) {
        SessionCacheUtil.setSessionReply(sessionId, isReply);
    }
}
