/*
 * Holds the SQLite column names used by the data layer, one nested interface per table, each
 * constant's string value being the exact stored column name. InteractDao builds its insert and
 * update maps and reads cursors by these keys, so a value has to match the column in the table
 * schema or those reads and writes name a column that does not exist. Interface fields are
 * implicitly public static final, so the repeated modifiers add nothing. Values such as
 * "timestamp" or "extra1" recur across groups and identify a column only within their own group's
 * table.
 */
package com.pelrotia.matchmaker.hongniang.db;

/**
 * @desc 数据表字段
 */
public class TableField {

    /**
     * Columns of the log table; for logId and isUpload the Java name differs from the stored name
     * ("logid", "is_upload"), so hand-written SQL must use the values, not the constant names.
     */
    public interface LogField {
        public static final String logId = "logid";
        public static final String type = "type";
        public static final String content = "content";
        public static final String timestamp = "timestamp";
        public static final String isUpload = "is_upload";
        public static final String extra1 = "extra1";
        public static final String extra2 = "extra2";
        public static final String extra3 = "extra3";
    }

    /**
     * Columns of the session table. Stored names mix camelCase ("uniteType", "isBlock",
     * "msgBubbleType") with snake_case ("is_reply", "msg_cost_type"), so values must be copied
     * exactly; isReply and isReplyNew are two separate columns, "is_reply" and "is_reply_new".
     */
    public interface SessionField {
        public static final String sessionId = "sessionid";
        public static final String type = "type";
        public static final String fromId = "fromid";
        public static final String msgId = "msgid";
        public static final String name = "name";
        public static final String sex = "sex";
        public static final String uniteType = "uniteType";
        public static final String avatar = "avatar";
        public static final String content = "content";
        public static final String timestamp = "timestamp";
        public static final String guideTime = "guideTime";
        public static final String guideEndMill = "guideEndMill";
        public static final String extRewardMin = "extRewardMin";
        public static final String extRewardHour = "extRewardHour";
        public static final String guideType = "guideType";
        public static final String isBlock = "isBlock";
        public static final String unreadcount = "unreadcount";
        public static final String msgTableName = "msgtablename";
        public static final String draft = "draft";
        public static final String sorder = "sorder";
        public static final String isReply = "is_reply";
        public static final String relation = "relation";
        public static final String msgCostType = "msg_cost_type";
        public static final String msgIsRead = "msg_is_read";
        public static final String extra1 = "extra1";
        public static final String extra2 = "extra2";
        public static final String extra3 = "extra3";
        public static final String msgBubbleType = "msgBubbleType";
        public static final String isReplyNew = "is_reply_new";
    }

    /**
     * Columns of the call table. Many values coincide with SessionField's (fromid, msgid,
     * msgtablename, isBlock, is_reply, msg_is_read); there is no type or sessionid column here,
     * and callid, msg_call_type, display_type and ext appear instead.
     */
    public interface CallField {
        public static final String callId = "callid";
        public static final String fromId = "fromid";
        public static final String msgId = "msgid";
        public static final String name = "name";
        public static final String sex = "sex";
        public static final String avatar = "avatar";
        public static final String content = "content";
        public static final String timestamp = "timestamp";
        public static final String unreadcount = "unreadcount";
        public static final String msgTableName = "msgtablename";
        public static final String isReply = "is_reply";
        public static final String msgIsRead = "msg_is_read";
        public static final String msgCallType = "msg_call_type";
        public static final String displayType = "display_type";
        public static final String isBlock = "isBlock";
        public static final String ext = "ext";
        public static final String extra1 = "extra1";
        public static final String extra2 = "extra2";
        public static final String extra3 = "extra3";
    }

    /**
     * Columns of the message table; it and InteractField are the only groups with a rowId
     * constant, and it is the only group with six extra columns.
     */
    public interface MessageField {
        /**
         * InteractDao uses this constant, not InteractField.rowId, as the id column when updating
         * and paging interact rows; that works only because both values are "_id".
         */
        public static final String rowId = "_id";
        public static final String msgId = "msgid";
        public static final String type = "type";
        public static final String action = "action";
        public static final String fromId = "fromid";
        public static final String toId = "toid";
        public static final String receive = "receive";
        public static final String content = "content";
        public static final String timestamp = "timestamp";
        public static final String contentDes = "content_des";
        public static final String localFilepath = "local_filepath";
        public static final String state = "state";
        public static final String failCount = "fail_count";
        public static final String userName = "user_name";
        public static final String userAvatar = "user_avatar";
        public static final String userSex = "user_sex";
        public static final String highlightTextColor = "highlight_text_color";
        public static final String highlightText = "highlight_text";
        public static final String messageType = "message_type";
        public static final String ext = "ext";
        public static final String extra1 = "extra1";
        public static final String extra2 = "extra2";
        public static final String extra3 = "extra3";
        public static final String extra4 = "extra4";
        public static final String extra5 = "extra5";
        public static final String extra6 = "extra6";
    }

    /**
     * Columns of the user tables; UserDBOpenHandler.createTable uses literal names matching a
     * subset of these, with hi_id as INTEGER PRIMARY KEY.
     */
    public interface UserField {
        public static final String hiId = "hi_id";
        public static final String name = "name";
        public static final String gender = "gender";
        public static final String avatar = "avatar";
        public static final String age = "age";
        public static final String city = "city";
        public static final String birthday = "birthday";
        public static final String regTime = "reg_time";
        /**
         * relation, distance, charm, recent_playgames, loc_lat and loc_lng have no column in
         * UserDBOpenHandler's CREATE statement, so the friends, followers and fans tables hold
         * none of them.
         */
        public static final String relation = "relation";
        public static final String constellation = "constellation";
        public static final String distance = "distance";
        public static final String charm = "charm";
        public static final String recentPlaygames = "recent_playgames";
        public static final String timestamp = "timestamp";
        public static final String locLat = "loc_lat";
        public static final String locLng = "loc_lng";
        public static final String extra1 = "extra1";
        public static final String extra2 = "extra2";

    }

    /**
     * Nothing to initialize; the class only groups the nested interfaces.
     */
    public TableField() {
    }

    /**
     * Columns of the interact table, read and written by InteractDao; every stored name equals its
     * Java name except rowId ("_id"). timestamp receives the bean's long timeStamp and is read
     * back as a string and parsed with Long.parseLong, so it must stay numeric.
     */
    public interface InteractField {
        public static final String rowId = "_id";
        public static final String uid = "uid";
        public static final String nickName = "nickName";
        public static final String avatarURL = "avatarURL";
        public static final String sex = "sex";
        public static final String interactedType = "interactedType";
        public static final String interactedDes = "interactedDes";
        public static final String newsType = "newsType";
        public static final String timestamp = "timestamp";
        public static final String newsPosterURL = "newsPosterURL";
        public static final String newsID = "newsID";
        public static final String newsText = "newsText";
        public static final String newsOwnerID = "newsOwnerID";
        public static final String newsOwnerNickName = "newsOwnerNickName";
        public static final String newsOwnerAvatar = "newsOwnerAvatar";
        public static final String newsOwnerSex = "newsOwnerSex";
        public static final String commentID = "commentID";
        public static final String commentText = "commentText";
        public static final String replyerID = "replyerID";
        public static final String replyerNickName = "replyerNickName";
        public static final String replyerAvatar = "replyerAvatar";
        public static final String replyerSex = "replyerSex";
        public static final String extra1 = "extra1";
        public static final String extra2 = "extra2";
        public static final String extra3 = "extra3";
        public static final String extra4 = "extra4";
        public static final String extra5 = "extra5";
    }

    /**
     * Columns of the guard table; the Java names are camelCase while several stored names are
     * snake_case (userUid is "user_uid", guardText is "guard_text"), so hand-written SQL must use
     * the values.
     */
    public interface GuardField {
        public static final String userUid = "user_uid";
        public static final String userSex = "user_sex";
        public static final String name = "name";
        public static final String age = "age";
        public static final String guardText = "guard_text";
        public static final String guardId = "guard_id";
        public static final String avatar = "avatar";
        public static final String timestamp = "timestamp";
        public static final String grade = "grade";
        public static final String extra1 = "extra1";
        public static final String extra2 = "extra2";
        public static final String extra3 = "extra3";
        public static final String extra4 = "extra4";
        public static final String extra5 = "extra5";
    }
}
