package com.pelrotia.matchmaker.hongniang.socket.room;

/**
 * The IM events that the app sends and dispatches by number: a message's eventid carries
 * eventId as a string. Family and group events, calls, and room broadcasts each take a block.
 */
public enum ImEvent {
    ENTER_GROUP(4001),
    QUIT_GROUP(4002),
    RECIVE_ADD_FRIEND(4003),
    RECIVE_FAMILY_CHAT_CHANGE(4004),
    RECIVE_FAMILY_CHAT_RED_PAPER(4005),
    FAMILY_MSG_ENTER(4006),
    FAMILY_MSG_QUIT(4007),
    FAMILY_MSG_LEADER(4008),
    FAMILY_COMMON_CARD(4009),
    FAMILY_REFRESH_RANK_INFO(4010),
    FAMILY_CALL_ALL_MEMBER(4011),
    FAMILY_MEMEBER_MEDAL_CHANGE(4012),
    FAMILY_TREASURY_CHANGE(4013),
    FAMILY_YESTERDAY_TOP3(4014),
    FAMILY_LAST_WEEK_TOP3(4015),
    RECEIVE_SYSTEM_COMMON_MSG(4016),
    RECEIVE_FAMILY_FEED_MESSAGE(4017),
    RECEIVE_WELCOME_ENTER_FAMILY_MSG(4018),
    CALL_REMOTE_CLOSE_MIC(6001),
    CALL_REMOTE_OPEN_MIC(6002),
    VIDEO_SEND_GIFT(6003),
    VIDEO_SEND_CANCEL_CALL_VIDEO(6004),
    VIDEO_SEND_WOMAN_REFUSE_CALL_VIDEO(6005),
    VIDEO_RECIVER_RECIVE_NO_MONEY(6006),
    VIDEO_MATCHING_RECIVE_CAL_ROOM_VIDEO(6007),
    VIDEO_FACE_IN_FORMATION(6008),
    VIDEO_FACE_CONTINUE_FORMATION(6009),
    VIDEO_TASK_FEMALE(6010),
    VOICCE_MATCH_SEND_CALL(6011),
    VOICCE_MATCHING_SEND_CANCEL_CALL(6012),
    VOICCE_MATCHING_RECIVER_RECIVE_CAL(6013),
    VOICCE_MATCHING_RECIVER_REFUSE_CALL(6014),
    VOICCE_VOICE_ENTER_ROOM(6015),
    VOICCE_VOICE_SEND_GIFT(6016),
    ROOM_RECEIVER_WORLD_MSG(5008),
    ROOM_RECEIVER_WORLD_MSG_5009(5009),
    OPEN_LIVE_BROADCAST(5010),
    FUNNY_VIDEO_PUSH(5011),
    TV_MSG_LEVEL(5012);

    public final int eventId;

    ImEvent(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return eventId;
    }

    /** The event with that number, or null for a number that no event has. */
    public static ImEvent getByEventId(int eventId) {
        for (ImEvent event : values()) {
            if (event.eventId == eventId) {
                return event;
            }
        }
        return null;
    }
}
