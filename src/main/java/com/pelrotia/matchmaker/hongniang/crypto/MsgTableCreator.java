package com.pelrotia.matchmaker.hongniang.crypto;

import android.database.sqlite.SQLiteDatabase;

import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.hongniang.db.TableField.MessageField;

/**
 * Names and creates the message table of each conversation in the message database. Every table
 * name starts with "Chat_", the prefix that DBOpenHandler's upgrade steps look for.
 */
public class MsgTableCreator {
    private static final String PREFIX = "Chat_";

    /** The table of the conversation of this session type with remoteId, a bare SQL name. */
    public static String getChatTableName(String sessionType, String remoteId) {
        return PREFIX + (sessionType + "_" + remoteId).replaceAll("[^A-Za-z0-9_]", "_");
    }

    /** Creates the table in the message database unless it is there already. */
    public static void createMessageTable(String tableName) {
        SQLiteDatabase db = GameApplication.app.getSqliteInstance();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + "("
                + MessageField.rowId + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + MessageField.msgId + " VARCHAR(50) UNIQUE,"
                + MessageField.action + " VARCHAR(50),"
                + MessageField.type + " INTEGER,"
                + MessageField.fromId + " VARCHAR(50),"
                + MessageField.toId + " VARCHAR(50),"
                + MessageField.receive + " INTEGER,"
                + MessageField.content + " VARCHAR(500),"
                + MessageField.contentDes + " VARCHAR(500),"
                + MessageField.timestamp + " VARCHAR(50),"
                + MessageField.localFilepath + " VARCHAR(500),"
                + MessageField.state + " INTEGER,"
                + MessageField.failCount + " INTEGER,"
                + MessageField.userName + " VARCHAR(50),"
                + MessageField.userAvatar + " VARCHAR(500),"
                + MessageField.userSex + " VARCHAR(50),"
                + MessageField.highlightText + " VARCHAR(500),"
                + MessageField.highlightTextColor + " VARCHAR(50),"
                + MessageField.messageType + " VARCHAR(50),"
                + MessageField.ext + " TEXT,"
                + MessageField.extra1 + " INTEGER,"
                + MessageField.extra2 + " VARCHAR(50),"
                + MessageField.extra3 + " INTEGER,"
                + MessageField.extra4 + " VARCHAR(50),"
                + MessageField.extra5 + " VARCHAR(50),"
                + MessageField.extra6 + " VARCHAR(50))");
    }
}
