/*
 * Stores PhotoMomMessage objects, each with a RoomMessageEvent attached, in the SQLite table named
 * at construction, mapping their fields to columns and back. Single writes turn a message into a
 * column map with toValues and hand it to the BaseDao helpers, while insertBatch binds a compiled
 * statement inside one transaction. Reads come back through fromCursor/populateFromCursor, which
 * also unpacks the ext JSON into mention fields. insertWithRetry and hasType20 share the
 * tableReady flag: each creates the table before first use and clears the flag after an unexpected
 * error so the next attempt creates it again. The remaining queries filter on type, message_type,
 * state, receive, fromid or _id.
 */
package com.pelrotia.matchmaker.hongniang.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.database.sqlite.SQLiteStatement;

import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.bean.family.FamilyMsgAt;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.crypto.MsgTableCreator;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.util.MULog;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDao extends BaseDao {
    // 消息表是否已确认创建，操作失败时重置
    private boolean tableReady;

    public MessageDao(SQLiteDatabase database, String tableName) {
        super(database, tableName);
    }

    /**
     * Android's bindString rejects null, so a null value is bound as SQL NULL instead.
     */
    private void bindText(SQLiteStatement statement, int index, String text) {
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }

    /**
     * Builds the column map used by every single-row insert and update; most columns come from the
     * attached event, so msg.getEvent() must be non-null. The content column here is taken from
     * the event text, whereas insertBatch binds msg.getContent(). There is no extra2 entry,
     * although populateFromCursor reads extra2 into the click state.
     */
    private Map<String, Object> toValues(PhotoMomMessage msg) {
        final Map<String, Object> values = new HashMap<>();
        values.put("msgid", msg.getId());
        values.put("action", msg.getAction());
        values.put("content", msg.getEvent().getText());
        values.put("content_des", msg.getContentDes());
        values.put("type", msg.getType());
        values.put("fromid", msg.getFrom());
        values.put("toid", msg.getTo());
        values.put("receive", msg.getReceive());
        values.put("timestamp", msg.getTime());
        values.put("local_filepath", msg.getLocalFilePath());
        values.put("user_name", msg.getEvent().getUsername());
        values.put("user_avatar", msg.getEvent().getAvatar());
        values.put("user_sex", msg.getEvent().getSex());
        values.put("state", msg.getSendState());
        values.put("fail_count", msg.getFailCount());
        values.put("extra1", msg.getExtra1());
        values.put("ext", msg.getEvent().getExt());
        values.put("highlight_text", msg.getEvent().getHighlightText());
        values.put("message_type", msg.getEvent().getContentSource());
        values.put("extra3", msg.getEvent().getMsgCostType());
        values.put("extra4", msg.getEvent().getMsgCostLabel());
        values.put("highlight_text_color", msg.getEvent().getHighlightTextColor());
        return values;
    }

    /**
     * Matches rows on the given msgId but writes msg's own id into the msgid column, so this can
     * move a row from an old id to a new one; updateMessage keys on msg.getId() instead.
     */
    public void updateByMsgId(String msgId, PhotoMomMessage msg) {
        Map<String, Object> values = toValues(msg);
        updateValueMap(values, new String[]{"msgid"}, new Object[]{msgId});
    }

    @Override
    public void insert(Object item) {
        // Callers must pass a PhotoMomMessage, otherwise the cast throws ClassCastException; the
        // same holds for update and delete.
        PhotoMomMessage photoMomMessage = (PhotoMomMessage) item;
        insertWithRetry(photoMomMessage);
    }

    @Override
    public void update(Object item) {
        PhotoMomMessage photoMomMessage = (PhotoMomMessage) item;
        updateMessage(photoMomMessage);
    }

    public PhotoMomMessage buildFromCursor(Cursor cursor) {
        // The event is attached before populating because populateFromCursor writes several
        // columns straight into msg.getEvent().
        PhotoMomMessage msg = new PhotoMomMessage();
        RoomMessageEvent event = new RoomMessageEvent();
        msg.setEvent(event);
        populateFromCursor(msg, cursor);
        return msg;
    }

    @Override
    public void delete(Object item) {
        PhotoMomMessage photoMomMessage = (PhotoMomMessage) item;
        deleteByMsgId(photoMomMessage);
    }

    public void populateFromCursor(PhotoMomMessage msg, Cursor cursor) {
        msg.setDbId(cursor.getInt(cursor.getColumnIndex("_id")));
        msg.setAction(cursor.getString(cursor.getColumnIndex("action")));
        msg.setId(cursor.getString(cursor.getColumnIndex("msgid")));
        msg.setType(cursor.getInt(cursor.getColumnIndex("type")));
        msg.setFrom(cursor.getString(cursor.getColumnIndex("fromid")));
        msg.setTo(cursor.getString(cursor.getColumnIndex("toid")));
        // timestamp is stored as text, matching insertBatch's msg.getTime() + "", and is parsed
        // back to a long here.
        msg.setTime(Long.parseLong(cursor.getString(cursor.getColumnIndex("timestamp"))));
        msg.setSendState(cursor.getInt(cursor.getColumnIndex("state")));
        msg.setLocalFilePath(cursor.getString(cursor.getColumnIndex("local_filepath")));
        msg.setContent(cursor.getString(cursor.getColumnIndex("content")));
        msg.setContentDes(cursor.getString(cursor.getColumnIndex("content_des")));
        msg.getEvent().setUsername(cursor.getString(cursor.getColumnIndex("user_name")));
        msg.getEvent().setAvatar(cursor.getString(cursor.getColumnIndex("user_avatar")));
        msg.setSex(cursor.getString(cursor.getColumnIndex("user_sex")));
        msg.setFailCount(cursor.getInt(cursor.getColumnIndex("fail_count")));
        msg.setExtra1(cursor.getInt(cursor.getColumnIndex("extra1")));
        msg.setReceive(cursor.getInt(cursor.getColumnIndex("receive")));
        msg.getEvent().setExt(cursor.getString(cursor.getColumnIndex("ext")));
        msg.getEvent().setHighlightText(cursor.getString(cursor.getColumnIndex("highlight_text")));
        msg.getEvent().setContentSource(cursor.getString(cursor.getColumnIndex("message_type")));
        msg.getEvent().setMsgCostType(cursor.getInt(cursor.getColumnIndex("extra3")));
        msg.getEvent().setMsgCostLabel(cursor.getString(cursor.getColumnIndex("extra4")));
        msg.getEvent().setHighlightTextColor(cursor.getString(cursor.getColumnIndex("highlight_text_color")));
        msg.setClickState(cursor.getString(cursor.getColumnIndex("extra2")));
        // Without a non-empty ext value, the mention and push fields stay unset and parsing stops.
        if (msg.getEvent() == null || !StringUtils.isNotEmpty(msg.getEvent().getExt())) {
            return;
        }

        try {
            JSONObject object = new JSONObject(msg.getEvent().getExt());
            MessageUtils.parseExt(msg, object, msg.getType());
            // org.json's optString yields an empty string for a missing key, so absent keys become
            // "" rather than null.
            msg.pushTaskId = object.optString("pushTaskId");
            msg.getEvent().setAtUid(object.optString("atUid"));
            msg.getEvent().setAtColor(object.optString("atColor"));
            msg.getEvent().setAtName(object.optString("atName"));
            msg.getEvent().setUnShow(object.optString("unShow"));
            JSONArray array = object.optJSONArray("atList");
            // A missing or empty atList leaves the event's atList unset instead of setting an
            // empty list.
            if (array == null || array.length() <= 0) {
                return;
            }

            List<FamilyMsgAt> atList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject itemObject = array.optJSONObject(i);
                // Array entries that are not JSON objects are skipped, so atList may be shorter
                // than the array.
                if (itemObject != null) {
                    FamilyMsgAt item = new FamilyMsgAt(itemObject);
                    atList.add(item);
                }
            }
            msg.getEvent().setAtList(atList);
        } catch (JSONException e) {
            // A JSON error is only printed; fields assigned before the failing call keep their
            // values and the row is still returned.
            e.printStackTrace();
        }
    }


    public void deleteByMsgId(PhotoMomMessage msg) {
        deleteValue("msgid", msg.getId());
    }

    /**
     * Makes up to three attempts. For example, if i = 0 and i = 1 fail with a generic error and i
     * = 2 fails too, then i + 1 == 3 and that last error is rethrown.
     */
    public void insertWithRetry(PhotoMomMessage message) {
        int maxRetry = 3;
        for (int i = 0; i < maxRetry; i++) {
            try {
                if (!this.tableReady) {
                    MsgTableCreator.createMessageTable(this.tableName);
                    this.tableReady = true;
                }
                this.insertValueMap(this.toValues(message));
                // After a successful insert, the packet is handed to DistributeDAO only for
                // photoIndex 0 and only when the sender is not the current user.
                if (message.photoIndex == 0 && !StringUtils.isEqual(message.getFrom(), HiGameKit.getInstance().getCurrentUserHiID())) {
                    DistributeDAO.getInstance().consumePacket2(message.extraData, message.sortTime);
                }
                break;
            } catch (SQLiteConstraintException e) {
                throw e;
            } catch (SQLiteFullException e) {
                throw e;
            } catch (SQLiteReadOnlyDatabaseException e) {
                throw e;
            } catch (Exception e) {
                // Clearing the flag makes the next attempt recreate the table before inserting
                // again.
                tableReady = false;
                if (i + 1 == maxRetry) {
                    throw e;
                }
                MULog.INSTANCE.i("---------->", "insertFields fail " + message.getId() + " " + e.getMessage(), "imCost", true);
            }
        }
    }

    /**
     * Inserts all rows in one transaction with a single compiled statement that is rebound for
     * each message. Only the sixteen listed columns are written, so ext, highlight and cost
     * columns stay NULL for batch rows. An empty list commits an empty transaction.
     */
    public void insertBatch(List<PhotoMomMessage> msgs) {
        String sql = "INSERT INTO " + this.tableName + " (" +
                "msgid" + "," +
                "type" + "," +
                "action" + "," +
                "fromid" + "," +
                "toid" + "," +
                "receive" + "," +
                "content" + "," +
                "timestamp" + "," +
                "content_des" + "," +
                "local_filepath" + "," +
                "user_name" + "," +
                "user_avatar" + "," +
                "user_sex" + "," +
                "state" + "," +
                "extra1" + "," +
                "fail_count" + ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        this.database2.beginTransaction();
        try {
            SQLiteStatement statement = this.database2.compileStatement(sql);
            for(PhotoMomMessage msg : msgs) {
                this.bindText(statement, 1, msg.getId());
                statement.bindLong(2, msg.getType());
                this.bindText(statement, 3, msg.getAction());
                this.bindText(statement, 4, msg.getFrom());
                this.bindText(statement, 5, msg.getTo());
                statement.bindLong(6, msg.getReceive());
                this.bindText(statement, 7, msg.getContent());
                this.bindText(statement, 8, msg.getTime() + "");
                this.bindText(statement, 9, msg.getContentDes());
                this.bindText(statement, 10, msg.getLocalFilePath());
                this.bindText(statement, 11, msg.getEvent().getUsername());
                this.bindText(statement, 12, msg.getEvent().getAvatar());
                this.bindText(statement, 13, msg.getSex());
                statement.bindLong(14, msg.getSendState());
                statement.bindLong(15, msg.getExtra1());
                statement.bindLong(16, msg.getFailCount());
                statement.executeInsert();
            }
            // If any executeInsert throws, this is skipped and endTransaction in the finally block
            // rolls back every row of the batch.
            this.database2.setTransactionSuccessful();
        } finally {
            this.database2.endTransaction();
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Dao 通用接口                                                        */
    /* ------------------------------------------------------------------ */

    @Override
    public Object fromCursor(Cursor cursor) {
        return buildFromCursor(cursor);
    }

    @Override
    public void populate(Object entity, Cursor cursor) {
        populateFromCursor((PhotoMomMessage) entity, cursor);
    }

    public List<PhotoMomMessage> listAll() {
        // Empty column and value arrays ask the base helper for every row.
        return findWhereAndOr(new String[0], new String[0], false, false);
    }

    public List<PhotoMomMessage> listUnreadReceived() {
        // Excludes message_type 3 and -11 to -15 from received rows. The explicit "is null" branch
        // is needed because != against NULL is not true in SQL, so rows without a message_type
        // would otherwise drop out.
        return findWhere("receive = 1 and ((message_type != 3 and message_type != -11 and message_type != -12 and message_type != -13 and message_type != -15 and message_type != -14)" +
                " or message_type is null)", new String[0]);
    }

    public List<PhotoMomMessage> listUnreadReceivedNoSystem() {
        // Same filter as listUnreadReceived, except that message_type 3 rows are kept.
        return findWhere("receive = 1 and ((message_type != -11 and message_type != -12 and message_type != -13 and message_type != -15 and message_type != -14)" +
                " or message_type is null)", new String[0]);
    }

    /** 不存在 type = 13 的消息，且存在当前用户发出的 message_type = 3 的消息时，返回true*/
    public boolean hasFamilyAtMessage() {
        // The second query runs only when no type 13 row exists; otherwise the result is false
        // straight away.
        List<PhotoMomMessage> typeEquals13MessageList = findWhere("type = 13", new String[0]);
        if (ListUtil.isEmpty(typeEquals13MessageList)) {
            String selfUid = HiGameKit.getInstance().getCurrentUserHiID();
            List<PhotoMomMessage> fromEqualsMeAndMessageTypeEquals3MessageList = findWhere("fromid = ? and message_type = 3", new String[]{selfUid});
            if (ListUtil.isNotEmpty(fromEqualsMeAndMessageTypeEquals3MessageList)) {
                return true;
            }
        }
        return false;
    }

    /** 查找 type = 13 且 content 为指定提示文案的消息，如果不存在，返回true*/
    public boolean hasType13Content() {
        // The tip constant is turned into a string and compared with content for exact equality.
        List<PhotoMomMessage> messageList = findWhere("type = 13 and content = ?", new String[]{String.valueOf(Constants.realAuthPassedTip)});
        if (ListUtil.isEmpty(messageList)) {
            return true;
        }
        return false;
    }

    /** 查找 type = 20 的消息，如果不存在，返回true*/
    public boolean hasType20() {
        // Uses the same three-attempt pattern and tableReady handling as insertWithRetry. Finding
        // rows breaks out of the loop and returns false; finding none returns true.
        for (int i = 0; i < 3; i++) {
            try {
                if (!this.tableReady) {
                    MsgTableCreator.createMessageTable(this.tableName);
                    this.tableReady = true;
                }

                List<PhotoMomMessage> typeEquals20MessageList = findWhere("type = 20", new String[0]);
                if (ListUtil.isEmpty(typeEquals20MessageList)) {
                    return true;
                }
                break;
            } catch (SQLiteConstraintException e) {
                throw e;
            } catch (SQLiteFullException e) {
                throw e;
            } catch (SQLiteReadOnlyDatabaseException e) {
                throw e;
            } catch (Exception e) {
                tableReady = false;
                if (i + 1 == 3) {
                    throw e;
                }
            }
        }
        return false;
    }

    /** 查找 type = 19 且 content 为指定提示文案的消息，如果不存在，返回true*/
    public boolean hasType19Content() {
        List<PhotoMomMessage> messageList = findWhere("type = 19 and content = ?", new String[]{String.valueOf(Constants.chargeRequiredTip)});
        if (ListUtil.isEmpty(messageList)) {
            return true;
        }
        return false;
    }

    /** 在最近五条消息中查找 ext 中 unShow 为 1 的消息*/
    public List<PhotoMomMessage> listUnShownRecent() {
        // The inner query keeps the five newest rows by timestamp, and the outer filter keeps
        // those whose ext text contains "unShow":"1" written exactly so, without spaces.
        String sql = "select * from (select * from " + this.tableName + " order by timestamp desc limit 5) where ext like '%\"unShow\":\"1\"%'";
        return queryList(sql, new String[0]);
    }

    public List<PhotoMomMessage> listRecent(int limit) {
        return findWhere("type = 0 or type = 1 or type = 110 or type = 107 order by timestamp desc limit " + limit, new String[0]);
    }

    public List<PhotoMomMessage> listPending() {
        // Returns rows with send state 0, newest first.
        return findWhere("state = 0 order by timestamp desc", new String[0]);
    }
    /** 查询消息类型为-12的消息*/
    public List<PhotoMomMessage> listMessageType12() {
        return findWhere("message_type = -12", new String[0]);
    }
    /** 查询消息类型为-15的消息*/
    public List<PhotoMomMessage> listMessageType15() {
        return findWhere("message_type = -15", new String[0]);
    }
    /** 查询消息类型为-13的消息*/
    public List<PhotoMomMessage> listMessageType13() {
        return findWhere("message_type = -13", new String[0]);
    }
    /** 查询消息类型为-14的消息*/
    public List<PhotoMomMessage> listMessageType14() {
        return findWhere("message_type = -14", new String[0]);
    }
    /** 按 message_type 查询消息 */
    public List<PhotoMomMessage> listByMessageType(String typeID) {
        // typeID is bound as a parameter, so any message_type value can be queried, including
        // those with their own helpers above.
        return findWhere("message_type = ?", new String[]{typeID});
    }
    /** 查询extra3 = 2的所有内容*/
    public List<PhotoMomMessage> listExtra3Type2() {
        return findWhere("extra3 = 2", new String[0]);
    }
    public List<PhotoMomMessage> listByColumns(String[] columnArray , String[] contentArray) {
        // Mismatched array lengths return an empty list without querying.
        if (columnArray.length != contentArray.length) {
            return new ArrayList<>();
        } else {
            StringBuilder sql = new StringBuilder();
            // Joins one "column = ?" term per column with " and "; for example, {"fromid","type"}
            // becomes "fromid = ? and type = ?", and contentArray supplies the values in the same
            // order.
            for (int i = 0; i < columnArray.length; i++) {
                sql.append(columnArray[i]).append(" = ?");
                if (i+1 < columnArray.length) {
                    sql.append(" and ");
                }
            }
            return findWhere(sql.toString(), contentArray);
        }
    }
    /** startId 为 -1 时从头分页查询，否则查询 _id 小于 startId 的消息 */
    public List<PhotoMomMessage> listBeforeId(int startId,int limit) {
        // A startId of -1 means the first page, starting at offset 0. Any other value returns up
        // to limit rows with _id below startId; for example, startId 120 and limit 20 give at most
        // 20 rows with _id under 120. Both branches leave out state 5 and types 1003 and 3 and
        // order by _id.
        if (startId == -1) {
             return findWhereLimitedPaged(
                    new String[]{"state", "type", "type"},
                    new String[]{"!=", "!=", "!="},
                    new String[]{"5", "1003", "3"},
                    "_id",
                    false, 0,limit);
        } else {
            return findWhereLimited(
                    new String[]{"state", "type", "type", "_id"},
                    new String[]{"!=", "!=", "!=", "<"},
                    new String[]{"5", "1003", "3", String.valueOf(startId)},
                    "_id",
                    false,limit);
        }


    }
    /**
     * 更新数据库数据
     *
     */
    public void updateMessage(PhotoMomMessage msg) {
        // Keys the update on the message's own id, so the msgid column itself stays the same.
        updateValueMap(toValues(msg), new String[]{"msgid"}, new Object[]{msg.getId()});
    }
}
