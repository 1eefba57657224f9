package com.pelrotia.matchmaker.hongniang.crypto;

import com.pelrotia.matchmaker.GameApplication;

/**
 * Names and creates the per-session message tables of the message database ("Chat_" tables, which
 * DBOpenHandler's upgrade steps alter); MessageDao reads and writes their columns.
 */
public class MsgTableCreator {

    /** The message table of one session: the message type and the remote id, e.g. "Chat_msg_42". */
    public static String getChatTableName(String type, String remoteId) {
        return ("Chat_" + type + "_" + remoteId).replaceAll("[^A-Za-z0-9_]", "_");
    }

    public static void createMessageTable(String tableName) {
        GameApplication.app.getSqliteInstance().execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "msgid VARCHAR(50),action VARCHAR(50),content VARCHAR(500),content_des VARCHAR(500),"
                + "type INTEGER,fromid VARCHAR(50),toid VARCHAR(50),receive INTEGER,"
                + "timestamp INTEGER,local_filepath VARCHAR(500),user_name VARCHAR(50),"
                + "user_avatar VARCHAR(500),user_sex VARCHAR(50),state INTEGER,fail_count INTEGER,"
                + "highlight_text VARCHAR(500),highlight_text_color VARCHAR(50),message_type VARCHAR(50),"
                + "ext VARCHAR(500),extra1 INTEGER,extra2 VARCHAR(500),extra3 INTEGER,"
                + "extra4 VARCHAR(50),extra5 VARCHAR(50),extra6 VARCHAR(50))");
    }
}
