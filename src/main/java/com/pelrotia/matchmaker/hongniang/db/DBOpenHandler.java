/*
 * Defines the app's SQLite schema and its version-by-version migrations on top of
 * SQLiteOpenHelper. The five CREATE strings describe the current shape of the chat list,
 * recent-call list, log, user and interaction tables. onCreate runs all five on a new database.
 * onUpgrade moves any stored version from 1 to 14 up to DB_VERSION by running every step after the
 * old version in order. Each method first asks the Robust PatchProxy whether a patch replaces it,
 * and records JaCoCo probe flags in a shared static array as it runs.
 */
package com.pelrotia.matchmaker.hongniang.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.socket.room.EventLocal;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

import java.util.Arrays;

/**
 * Android calls onCreate or onUpgrade on the first getReadableDatabase or getWritableDatabase
 * call, then stores DB_VERSION in the file.
 */
public class DBOpenHandler extends SQLiteOpenHelper {
    /**
     * When PatchProxy.proxy reports isSupported, each method returns the proxy's result and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 数据库版本号
     * 版本15, 增加extRewardMin，extRewardHour
     **/
    private static final int DB_VERSION = 15;

    /**
     * Coverage flags with 146 slots. $jacocoInit loads them once and every method in the class
     * shares them.
     */
    private static transient boolean[] probes;

    //==================================================
    //  消息聊天列表
    public static String chatListTable = "chatlist";

    /**
     * Fresh installs get these columns from onCreate, and older databases get them through the
     * ALTER steps in onUpgrade. A new column therefore needs both an entry here and a new upgrade
     * step, with DB_VERSION raised. This string is an instance field built when the object is
     * constructed, so it uses whatever value chatListTable holds at that moment.
     */
    private final String chatListSql = "CREATE TABLE IF NOT EXISTS " + chatListTable +
                "(" +
                "sessionid VARCHAR(50) PRIMARY KEY," +                 // session id
                "type VARCHAR(50)," +                                  // 类型
                "fromid VARCHAR(50)," +                                // 会话来自者
                "msgid VARCHAR(50)," +                                 // msg id
                "name VARCHAR(50)," +                                  // 名称
                "avatar VARCHAR(500)," +                               // 头像
                "content VARCHAR(500)," +                              // 内容
                "timestamp VARCHAR(50)," +                             // 时间
                "unreadcount INTEGER," +                               // 未读消息数量
                "sorder INTEGER," +                                    // session排序号
                "msgtablename VARCHAR(500)," +                         // session对应的Chat消息表名
                "draft VARCHAR(500)," +                                //草稿
                "relation VARCHAR(50)," +                              //玩家关系
                "sex VARCHAR(50)," +                                   //玩家性别
                "is_reply VARCHAR(50)," +                              //是否回复
                "uniteType VARCHAR(50)," +                             //灵魂测试类型
                "msg_cost_type VERCHAR(50)," +                         //消息收费类型
                "msg_is_read VERCHAR(50)," +                           //消息是否已读
                "extra1 VARCHAR(50)," +
                "extra2 VARCHAR(50)," +
                "extra3 VARCHAR(50)," +
                "msgBubbleType VARCHAR(50)," +                            //闲聊气泡样式
                "is_reply_new VARCHAR(50)," +                          //是否回复
                "guideTime VARCHAR(50)," +                             //拓展时间
                "guideEndMill VARCHAR(50)," +                          //拓展时间
                "extRewardMin VARCHAR(50)," +                          //拓展时间 红点
                "extRewardHour VARCHAR(50)," +                         //拓展时间 气泡
                "guideType VARCHAR(50)," +                             //拓展时间
                "isBlock INTEGER" +                                    //是否被拉黑
                ")";

    //最近呼叫列表
    public static String callListTable = "lately_call_list";

    /**
     * Already includes isBlock. The version 13 upgrade step depends on this when it decides
     * whether to ALTER the call list.
     */
    private final String callListSql = "CREATE TABLE IF NOT EXISTS " + callListTable +
                "(" +
                "callid VARCHAR(50) PRIMARY KEY," +        // call id
                "fromid VARCHAR(50)," +                    // 会话来自者
                "msgid VARCHAR(50)," +                     // msg id
                "name VARCHAR(50)," +                      // 名称
                "avatar VARCHAR(500)," +                   // 头像
                "content VARCHAR(500)," +                  // 内容
                "timestamp VARCHAR(50)," +                 // 时间
                "unreadcount INTEGER," +                   // 未读消息数量
                "msgtablename VARCHAR(500)," +             // session对应的Chat消息表名
                "sex VARCHAR(50)," +                       //玩家性别
                "is_reply VARCHAR(50)," +                  //是否回复
                "display_type VARCHAR(50)," +
                "msg_call_type VERCHAR(50)," +             //呼叫消息类型
                "msg_is_read VERCHAR(50)," +               //消息是否已读
                "isBlock INTEGER," +                       //是否被拉黑
                "ext VARCHAR(500)," +                      //扩展字段
                "extra1 VARCHAR(50)," +
                "extra2 VARCHAR(50)," +
                "extra3 VARCHAR(50)" +
                ")";

    //LOG信息
    public static String logInfoTable = "log_info_list";

    /**
     * Created by onCreate, and by onUpgrade for databases older than version 13.
     */
    private final String logInfoSql = "CREATE TABLE IF NOT EXISTS " + logInfoTable +
                "(" +
                "logid VARCHAR(50) PRIMARY KEY," +        // log id
                "type VARCHAR(500)," +                    //上传类型
                "content VARCHAR(500)," +                 // 内容
                "timestamp VARCHAR(50)," +                // 时间
                "is_upload VARCHAR(50)," +                // 是否上传
                "extra1 VARCHAR(500)," +
                "extra2 VARCHAR(50)," +
                "extra3 VARCHAR(50)" +
                ")";

    /**
     * The table names are public, non-final statics. The SQL strings read them only when a handler
     * is constructed.
     */
    public static String userTable = "userlist";

    public static String interactTable = "interactlist";

    /**
     * The _id column autoincrements, so this table is the only one here with a generated key
     * rather than a caller-supplied one.
     */
    private final String interactSql = "CREATE TABLE IF NOT EXISTS " + interactTable +
                                                "(" +
                                                "_id INTEGER PRIMARY KEY AUTOINCREMENT," + // 自增ID
                                                "avatarURL VARCHAR(500)," +                                    // 头像
                                                "nickName VARCHAR(50)," +                                    // 名称
                                                "uid VARCHAR(50)," +                                    // uid
                                                "interactedType VARCHAR(50)," +                        // 类型
                                                "interactedDes VARCHAR(50)," +                          // 标题
                                                "sex VARCHAR(50)," +                                    //性别
                                                "newsType VARCHAR(50)," +                              //动态类型,1单图、2视频、3多张、4纯文
                                                "newsPosterURL VARCHAR(500)," +                        //动态封面图
                                                "newsID VARCHAR(50)," +                                //动态ID
                                                "newsText VARCHAR(50)," +                              //动态文字
                                                "newsOwnerID VARCHAR(50)," +                           //动态作者ID
                                                "newsOwnerNickName VARCHAR(50)," +                     //动态作者昵称
                                                "newsOwnerAvatar VARCHAR(500)," +                      //动态作者头像
                                                "newsOwnerSex VARCHAR(50)," +                          //动态作者性别
                                                "commentID VARCHAR(50)," +                             //评论ID
                                                "commentText VARCHAR(50)," +                           //评论文字
                                                "replyerID VARCHAR(50)," +                             //回复用户ID
                                                "replyerNickName VARCHAR(50)," +                       //回复用户昵称
                                                "replyerAvatar VARCHAR(500)," +                        //回复用户头像
                                                "replyerSex VARCHAR(50)," +                            //回复用户性别
                                                "timestamp VARCHAR(50)," +                             //时间
                                                "extra1 VARCHAR(50)," +
                                                "extra2 VARCHAR(50)," +
                                                "extra3 VARCHAR(50)," +
                                                "extra4 VARCHAR(50)," +
                                                "extra5 VARCHAR(50)" +
                                                ")";

    /**
     * Created by onCreate, and again by the first upgrade step for version 1 databases. IF NOT
     * EXISTS keeps the second create harmless if the table is already there.
     */
    private final String userListSql = "CREATE TABLE IF NOT EXISTS " + userTable +
                "(" +
                "user_uid VARCHAR(50) PRIMARY KEY," +     // uid
                "user_sex VARCHAR(50)," +                 // 性别
                "name VARCHAR(50)," +                     // 昵称
                "age VARCHAR(50)," +                      // 年龄
                "timestamp VARCHAR(50)," +                // 时间
                "guard_text VARCHAR(500)," +              // 守护名称
                "guard_id VARCHAR(50)," +                 // 守护id
                "avatar VARCHAR(500)," +                  // 头像
                "grade INTEGER," +                        // 身价
                "extra1 VARCHAR(50)," +
                "extra2 VARCHAR(50)," +
                "extra3 VARCHAR(50)," +
                "extra4 VARCHAR(50)," +
                "extra5 VARCHAR(50)" +
                ")";

    static {
        // Touching the probe array here loads it as soon as the class initialises, before any
        // instance exists.
        boolean[] probes = $jacocoInit();
        probes[145] = true;
    }

    /**
     * Passes a null cursor factory and DB_VERSION, which is 15. Opening a file with a lower stored
     * version runs onUpgrade, and opening a new file runs onCreate.
     */
    public DBOpenHandler(Context context, String name) {
        super(context, name, null, DB_VERSION);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        probes[1] = true;
        probes[2] = true;
        probes[3] = true;
        probes[4] = true;
        probes[5] = true;
    }

    /**
     * Looks the name up in sqlite_master using a bound parameter, so the table name is never
     * spliced into the SQL. It returns true only when at least one table row matches.
     */
    public static boolean tableExists(String tableName, SQLiteDatabase db) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tableName, db}, null, changeQuickRedirect, true, 15265, new Class[]{String.class, SQLiteDatabase.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        // A null database gives false without running any query.
        if (db == null) {
            probes[137] = true;
            return false;
        }
        probes[136] = true;
        boolean exists = false;
        try {
            // The query lists only tables, so a view or index with the same name does not count as
            // a match.
            Cursor cursor = db.rawQuery("SELECT * FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
            probes[138] = true;
            if (cursor.getCount() > 0) {
                probes[139] = true;
                exists = true;
            } else {
                probes[140] = true;
            }
            probes[141] = true;
            cursor.close();
            probes[142] = true;
        } catch (Throwable t) {
            probes[143] = true;
        }
        probes[144] = true;
        return exists;
    }

    /**
     * Builds the full current schema in one pass, with no upgrade steps needed. Tables whose names
     * start with "Chat_" are not created here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        if (PatchProxy.proxy(new Object[]{db}, this, changeQuickRedirect, false, 15263, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Each create carries IF NOT EXISTS, so the order of these five does not matter to SQLite.
        db.execSQL(chatListSql);
        probes[6] = true;
        db.execSQL(callListSql);
        probes[7] = true;
        db.execSQL(logInfoSql);
        probes[8] = true;
        db.execSQL(userListSql);
        probes[9] = true;
        db.execSQL(interactSql);
        probes[10] = true;
    }

    /**
     * The steps are cumulative: each `if (oldVersion <= n)` block falls through to the next,
     * ending with the version 14 step. For example, oldVersion 12 creates the log table, adds the
     * version 13 columns to both lists, then adds extRewardMin and extRewardHour.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, changeQuickRedirect, false, 15264, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Logs both version numbers before any SQL runs, so a failure can be matched to the step
        // that was attempted.
        MDLog.i("DBOpenHandler", "DBOpenHandler:" + oldVersion + "newVersion:" + newVersion);
        try {
            probes[11] = true;
            // 从旧版本开始依次执行之后所有版本的升级步骤；其他旧版本不升级
            switch (oldVersion) {
                // The switch only checks that oldVersion is a known version from 1 to 14. Every
                // known case breaks out to the step chain below.
                case 1:
                    probes[26] = true;
                    break;
                case 2:
                    probes[13] = true;
                    break;
                case 3:
                    probes[14] = true;
                    break;
                case 4:
                    probes[15] = true;
                    break;
                case 5:
                    probes[16] = true;
                    break;
                case 6:
                    probes[17] = true;
                    break;
                case 7:
                    probes[18] = true;
                    break;
                case 8:
                    probes[19] = true;
                    break;
                case 9:
                    probes[20] = true;
                    break;
                case 10:
                    probes[21] = true;
                    break;
                case 11:
                    probes[22] = true;
                    break;
                case 12:
                    probes[23] = true;
                    break;
                case 13:
                    probes[24] = true;
                    break;
                case 14:
                    probes[25] = true;
                    break;
                // Any other old version, including 0 or anything from 15 up, returns without
                // changing the schema. When DB_VERSION is raised, the previous version needs its
                // own case here, or its databases skip the new steps.
                default:
                    probes[12] = true;
                    probes[132] = true;
                    probes[135] = true;
                    return;
            }
            // Version 1 step. It walks every table in sqlite_master and widens each per-session
            // "Chat_" message table, then creates the user table.
            if (oldVersion <= 1) {
                Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name", new String[0]);
                probes[27] = true;
                // The cursor is read in full before it is closed, and the ALTERs run while it is
                // still open.
                while (cursor.moveToNext()) {
                    probes[28] = true;
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    probes[29] = true;
                    // Only tables whose names start with "Chat_" get the two highlight columns.
                    // All other tables, including the list tables defined here, are left alone.
                    if (!name.startsWith("Chat_")) {
                        probes[30] = true;
                    } else {
                        probes[31] = true;
                        String highlightTextSql = "ALTER TABLE " + name + " ADD highlight_text VARCHAR(500)";
                        probes[32] = true;
                        String highlightColorSql = "ALTER TABLE " + name + " ADD highlight_text_color VARCHAR(50)";
                        probes[33] = true;
                        db.execSQL(highlightTextSql);
                        probes[34] = true;
                        db.execSQL(highlightColorSql);
                        probes[35] = true;
                    }
                    probes[36] = true;
                }
                cursor.close();
                // The user table did not exist before version 2. Its full current definition is
                // used here, so the later steps never need to ALTER it.
                db.execSQL(userListSql);
                probes[37] = true;
            }
            // Version 2 step. It removes three fixed system sessions, retags the friend-apply and
            // official sessions, and adds sex and uniteType to the chat list.
            if (oldVersion <= 2) {
                String deleteSql = "DELETE FROM " + chatListTable + " WHERE sessionid = 'msg_-100002'";
                probes[38] = true;
                String deleteSql2 = "DELETE FROM " + chatListTable + " WHERE sessionid = 'msg_-100003'";
                probes[39] = true;
                String deleteSql3 = "DELETE FROM " + chatListTable + " WHERE sessionid = 'msg_-100005'";
                probes[40] = true;
                db.execSQL(deleteSql);
                probes[41] = true;
                db.execSQL(deleteSql2);
                probes[42] = true;
                db.execSQL(deleteSql3);
                probes[43] = true;
                // Sets relation to '-1' for the friend-apply session. For any database at version
                // 7 or below, the version 7 step later replaces this with '-3', so an upgrade from
                // version 2 ends at '-3'.
                String relationSql = "UPDATE " + chatListTable + " SET relation = '-1' WHERE sessionid = 'msg_" + EventLocal.FriendApplyMessage.eventId + "'";
                probes[44] = true;
                db.execSQL(relationSql);
                probes[45] = true;
                // The avatar and eventId values from EventLocal are concatenated straight into the
                // SQL text rather than bound as parameters.
                String officialAvatarSql = "UPDATE " + chatListTable + " SET avatar = '" + EventLocal.OfficalMessage.avatar + "' WHERE sessionid = 'msg_" + EventLocal.OfficalMessage.eventId + "'";
                probes[46] = true;
                String friendApplyAvatarSql = "UPDATE " + chatListTable + " SET avatar = '" + EventLocal.FriendApplyMessage.avatar + "' WHERE sessionid = 'msg_" + EventLocal.FriendApplyMessage.eventId + "'";
                probes[47] = true;
                db.execSQL(officialAvatarSql);
                probes[48] = true;
                db.execSQL(friendApplyAvatarSql);
                probes[49] = true;
                String sexSql = "ALTER TABLE " + chatListTable + " ADD sex VARCHAR(50)";
                probes[50] = true;
                String uniteTypeSql = "ALTER TABLE " + chatListTable + " ADD uniteType VARCHAR(50)";
                probes[51] = true;
                db.execSQL(sexSql);
                probes[52] = true;
                db.execSQL(uniteTypeSql);
                probes[53] = true;
            }
            // Version 3 step. It walks the "Chat_" tables again to add message_type and ext, then
            // adds is_reply with default '1'.
            if (oldVersion <= 3) {
                probes[54] = true;
                Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name", new String[0]);
                probes[55] = true;
                while (cursor.moveToNext()) {
                    probes[56] = true;
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    probes[57] = true;
                    if (!name.startsWith("Chat_")) {
                        probes[58] = true;
                    } else {
                        probes[59] = true;
                        String messageTypeSql = "ALTER TABLE " + name + " ADD message_type VARCHAR(50)";
                        probes[60] = true;
                        String extSql = "ALTER TABLE " + name + " ADD ext VARCHAR(500)";
                        probes[61] = true;
                        db.execSQL(messageTypeSql);
                        probes[62] = true;
                        db.execSQL(extSql);
                        probes[63] = true;
                    }
                    probes[64] = true;
                }
                cursor.close();
                // DEFAULT '1' fills is_reply on every chat-list row that already exists. The
                // onCreate definition has no default, so new databases start with null.
                String isReplySql = "ALTER TABLE " + chatListTable + " ADD is_reply VARCHAR(50) DEFAULT '1'";
                probes[65] = true;
                db.execSQL(isReplySql);
                probes[66] = true;
            }
            // Version 4 step. The interaction table is new here and is created in its current
            // form.
            if (oldVersion <= 4) {
                db.execSQL(interactSql);
                probes[67] = true;
            }
            // Version 5 step. Existing rows get msg_cost_type '0' through the column default.
            if (oldVersion <= 5) {
                String msgCostTypeSql = "ALTER TABLE " + chatListTable + " ADD msg_cost_type VARCHAR(50) DEFAULT '0'";
                probes[68] = true;
                db.execSQL(msgCostTypeSql);
                probes[69] = true;
            }
            // Version 6 step. It blanks msgid on every chat-list row, adds msg_is_read, and makes
            // sure the 'msg_-100009' session exists with relation '-1'.
            if (oldVersion <= 6) {
                String clearMsgIdSql = "UPDATE " + chatListTable + " set msgid = '' where 1";
                probes[70] = true;
                String msgIsReadSql = "ALTER TABLE " + chatListTable + " ADD msg_is_read VARCHAR(50) DEFAULT '0'";
                probes[71] = true;
                // Counts the target session first, because an insert into a table where sessionid
                // is the primary key would fail if that row already exists.
                Cursor cursor = db.rawQuery("SELECT count(*) c FROM chatlist WHERE sessionid = 'msg_-100009'", new String[0]);
                probes[72] = true;
                int count;
                // An empty cursor is treated as a count of zero, which leads to the insert branch.
                if (!cursor.moveToFirst()) {
                    probes[73] = true;
                    count = 0;
                } else {
                    probes[74] = true;
                    count = cursor.getInt(0);
                    probes[75] = true;
                }
                cursor.close();
                String whoSeeMeSql;
                // If the session already exists, only its relation is updated, and its other
                // columns stay as they are.
                if (count > 0) {
                    probes[76] = true;
                    whoSeeMeSql = "UPDATE " + chatListTable + " SET relation = '-1' WHERE sessionid = 'msg_-100009'";
                    probes[77] = true;
                } else {
                    Arrays.fill(probes, 78, 102, true);
                    // This insert does not name msg_is_read. The ALTER that adds the column runs
                    // before it, so the new row gets the '0' default.
                    whoSeeMeSql = "insert into " + chatListTable + " (sessionid, type, fromid, msgid, name, content, unreadcount, avatar, relation) values ('msg_-100009', '1', '0', '', '\u8c01\u770b\u8fc7\u6211', '', 0, 'https://static.example/images/whoseeme.png', '-1') ";
                    probes[102] = true;
                }
                // Clearing msgid runs before the insert, so the inserted row's empty msgid is set
                // by the insert itself rather than by this update.
                db.execSQL(clearMsgIdSql);
                probes[103] = true;
                db.execSQL(msgIsReadSql);
                probes[104] = true;
                db.execSQL(whoSeeMeSql);
                probes[105] = true;
            }
            // Version 7 step. The friend-apply session's relation becomes '-3'.
            if (oldVersion <= 7) {
                String relationSql = "UPDATE " + chatListTable + " set relation = '-3' where sessionid = 'msg_" + EventLocal.FriendApplyMessage.eventId + "'";
                probes[106] = true;
                db.execSQL(relationSql);
                probes[107] = true;
            }
            // Version 8 step. It adds extra3 and msgBubbleType to the chat list.
            if (oldVersion <= 8) {
                String extra3Sql = "ALTER TABLE " + chatListTable + " ADD extra3 VARCHAR(50)";
                probes[108] = true;
                String msgBubbleTypeSql = "ALTER TABLE " + chatListTable + " ADD msgBubbleType VARCHAR(50)";
                probes[109] = true;
                db.execSQL(extra3Sql);
                probes[110] = true;
                db.execSQL(msgBubbleTypeSql);
                probes[111] = true;
            }
            // Version 9 step. This is the same relation change as the version 7 step, applied to
            // the official-message session.
            if (oldVersion <= 9) {
                String relationSql = "UPDATE " + chatListTable + " set relation = '-3' where sessionid = 'msg_" + EventLocal.OfficalMessage.eventId + "'";
                probes[112] = true;
                db.execSQL(relationSql);
                probes[113] = true;
            }
            // Version 10 step. Existing rows get is_reply_new '1' through the column default.
            if (oldVersion <= 10) {
                String isReplyNewSql = "ALTER TABLE " + chatListTable + " ADD is_reply_new VARCHAR(50) DEFAULT '1'";
                probes[114] = true;
                db.execSQL(isReplyNewSql);
                probes[115] = true;
            }
            // Version 11 step. It creates the recent-call table in its current form, isBlock
            // included.
            if (oldVersion <= 11) {
                db.execSQL(callListSql);
                probes[116] = true;
            }
            // Version 12 step. It creates the log table in its current form.
            if (oldVersion <= 12) {
                db.execSQL(logInfoSql);
                probes[117] = true;
            }
            // Version 13 step. The ALTER on callListTable adds a column that callListSql already
            // defines, so it is skipped when the call list was just created by the version 12
            // step.
            if (oldVersion <= 13) {
                String guideTimeSql = "ALTER TABLE " + chatListTable + " ADD guideTime VARCHAR(50)";
                probes[118] = true;
                String guideEndMillSql = "ALTER TABLE " + chatListTable + " ADD guideEndMill VARCHAR(50)";
                probes[119] = true;
                String guideTypeSql = "ALTER TABLE " + chatListTable + " ADD guideType VARCHAR(50)";
                probes[120] = true;
                String chatBlockSql = "ALTER TABLE " + chatListTable + " ADD isBlock INTEGER DEFAULT 0";
                probes[121] = true;
                String callBlockSql = "ALTER TABLE " + callListTable + " ADD isBlock INTEGER DEFAULT 0";
                probes[122] = true;
                db.execSQL(guideTimeSql);
                probes[123] = true;
                db.execSQL(guideEndMillSql);
                probes[124] = true;
                db.execSQL(guideTypeSql);
                probes[125] = true;
                db.execSQL(chatBlockSql);
                probes[126] = true;
                // Only databases at version 12 or 13 still have a call-list table that was created
                // without isBlock. For versions 11 and below, the table was just made from
                // callListSql, which already contains the column.
                if (oldVersion > 11) {
                    db.execSQL(callBlockSql);
                }
                probes[127] = true;
            }
            // Version 14 step. It has no version guard because every old version that reaches this
            // point (1 to 14) lacks these two columns.
            String extRewardMinSql = "ALTER TABLE " + chatListTable + " ADD extRewardMin VARCHAR(50)";
            probes[128] = true;
            db.execSQL(extRewardMinSql);
            probes[129] = true;
            String extRewardHourSql = "ALTER TABLE " + chatListTable + " ADD extRewardHour VARCHAR(50)";
            probes[130] = true;
            db.execSQL(extRewardHourSql);
        } catch (SQLException e) {
            probes[133] = true;
            e.printStackTrace();
            probes[134] = true;
            probes[135] = true;
            // Rethrowing keeps half-run steps from being committed. The next attempt starts again
            // from the same oldVersion.
            throw e;
        }
        probes[131] = true;
        probes[132] = true;
        probes[135] = true;
    }

    /**
     * Returns the shared probe array, fetching it once through Offline.getProbes with this class's
     * id and a length of 146.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15266, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        // The first caller stores the array in the static field, and every later call reuses it.
        boolean[] probes = DBOpenHandler.probes;
        if (probes == null) {
            probes = Offline.getProbes(-1874362449914056757L, "com/pelrotia/matchmaker/hongniang/db/DBOpenHandler", 146);
            DBOpenHandler.probes = probes;
        }
        return probes;
    }
}
