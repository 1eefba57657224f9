/*
 * Holds the fixed values of each local session kind as static constants, one nested class per
 * kind, read without any instance. The event ids run in order from 10000 to 10008, one for each
 * class. They are strings, unlike ImEvent's int numbers, and this range does not overlap any of
 * those.
 */
package com.pelrotia.matchmaker.hongniang.socket.room;

/**
 * The local sessions of the message list that no peer stands behind (official notices, who saw
 * me, friend applies, likes, interactions, family notices). Each is kept under the session id
 * "msg_" + eventId, with relation -3, and shows message as its name.
 */
public final class EventLocal {
    /**
     * The private constructor stops the holder from being instantiated, since only its nested
     * constants are used.
     */
    private EventLocal() {
    }

    public static final class OfficalMessage {
        public static final String eventId = "10000";
        public static final String message = "官方消息";
        public static final String avatar = "";
        public static final int relation = -3;
    }

    public static final class WhoSeeMeMessage {
        public static final String eventId = "10001";
        public static final String message = "谁看过我";
        public static final String avatar = "";
        public static final int relation = -3;
    }

    public static final class FriendApplyMessage {
        public static final String eventId = "10002";
        public static final String message = "好友申请";
        public static final String avatar = "";
        public static final int relation = -3;
    }

    public static final class LikeMeMessage {
        public static final String eventId = "10003";
        public static final String message = "喜欢我的";
        public static final String avatar = "";
        public static final int relation = -3;
    }

    /**
     * Unlike the four kinds above, this kind and the three after it define no avatar or relation.
     * This one alone also carries a messageType.
     */
    public static final class ApplyLikeMessage {
        public static final String eventId = "10004";
        public static final String message = "申请喜欢";
        public static final String messageType = "apply_like";
    }

    public static final class InteractMessage {
        public static final String eventId = "10005";
        public static final String message = "互动消息";
    }

    public static final class FamilyApplyMeMessage {
        public static final String eventId = "10006";
        public static final String message = "家族申请";
    }

    public static final class FamilyReCommendMeMessage {
        public static final String eventId = "10007";
        public static final String message = "家族推荐";
        public static final String avatar = "";
        public static final int relation = -3;
    }

    public static final class BeautyGirlSquareMessage {
        public static final String eventId = "10008";
        public static final String message = "美女广场";
    }
}
