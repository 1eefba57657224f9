/*
 * Maps Session objects to and from rows of the session table, and changes single columns of one
 * row by session id. toValues and fromCursor are the two halves of that mapping: numeric fields go
 * in as strings and come back through number(), which turns a missing, empty or unparsable value
 * into 0. Every per-column setter funnels into update(id, values). The list operations run inside
 * one transaction, so each batch commits or rolls back as a whole.
 */
package com.pelrotia.matchmaker.hongniang.db.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.DBOpenHandler;
import com.pelrotia.matchmaker.hongniang.db.TableField;
import com.pelrotia.matchmaker.hongniang.im.SessionBatchDeleteCallback;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;

import java.util.List;

/**
 * Process-wide access to the session list (DBOpenHandler.chatListTable) of the message database:
 * one row a conversation, keyed by session id. DistributeHandler writes through it on its worker
 * thread; reset() drops it at logout and the next getInstance() opens the database again.
 */
public class SessionDBService implements TableField.SessionField {
    /**
     * Guarded by the class lock through the two synchronized static methods; it stays null after
     * reset() until the next getInstance().
     */
    private static SessionDBService instance;
    /**
     * Taken from HiGameKit once, when the instance is built, so this instance keeps that handle
     * for its whole life; only a new instance after reset() asks for it again.
     */
    private final SQLiteDatabase database;

    private SessionDBService() {
        this.database = HiGameKit.getApp().getSqliteInstance();
    }

    public static synchronized SessionDBService getInstance() {
        if (instance == null) {
            instance = new SessionDBService();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    /**
     * Writes every mapped column except the sort order, so an update through saveOrUpdateSession
     * leaves a value set by updateSessionOrder in place. Numbers such as timestamp, relation and
     * guideTime go in as decimal strings, and the extra1..extra3 columns carry displayType, ext
     * and isShowReply.
     */
    private ContentValues toValues(Session session) {
        ContentValues values = new ContentValues();
        values.put(sessionId, session.sessionid);
        values.put(type, session.type);
        values.put(fromId, session.fromid);
        values.put(msgId, session.msgid);
        values.put(name, session.name);
        values.put(avatar, session.avatar);
        values.put(content, session.content);
        values.put(timestamp, String.valueOf(session.timestamp));
        values.put(unreadcount, session.unreadCount);
        values.put(msgTableName, session.msgTableName);
        values.put(relation, String.valueOf(session.relation));
        values.put(sex, session.sex);
        values.put(isReply, session.isReply);
        values.put(isReplyNew, session.isReplyNew);
        values.put(msgCostType, String.valueOf(session.msgCostType));
        values.put(msgIsRead, String.valueOf(session.msgIsRead));
        values.put(extra1, session.displayType);
        values.put(extra2, session.ext);
        values.put(extra3, session.isShowReply);
        values.put(msgBubbleType, session.msgBubbleType);
        values.put(guideTime, String.valueOf(session.guideTime));
        values.put(guideEndMill, String.valueOf(session.guideEndMill));
        values.put(guideType, session.guideType);
        return values;
    }

    /**
     * getColumnIndex gives -1 for a column the cursor does not carry, and that yields null here
     * instead of a failed read.
     */
    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    /**
     * Null, empty and unparsable text all read as 0: "12a" gives 0, while "1700" gives 1700;
     * callers narrow the result to int where the field is an int.
     */
    private static long number(Cursor cursor, String column) {
        String value = text(cursor, column);
        try {
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The inverse of toValues: each text column comes back through text() and each numeric one
     * through number(), so a row with a blank unread count yields unreadCount 0.
     */
    private static Session fromCursor(Cursor cursor) {
        Session session = new Session(text(cursor, sessionId));
        session.type = text(cursor, type);
        session.fromid = text(cursor, fromId);
        session.msgid = text(cursor, msgId);
        session.name = text(cursor, name);
        session.avatar = text(cursor, avatar);
        session.content = text(cursor, content);
        session.timestamp = number(cursor, timestamp);
        session.unreadCount = (int) number(cursor, unreadcount);
        session.msgTableName = text(cursor, msgTableName);
        session.relation = (int) number(cursor, relation);
        session.sex = text(cursor, sex);
        session.isReply = text(cursor, isReply);
        session.isReplyNew = text(cursor, isReplyNew);
        session.msgCostType = (int) number(cursor, msgCostType);
        session.msgIsRead = (int) number(cursor, msgIsRead);
        session.displayType = text(cursor, extra1);
        session.ext = text(cursor, extra2);
        session.isShowReply = text(cursor, extra3);
        session.msgBubbleType = text(cursor, msgBubbleType);
        session.guideTime = (int) number(cursor, guideTime);
        session.guideEndMill = number(cursor, guideEndMill);
        session.guideType = text(cursor, guideType);
        return session;
    }

    private void update(String id, ContentValues values) {
        database.update(DBOpenHandler.chatListTable, values, sessionId + "=?", new String[]{id});
    }

    /**
     * The value goes in as its decimal text or as SQL NULL, e.g. update(id, unreadcount, 5) stores
     * "5"; if no row holds the id, the update matches nothing and nothing changes.
     */
    private void update(String id, String column, Object value) {
        ContentValues values = new ContentValues();
        values.put(column, value == null ? null : String.valueOf(value));
        update(id, values);
    }

    /**
     * Reads all columns of the first matching row, or returns null when no row matches; the
     * finally closes the cursor even if the mapping throws.
     */
    public Session getSession(String id) {
        Cursor cursor = database.query(DBOpenHandler.chatListTable, null, sessionId + "=?", new String[]{id}, null, null, null);
        try {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    /** Inserts the session, or updates the row that already holds its id. */
    public void saveOrUpdateSession(Session session) {
        // update returns the number of rows it changed, so 0 means no row holds this id yet, and
        // the same values are inserted instead.
        ContentValues values = toValues(session);
        if (database.update(DBOpenHandler.chatListTable, values, sessionId + "=?", new String[]{session.sessionid}) == 0) {
            database.insert(DBOpenHandler.chatListTable, null, values);
        }
    }

    /** Writes one column (extra2, extra3, guideEndMill...) of the session. */
    public void updateMultipleFields(String id, String column, String value) {
        update(id, column, value);
    }

    public void updateSessionInfo(String id, String userName, String userAvatar, String userSex) {
        ContentValues values = new ContentValues();
        values.put(name, userName);
        values.put(avatar, userAvatar);
        values.put(sex, userSex);
        update(id, values);
    }

    /** The session's display type. */
    public void updateIntValue(String id, String displayType) {
        update(id, extra1, displayType);
    }

    /** The session's last text. */
    public void updateStringField(String id, String text) {
        update(id, content, text);
    }

    /** The pay state of the session's last message. */
    public void updateSessionText(String id, String costType) {
        update(id, msgCostType, costType);
    }

    /** The session's unread count. */
    public void updateIntField(String id, int count) {
        update(id, unreadcount, count);
    }

    public void updateSessionOrder(String id, int order) {
        update(id, sorder, order);
    }

    public void updateSessionStatus(String id, String reply) {
        update(id, isReply, reply);
    }

    public void updateLongField(String id, long time) {
        update(id, timestamp, time);
    }

    /** Marks the sessions with these ids as read. */
    public void updateSessionsByIds(List<String> ids) {
        // A null list does nothing; an empty one opens and commits an empty transaction.
        if (ids == null) {
            return;
        }
        // One transaction covers the whole list: if any update throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every change back.
        database.beginTransaction();
        try {
            for (String id : ids) {
                update(id, unreadcount, 0);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void clearUnreadCount() {
        ContentValues values = new ContentValues();
        values.put(unreadcount, 0);
        // A null where clause matches every row, so all sessions drop to zero unread.
        database.update(DBOpenHandler.chatListTable, values, null, null);
    }

    public void removeSession(String id) {
        database.delete(DBOpenHandler.chatListTable, sessionId + "=?", new String[]{id});
    }

    public void removeSessionById(String id) {
        removeSession(id);
    }

    /** Removes the session (DistributeDAO.deleteSessionBean). */
    public void saveSession(Session session) {
        if (session != null) {
            removeSession(session.sessionid);
        }
    }

    /** Removes the sessions with these ids (DistributeDAO.querySessionList). */
    public void saveSessionList(List<String> ids) {
        if (ids == null) {
            return;
        }
        // The same all-or-nothing pattern as updateSessionsByIds, here applied to deletes.
        database.beginTransaction();
        try {
            for (String id : ids) {
                removeSession(id);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Removes the callback's sessions, then runs its step. */
    public void batchDeleteSession(SessionBatchDeleteCallback callBack) {
        if (callBack == null) {
            return;
        }
        // The rows are removed and the transaction has ended before execute runs.
        saveSessionList(callBack.items);
        callBack.execute();
    }

    public void deleteAll() {
        // The null where clause deletes every session row; this method leaves the per-session
        // message tables as they are.
        database.delete(DBOpenHandler.chatListTable, null, null);
    }
}
