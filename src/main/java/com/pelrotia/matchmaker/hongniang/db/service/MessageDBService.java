/*
 * Routes chat-message reads and writes to per-session SQLite tables, each picked by a session type
 * and a remote id. A lazily created singleton holds one SQLiteDatabase from HiGameKit's app and an
 * LruCache of up to ten MessageDao objects. On a cache miss, getTable creates the DAO for the
 * table named by MsgTableCreator.getChatTableName, and each data method then hands one query or
 * update to that DAO. Methods that take a PhotoMomMessage get the session from its getAction() and
 * getDisplayContent() values. Most methods catch Exception, print it and return false, null or
 * nothing, so a failed lookup looks like an empty result. Apart from the constructor, every method
 * first asks PatchProxy and returns the proxied result when isSupported is true.
 */
package com.pelrotia.matchmaker.hongniang.db.service;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.LruCache;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.crypto.MsgTableCreator;
import com.pelrotia.matchmaker.hongniang.db.dao.BaseDao;
import com.pelrotia.matchmaker.hongniang.db.dao.MessageDao;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MULog;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Entry point to operations of the database.
 * This is a singleton class and is accessed via the {@link #getInstance()}.
 * After usage, {@link #release()} should be called so that the cached
 * tables are released.
 */
public class MessageDBService {
    /**
     * Redirect handle passed to every PatchProxy.proxy call; when a call reports isSupported, the
     * method returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe flags, filled once by $jacocoInit and then shared by all methods; each
     * probes[n] = true only marks a branch as reached and never changes a result.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Volatile so the double-checked test in getInstance sees a fully built object; release sets
     * it to null, and the next getInstance then builds a fresh service.
     */
    private static volatile MessageDBService instance;
    /**
     * Shared handle for every DAO this service creates; it is null after close, and getDatabase
     * fetches it again from HiGameKit on demand.
     */
    protected SQLiteDatabase database;
    /**
     * Maps "sessionType-remoteId" keys to DAOs and holds at most ten of them; a key evicted by the
     * eleventh distinct session is rebuilt by getTable on its next use. Only release sets the
     * field itself to null.
     */
    private LruCache<String, MessageDao> tableCache;

    /**
     * Private, so instances come only from getInstance; the database is fetched up front and the
     * DAO cache is sized at ten entries.
     */
    private MessageDBService() {
        boolean[] probes = $jacocoInit();
        this.database = null;
        probes[0] = true;
        this.database = HiGameKit.getApp().getSqliteInstance();
        probes[1] = true;
        this.tableCache = new LruCache<>(10);
        probes[2] = true;
    }

    /**
     * Clears the singleton under the same class lock that getInstance uses, so a release cannot
     * interleave with construction. The database handle is left open; close is the only method
     * here that closes it. A MessageDBService reference taken before this call keeps a null
     * tableCache afterwards, so getTable on it throws NullPointerException; take a new reference
     * from getInstance instead.
     */
    public static void release() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (instance == null) {
            probes[8] = true;
        } else {
            try {
                synchronized (MessageDBService.class) {
                    probes[9] = true;
                    if (instance.tableCache == null) {
                        probes[10] = true;
                    } else {
                        // The cache reference is set to null on every path, including when
                        // evictAll throws, so the released instance no longer refers to its DAOs.
                        try {
                            probes[11] = true;
                            instance.tableCache.evictAll();
                            instance.tableCache = null;
                            probes[12] = true;
                        } catch (Exception e) {
                            instance.tableCache = null;
                            probes[13] = true;
                        } catch (Throwable th) {
                            instance.tableCache = null;
                            probes[14] = true;
                            throw th;
                        }
                    }
                    // Clearing the singleton last means the next getInstance call builds a new
                    // service with a fresh ten-entry cache.
                    instance = null;
                }
                probes[15] = true;
            } catch (Throwable th) {
                probes[16] = true;
                throw th;
            }
        }
        probes[17] = true;
    }

    /**
     * Returns the DAO of the chat table for the given session type and remote id,
     * creating and caching it on first use.
     */
    private MessageDao getTable(String sessionType, String remoteId) {
        // Central lookup behind every data method: the key is built from the pair, a cached DAO is
        // reused when present, and otherwise a DAO is created on the current database handle and
        // cached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15718, new Class[]{String.class, String.class}, MessageDao.class);
        if (result.isSupported) {
            return (MessageDao) result.result;
        }
        boolean[] probes = $jacocoInit();
        // An empty remote id is rejected with a NullPointerException before the cache is touched;
        // most callers catch it and fall back to their default result.
        if (StringUtils.isEmpty(remoteId)) {
            probes[26] = true;
            NullPointerException nullPointerException = new NullPointerException("trying to get a no id table");
            probes[27] = true;
            throw nullPointerException;
        }
        // The key joins both parts with a dash, so session type "2" with remote id "100" gives the
        // key "2-100".
        String key = sessionType + "-" + remoteId;
        probes[28] = true;
        // On a hit the stored DAO is returned; each get also refreshes the entry's recency in the
        // LRU order.
        if (this.tableCache.get(key) != null) {
            probes[29] = true;
            MessageDao messageDao = this.tableCache.get(key);
            probes[30] = true;
            return messageDao;
        }
        // getDatabase may fetch a new handle after close. If the handle is still null, null is
        // returned instead of a DAO, and every caller checks for that null before using the table.
        if (getDatabase() != null) {
            probes[31] = true;
            MessageDao messageDao2 = new MessageDao(getDatabase(), MsgTableCreator.getChatTableName(sessionType, remoteId));
            probes[32] = true;
            this.tableCache.put(key, messageDao2);
            probes[33] = true;
            return messageDao2;
        }
        probes[34] = true;
        return null;
    }

    /**
     * Double-checked lazy creation: the unlocked test avoids taking the class lock once the
     * instance exists, and the second test inside the lock stops two threads that both saw null
     * from each building a service.
     */
    public static MessageDBService getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15714, new Class[0], MessageDBService.class);
        if (result.isSupported) {
            return (MessageDBService) result.result;
        }
        boolean[] probes = $jacocoInit();
        if (instance == null) {
            try {
                synchronized (MessageDBService.class) {
                    probes[4] = true;
                    if (instance == null) {
                        instance = new MessageDBService();
                    }
                }
                probes[5] = true;
            } catch (Throwable th) {
                probes[6] = true;
                throw th;
            }
        } else {
            probes[3] = true;
        }
        MessageDBService messageDBService = instance;
        probes[7] = true;
        return messageDBService;
    }

    /**
     * Returns true when listMessageType13 finds no rows for the session. A missing DAO or any
     * exception, including the empty-remote-id rejection in getTable, yields false rather than
     * true.
     */
    public boolean isTableEmpty(String sessionType, String remoteId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15746, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[250] = true;
            } else {
                probes[248] = true;
                boolean isEmpty = ListUtil.isEmpty(table.listMessageType13());
                probes[249] = true;
                return isEmpty;
            }
        } catch (Exception e) {
            probes[251] = true;
            e.printStackTrace();
            probes[252] = true;
        }
        probes[253] = true;
        return false;
    }

    /**
     * Checks whether a row with the given msgid already exists in the session table, logging the
     * id under the tag match_maker_im when it does. Returns false when the table is unavailable or
     * the lookup throws, so a failed check lets the message through as new.
     */
    public boolean isDuplicateMsg(String sessionType, String remoteId, String msgId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId, msgId}, this, changeQuickRedirect, false, 15732, new Class[]{String.class, String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            BaseDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[165] = true;
            } else {
                probes[159] = true;
                // existsWhere takes parallel column and value arrays; here a single pair matches
                // on msgid alone.
                boolean isNotEmpty = table.existsWhere(new String[]{"msgid"}, new String[]{msgId});
                probes[160] = true;
                if (isNotEmpty) {
                    probes[162] = true;
                    MDLog.i("match_maker_im", "已去重msgID：" + msgId);
                    probes[163] = true;
                } else {
                    probes[161] = true;
                }
                probes[164] = true;
                return isNotEmpty;
            }
        } catch (Exception e) {
            probes[166] = true;
            e.printStackTrace();
            probes[167] = true;
        }
        probes[168] = true;
        return false;
    }

    /**
     * Delegates to listBeforeId with both int arguments passed unchanged and returns its list;
     * returns null, not an empty list, when the DAO is missing or the query throws.
     */
    public List<PhotoMomMessage> getMessages(String sessionType, String remoteId, int i, int i2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId, new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 15742, new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[225] = true;
            } else {
                probes[223] = true;
                List<PhotoMomMessage> listBeforeId = table.listBeforeId(i, i2);
                probes[224] = true;
                return listBeforeId;
            }
        } catch (Exception e) {
            probes[226] = true;
            e.printStackTrace();
            probes[227] = true;
        }
        probes[228] = true;
        return null;
    }

    /**
     * Returns true only after insertWithRetry completes without throwing; returns false when there
     * is no DAO or the insert fails.
     */
    public boolean insertMessage(PhotoMomMessage photoMomMessage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15731, new Class[]{PhotoMomMessage.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[153] = true;
            } else {
                probes[151] = true;
                table.insertWithRetry(photoMomMessage);
                probes[152] = true;
                return true;
            }
        } catch (Exception e) {
            probes[154] = true;
            // On failure, the exception text and the whole message's toString go to the event log,
            // and the message id plus the error text go to MULog under the imCost tag, before
            // false is returned.
            EventLogUtil.log("存消息：MessageDBService$$insert:Exception{" + e + "}||" + photoMomMessage.toString());
            probes[155] = true;
            MULog.INSTANCE.i("---------->", "DB insert fail " + photoMomMessage.getId() + " " + e.getMessage(), "imCost", true);
            probes[156] = true;
            e.printStackTrace();
            probes[157] = true;
        }
        probes[158] = true;
        return false;
    }

    /**
     * Returns hasFamilyAtMessage for the session the message belongs to; apart from its two
     * session fields, the message's contents are not examined. Defaults to false.
     */
    public boolean hasMessage(PhotoMomMessage photoMomMessage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15735, new Class[]{PhotoMomMessage.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[183] = true;
            } else {
                probes[181] = true;
                boolean hasFamilyAtMessage = table.hasFamilyAtMessage();
                probes[182] = true;
                return hasFamilyAtMessage;
            }
        } catch (Exception e) {
            probes[184] = true;
            e.printStackTrace();
            probes[185] = true;
        }
        probes[186] = true;
        return false;
    }

    /**
     * Returns the DAO's listUnreadReceivedNoSystem rows for the message's session, or null when
     * the DAO is missing or the query throws.
     */
    public List<PhotoMomMessage> getRecentMessages(PhotoMomMessage photoMomMessage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15733, new Class[]{PhotoMomMessage.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[171] = true;
            } else {
                probes[169] = true;
                List<PhotoMomMessage> listUnreadReceivedNoSystem = table.listUnreadReceivedNoSystem();
                probes[170] = true;
                return listUnreadReceivedNoSystem;
            }
        } catch (Exception e) {
            probes[172] = true;
            e.printStackTrace();
            probes[173] = true;
        }
        probes[174] = true;
        return null;
    }

    /**
     * Same lookup as getRecentMessages but through listUnreadReceived; returns null on a missing
     * DAO or an exception.
     */
    public List<PhotoMomMessage> getSessionMessages(PhotoMomMessage photoMomMessage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15734, new Class[]{PhotoMomMessage.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[177] = true;
            } else {
                probes[175] = true;
                List<PhotoMomMessage> listUnreadReceived = table.listUnreadReceived();
                probes[176] = true;
                return listUnreadReceived;
            }
        } catch (Exception e) {
            probes[178] = true;
            e.printStackTrace();
            probes[179] = true;
        }
        probes[180] = true;
        return null;
    }

    /**
     * Looks up the message's own id in the msgid column of its session table. Unlike
     * isDuplicateMsg, this method has no try block, so the empty-remote-id NullPointerException
     * from getTable and any database error reach the caller.
     */
    public boolean containsMessage(PhotoMomMessage photoMomMessage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15749, new Class[]{PhotoMomMessage.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        BaseDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
        if (table != null) {
            probes[266] = true;
            boolean exists = table.existsWhere(new String[]{"msgid"}, new String[]{photoMomMessage.getId()});
            probes[267] = true;
            return exists;
        }
        probes[268] = true;
        return false;
    }

    /**
     * Writes state 4 through updateWhereNotEqual on the whole session table, not only on the given
     * message's row. The condition columns and values passed are receive "1" and state "4", "3"
     * and "7", as not-equal conditions.
     */
    public void markMessageRead(PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15725, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            BaseDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[103] = true;
            } else {
                probes[104] = true;
                table.updateWhereNotEqual(new String[]{"state"}, new String[]{"4"}, new String[]{"receive", "state", "state", "state"}, new String[]{"1", "4", "3", "7"});
                probes[105] = true;
            }
            probes[106] = true;
        } catch (Exception e) {
            probes[107] = true;
            e.printStackTrace();
            probes[108] = true;
        }
        probes[109] = true;
    }

    /**
     * For each row returned by listUnShownRecent, rewrites the stored ext text so that
     * "unShow":"1" becomes "unShow":"0", then writes the new ext back by msgid, one update per
     * row.
     */
    public void showHiddenMessages(PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15724, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[87] = true;
            } else {
                probes[88] = true;
                List<PhotoMomMessage> listUnShownRecent = table.listUnShownRecent();
                probes[89] = true;
                if (ListUtil.isNotEmpty(listUnShownRecent)) {
                    probes[91] = true;
                    Iterator<PhotoMomMessage> iterator = listUnShownRecent.iterator();
                    probes[92] = true;
                    while (iterator.hasNext()) {
                        PhotoMomMessage message = iterator.next();
                        probes[94] = true;
                        // This is a plain text replacement, not JSON parsing: only that exact
                        // spelling without spaces matches, and any other spelling leaves ext
                        // unchanged even though the row is still written. A null event or ext
                        // throws, is caught below, and skips the remaining rows.
                        String ext = message.getEvent().getExt().replace("\"unShow\":\"1\"", "\"unShow\":\"0\"");
                        probes[95] = true;
                        Map<String, Object> map = new HashMap<>();
                        probes[96] = true;
                        map.put("ext", ext);
                        probes[97] = true;
                        table.updateValueMap(map, new String[]{"msgid"}, new Object[]{message.getId()});
                        probes[98] = true;
                    }
                    probes[93] = true;
                } else {
                    probes[90] = true;
                }
            }
            probes[99] = true;
        } catch (Exception e) {
            probes[100] = true;
            e.printStackTrace();
            probes[101] = true;
        }
        probes[102] = true;
    }

    /**
     * Updates the row when its msgid already exists in the session table, and otherwise inserts it
     * through insertWithRetry; either way, failures are printed and swallowed.
     */
    public void saveOrUpdateMessage(PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15719, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[35] = true;
            } else {
                probes[36] = true;
                if (table.existsWhere(new String[]{"msgid"}, new String[]{photoMomMessage.getId()})) {
                    probes[37] = true;
                    table.updateMessage(photoMomMessage);
                    probes[38] = true;
                } else {
                    table.insertWithRetry(photoMomMessage);
                    probes[39] = true;
                }
            }
            probes[40] = true;
        } catch (Exception e) {
            probes[41] = true;
            e.printStackTrace();
            probes[42] = true;
        }
        probes[43] = true;
    }

    /**
     * Groups the messages by Session.getSessionID of their session fields, then inserts each group
     * with one insertBatch call on that session's DAO. For example, three messages where two share
     * a session give two groups and two batch calls. The list must be non-null, and no exception
     * is caught here.
     */
    public void saveMessagesBySession(List<PhotoMomMessage> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 15720, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        HashMap<String, List<PhotoMomMessage>> map = new HashMap<>();
        probes[44] = true;
        probes[45] = true;
        for (PhotoMomMessage photoMomMessage : list) {
            probes[46] = true;
            // The session id is computed twice, once for the lookup and once for the put; both
            // calls use the same two fields, so they give the same key.
            List<PhotoMomMessage> sessionMessages = (List) map.get(Session.getSessionID(photoMomMessage.getAction(), photoMomMessage.getDisplayContent()));
            probes[49] = true;
            if (sessionMessages == null) {
                probes[50] = true;
                sessionMessages = new ArrayList<>();
                probes[51] = true;
                sessionMessages.add(photoMomMessage);
                probes[52] = true;
                map.put(Session.getSessionID(photoMomMessage.getAction(), photoMomMessage.getDisplayContent()), sessionMessages);
                probes[53] = true;
            } else {
                sessionMessages.add(photoMomMessage);
                probes[54] = true;
            }
            probes[55] = true;
        }
        probes[56] = true;
        // HashMap iteration order is unspecified, so sessions are not written in the order they
        // first appear in the input.
        for (Map.Entry<String, List<PhotoMomMessage>> entry : map.entrySet()) {
            probes[58] = true;
            List messages = (List) entry.getValue();
            probes[59] = true;
            if (messages == null) {
                probes[60] = true;
            } else if (messages.size() <= 0) {
                probes[61] = true;
            } else {
                probes[62] = true;
                // The DAO is chosen from the group's first message; all messages in a group share
                // its session id.
                MessageDao table = getTable(((PhotoMomMessage) messages.get(0)).getAction(), ((PhotoMomMessage) messages.get(0)).getDisplayContent());
                // A missing DAO breaks out of the loop, so any groups not yet visited are not
                // written either.
                if (table == null) {
                    probes[63] = true;
                    break;
                }
                table.insertBatch(messages);
                probes[64] = true;
            }
            probes[65] = true;
        }
        probes[66] = true;
    }

    /**
     * Passes the message to the DAO's updateMessage for its session; there is no try block, so
     * exceptions from getTable and the database propagate.
     */
    public void updateMessage(PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15721, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
        if (table == null) {
            probes[67] = true;
        } else {
            probes[68] = true;
            table.updateMessage(photoMomMessage);
            probes[69] = true;
        }
        probes[70] = true;
    }

    /**
     * The row is found by the explicit msgId argument, which may differ from the message's own
     * getId(), and updateByMsgId writes the message's values into that row.
     */
    public void updateMessageBySession(String msgId, PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{msgId, photoMomMessage}, this, changeQuickRedirect, false, 15752, new Class[]{String.class, PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[290] = true;
            } else {
                probes[291] = true;
                table.updateByMsgId(msgId, photoMomMessage);
                probes[292] = true;
            }
            probes[293] = true;
        } catch (Exception e) {
            probes[294] = true;
            e.printStackTrace();
            probes[295] = true;
        }
        probes[296] = true;
    }

    /**
     * Copies the message's getSendState() into the state column of the row whose msgid equals
     * getId(); the concatenation with the empty string turns a send state of 2 into "2".
     */
    public void updateState(PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15722, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            BaseDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[71] = true;
            } else {
                probes[72] = true;
                table.updateWhere(new String[]{"state"}, new String[]{"" + photoMomMessage.getSendState()}, new String[]{"msgid"}, new String[]{photoMomMessage.getId()});
                probes[75] = true;
            }
            probes[76] = true;
        } catch (Exception e) {
            probes[77] = true;
            e.printStackTrace();
            probes[78] = true;
        }
        probes[79] = true;
    }

    /**
     * Sets the state column to the given value for every msgid in msgIds through updateValueSet;
     * the session comes from the explicit arguments rather than from a message.
     */
    public void updateStateByIds(String sessionType, String remoteId, int state, List<String> msgIds) {
        if (PatchProxy.proxy(new Object[]{sessionType, remoteId, new Integer(state), msgIds}, this, changeQuickRedirect, false, 15723, new Class[]{String.class, String.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            BaseDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[80] = true;
            } else {
                probes[81] = true;
                table.updateValueSet("state", state, "msgid", msgIds);
                probes[82] = true;
            }
            probes[83] = true;
        } catch (Exception e) {
            probes[84] = true;
            e.printStackTrace();
            probes[85] = true;
        }
        probes[86] = true;
    }

    /**
     * Returns hasType20 from the session's DAO, or false when the DAO is missing or the call
     * throws.
     */
    public boolean hasPendingSync(String sessionType, String remoteId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15738, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[201] = true;
            } else {
                probes[199] = true;
                boolean hasType20 = table.hasType20();
                probes[200] = true;
                return hasType20;
            }
        } catch (Exception e) {
            probes[202] = true;
            e.printStackTrace();
            probes[203] = true;
        }
        probes[204] = true;
        return false;
    }

    /**
     * Removes the message's row through deleteByMsgId rather than rewriting it. No exception is
     * caught, so getTable and database errors reach the caller.
     */
    public void updateMessageRecord(PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15726, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
        if (table == null) {
            probes[110] = true;
        } else {
            probes[111] = true;
            table.deleteByMsgId(photoMomMessage);
            probes[112] = true;
        }
        probes[113] = true;
    }

    /**
     * Returns listPending from the session's DAO, or null on a missing DAO or an exception.
     */
    public List<PhotoMomMessage> getPendingMessages(String sessionType, String remoteId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15740, new Class[]{String.class, String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[213] = true;
            } else {
                probes[211] = true;
                List<PhotoMomMessage> listPending = table.listPending();
                probes[212] = true;
                return listPending;
            }
        } catch (Exception e) {
            probes[214] = true;
            e.printStackTrace();
            probes[215] = true;
        }
        probes[216] = true;
        return null;
    }

    /**
     * Returns listAll from the session's DAO, or null on a missing DAO or an exception.
     */
    public List<PhotoMomMessage> getUnsentMessages(String sessionType, String remoteId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15741, new Class[]{String.class, String.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[219] = true;
            } else {
                probes[217] = true;
                List<PhotoMomMessage> listAll = table.listAll();
                probes[218] = true;
                return listAll;
            }
        } catch (Exception e) {
            probes[220] = true;
            e.printStackTrace();
            probes[221] = true;
        }
        probes[222] = true;
        return null;
    }

    /**
     * Returns hasType13Content from the session's DAO, defaulting to false on a missing DAO or an
     * exception.
     */
    public boolean hasMessagesToSync(String sessionType, String remoteId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15737, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[195] = true;
            } else {
                probes[193] = true;
                boolean hasType13Content = table.hasType13Content();
                probes[194] = true;
                return hasType13Content;
            }
        } catch (Exception e) {
            probes[196] = true;
            e.printStackTrace();
            probes[197] = true;
        }
        probes[198] = true;
        return false;
    }

    /**
     * Returns hasType19Content for the message's session, defaulting to false on a missing DAO or
     * an exception.
     */
    public boolean hasFailedMessage(PhotoMomMessage photoMomMessage) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15736, new Class[]{PhotoMomMessage.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[189] = true;
            } else {
                probes[187] = true;
                boolean hasType19Content = table.hasType19Content();
                probes[188] = true;
                return hasType19Content;
            }
        } catch (Exception e) {
            probes[190] = true;
            e.printStackTrace();
            probes[191] = true;
        }
        probes[192] = true;
        return false;
    }

    /**
     * A missing DAO returns true here, while an exception returns false. With a DAO, a non-empty
     * listMessageType12 gives false. Otherwise the result is whether listExtra3Type2 is non-empty,
     * so both lists being empty also gives false.
     */
    public boolean hasNoMessages(String sessionType, String remoteId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15743, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[235] = true;
                return true;
            }
            probes[229] = true;
            // listExtra3Type2 is queried only when this first list is empty.
            List<PhotoMomMessage> listMessageType12 = table.listMessageType12();
            if (ListUtil.isNotEmpty(listMessageType12)) {
                probes[231] = true;
                return false;
            }
            probes[230] = true;
            List<PhotoMomMessage> listExtra3Type2 = table.listExtra3Type2();
            boolean isNotEmpty = ListUtil.isNotEmpty(listExtra3Type2);
            probes[232] = true;
            return isNotEmpty;
        } catch (Exception e) {
            probes[233] = true;
            e.printStackTrace();
            probes[234] = true;
            return false;
        }
    }

    /**
     * Returns true when listMessageType15 is empty, and also true when the DAO is missing or the
     * call throws, so every failure reads the same as an empty result.
     */
    public boolean hasMessageInSession(String sessionType, String remoteId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15744, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[238] = true;
            } else {
                probes[236] = true;
                boolean isEmpty = ListUtil.isEmpty(table.listMessageType15());
                probes[237] = true;
                return isEmpty;
            }
        } catch (Exception e) {
            probes[239] = true;
            e.printStackTrace();
            probes[240] = true;
        }
        probes[241] = true;
        return true;
    }

    /**
     * Passes the parallel column and value arrays to listByColumns. The fallback is a new empty
     * ArrayList rather than the null returned by the other list getters here, so callers can
     * iterate the result without a null check.
     */
    public List<PhotoMomMessage> queryMessages(String sessionType, String remoteId, String[] columns, String[] values) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId, columns, values}, this, changeQuickRedirect, false, 15745, new Class[]{String.class, String.class, String[].class, String[].class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[244] = true;
            } else {
                probes[242] = true;
                List<PhotoMomMessage> listByColumns = table.listByColumns(columns, values);
                probes[243] = true;
                return listByColumns;
            }
        } catch (Exception e) {
            probes[245] = true;
            e.printStackTrace();
            probes[246] = true;
        }
        ArrayList<PhotoMomMessage> arrayList = new ArrayList<>();
        probes[247] = true;
        return arrayList;
    }

    /**
     * Returns true when listMessageType14 finds no rows; a missing DAO or an exception returns
     * false.
     */
    public boolean hasNewMessages(String sessionType, String remoteId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId}, this, changeQuickRedirect, false, 15747, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[256] = true;
            } else {
                probes[254] = true;
                boolean isEmpty = ListUtil.isEmpty(table.listMessageType14());
                probes[255] = true;
                return isEmpty;
            }
        } catch (Exception e) {
            probes[257] = true;
            e.printStackTrace();
            probes[258] = true;
        }
        probes[259] = true;
        return false;
    }

    /**
     * Returns true when listByMessageType finds no rows of the given type. A missing DAO or an
     * exception returns false, which reads the same as finding at least one row.
     */
    public boolean hasMessageOfType(String sessionType, String remoteId, String messageType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId, messageType}, this, changeQuickRedirect, false, 15748, new Class[]{String.class, String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[262] = true;
            } else {
                probes[260] = true;
                boolean isEmpty = ListUtil.isEmpty(table.listByMessageType(messageType));
                probes[261] = true;
                return isEmpty;
            }
        } catch (Exception e) {
            probes[263] = true;
            e.printStackTrace();
            probes[264] = true;
        }
        probes[265] = true;
        return false;
    }

    /**
     * Returns listRecent with the int argument passed unchanged, or null on a missing DAO or an
     * exception.
     */
    public List<PhotoMomMessage> getMessagesPage(String sessionType, String remoteId, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sessionType, remoteId, new Integer(i)}, this, changeQuickRedirect, false, 15739, new Class[]{String.class, String.class, Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        boolean[] probes = $jacocoInit();
        try {
            MessageDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[207] = true;
            } else {
                probes[205] = true;
                List<PhotoMomMessage> listRecent = table.listRecent(i);
                probes[206] = true;
                return listRecent;
            }
        } catch (Exception e) {
            probes[208] = true;
            e.printStackTrace();
            probes[209] = true;
        }
        probes[210] = true;
        return null;
    }

    /**
     * Writes the message's getExtra1() into the extra1 column of the row matching its id. If
     * getExtra1 returns a reference type, the empty-string concatenation stores a null value as
     * the text "null".
     */
    public void updateExtra1(PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15728, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            BaseDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[123] = true;
            } else {
                probes[124] = true;
                table.updateWhere(new String[]{"extra1"}, new String[]{"" + photoMomMessage.getExtra1()}, new String[]{"msgid"}, new String[]{photoMomMessage.getId()});
                probes[127] = true;
            }
            probes[128] = true;
        } catch (Exception e) {
            probes[129] = true;
            e.printStackTrace();
            probes[130] = true;
        }
        probes[131] = true;
    }

    /**
     * Writes getClickState() into the extra2 column of the row matching the message id; the value
     * is passed as is, without string concatenation.
     */
    public void updateExtra2(PhotoMomMessage photoMomMessage) {
        if (PatchProxy.proxy(new Object[]{photoMomMessage}, this, changeQuickRedirect, false, 15727, new Class[]{PhotoMomMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            BaseDao table = getTable(photoMomMessage.getAction(), photoMomMessage.getDisplayContent());
            if (table == null) {
                probes[114] = true;
            } else {
                probes[115] = true;
                table.updateWhere(new String[]{"extra2"}, new String[]{photoMomMessage.getClickState()}, new String[]{"msgid"}, new String[]{photoMomMessage.getId()});
                probes[118] = true;
            }
            probes[119] = true;
        } catch (Exception e) {
            probes[120] = true;
            e.printStackTrace();
            probes[121] = true;
        }
        probes[122] = true;
    }

    /**
     * Sets state to 4 on rows whose receive column equals the given int and whose state is 2. For
     * example, i = 1 matches rows with receive "1" and state "2"; rows in any other state are left
     * alone.
     */
    public void updateReceiveState(String sessionType, String remoteId, int i) {
        if (PatchProxy.proxy(new Object[]{sessionType, remoteId, new Integer(i)}, this, changeQuickRedirect, false, 15730, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            BaseDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[144] = true;
            } else {
                probes[145] = true;
                table.updateWhere(new String[]{"state"}, new String[]{"4"}, new String[]{"receive", "state"}, new String[]{"" + i, "2"});
                probes[146] = true;
            }
            probes[147] = true;
        } catch (Exception e) {
            probes[148] = true;
            e.printStackTrace();
            probes[149] = true;
        }
        probes[150] = true;
    }

    /**
     * Reads the target row and the changes from a Bundle: messageId, SESSION_TYPE and REMOTE_ID
     * pick the row and table, and the string arrays under keys and values give the columns and
     * their new contents. Any exception from the reads, the lookup or the update is printed and
     * swallowed.
     */
    public void updateMessageFromBundle(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 15729, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        try {
            String messageId = bundle.getString("messageId");
            probes[132] = true;
            String sessionType = bundle.getString("SESSION_TYPE");
            probes[133] = true;
            String remoteId = bundle.getString("REMOTE_ID");
            probes[134] = true;
            // keys[n] is paired with values[n], since the two arrays become the set-columns and
            // set-values passed to updateWhere.
            String[] keys = bundle.getStringArray("keys");
            probes[135] = true;
            String[] values = bundle.getStringArray("values");
            probes[136] = true;
            BaseDao table = getTable(sessionType, remoteId);
            if (table == null) {
                probes[137] = true;
            } else {
                probes[138] = true;
                table.updateWhere(keys, values, new String[]{"msgid"}, new String[]{messageId});
                probes[139] = true;
            }
            probes[140] = true;
        } catch (Exception e) {
            probes[141] = true;
            e.printStackTrace();
            probes[142] = true;
        }
        probes[143] = true;
    }

    /**
     * Drops one table by name, using the field directly rather than getDatabase, so after close
     * this does nothing until something fetches the handle again. The name goes verbatim into the
     * SQL text and must already be a valid table identifier. Cached DAOs for that table stay in
     * tableCache.
     */
    public void dropTable(String tableName) {
        if (PatchProxy.proxy(new Object[]{tableName}, this, changeQuickRedirect, false, 15750, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (this.database == null) {
            probes[269] = true;
        } else if (this.database.isOpen()) {
            this.database.execSQL("DROP TABLE IF EXISTS " + tableName);
            probes[272] = true;
            return;
        } else {
            probes[270] = true;
        }
        probes[271] = true;
    }

    /**
     * Drops every named table inside one transaction. If any DROP throws, setTransactionSuccessful
     * is skipped and endTransaction in the finally block rolls back every drop from this call; the
     * exception is only printed. A null or empty list, or a missing or closed handle, does
     * nothing.
     */
    public void dropTables(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 15751, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (list == null) {
            probes[273] = true;
        } else if (list.isEmpty()) {
            probes[274] = true;
        } else if (this.database == null) {
            probes[275] = true;
        } else if (this.database.isOpen()) {
            this.database.beginTransaction();
            try {
                probes[278] = true;
                probes[279] = true;
                for (String tableName : list) {
                    probes[280] = true;
                    this.database.execSQL("DROP TABLE IF EXISTS " + tableName);
                    probes[282] = true;
                }
                // Reached only when every DROP succeeded; marking success here is what lets
                // endTransaction commit rather than roll back.
                this.database.setTransactionSuccessful();
                probes[283] = true;
            } catch (Exception e) {
                probes[285] = true;
                e.printStackTrace();
                probes[286] = true;
            } finally {
                this.database.endTransaction();
            }
            probes[289] = true;
            return;
        } else {
            probes[276] = true;
        }
        probes[277] = true;
    }

    /**
     * Closes the database, clears the field and evicts all cached DAOs, since they hold the closed
     * handle. The cache object itself is kept, so getTable still works afterwards: getDatabase
     * fetches a new handle and fresh DAOs are built on it. The singleton stays registered, because
     * only release clears it.
     */
    public void close() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15716, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (this.database == null) {
            probes[18] = true;
        } else {
            probes[19] = true;
            this.database.close();
            this.database = null;
            if (this.tableCache != null) {
                this.tableCache.evictAll();
            }
            probes[20] = true;
        }
        probes[21] = true;
    }

    /**
     * Fetches the handle from HiGameKit's app again when the field is null, for example after
     * close, and stores it for later calls.
     */
    public SQLiteDatabase getDatabase() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15717, new Class[0], SQLiteDatabase.class);
        if (result.isSupported) {
            return (SQLiteDatabase) result.result;
        }
        boolean[] probes = $jacocoInit();
        if (this.database != null) {
            probes[22] = true;
        } else {
            probes[23] = true;
            this.database = HiGameKit.getApp().getSqliteInstance();
            probes[24] = true;
        }
        SQLiteDatabase db = this.database;
        probes[25] = true;
        return db;
    }

    /**
     * Returns the shared probe array; on the first call, Offline.getProbes creates it with 297
     * slots and it is cached in $jacocoData for every later call.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 15753, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-6221360535591254207L, "com/pelrotia/matchmaker/hongniang/db/service/MessageDBService", 297);
        $jacocoData = probes;
        return probes;
    }
}
