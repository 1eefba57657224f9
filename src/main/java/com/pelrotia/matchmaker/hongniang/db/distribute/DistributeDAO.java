/*
 * Runs one background thread with its own Looper and turns each public call into an
 * android.os.Message queued to a DistributeHandler created on that thread, so message, session and
 * send work runs off the caller's thread in the order it is queued. init() must run first: it
 * creates the single instance and starts the thread, and run() sets the volatile ready flag only
 * after the handler exists. Most enqueue methods return silently while ready is false, while the
 * rest reach for the handler directly and so rely on the thread having started. Payloads travel as
 * msg.obj, arg1 or a Bundle whose keys the handler reads back, and the listener sets and callback
 * maps kept here are exposed through getters. consumePacket2 alone runs on the caller's thread and
 * forwards straight to PhotonIMClient.
 */
package com.pelrotia.matchmaker.hongniang.db.distribute;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.collection.ArraySet;

import com.cosmos.photon.im.PhotonIMClient;
import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.pelrotia.matchmaker.hongniang.im.beans.InteractBean;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.hongniang.im.SessionBatchDeleteCallback;
import com.pelrotia.matchmaker.util.MULog;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Background looper thread that forwards database operations to its handler.
 */
@SuppressLint("LogUse")
public class DistributeDAO extends Thread {
    /**
     * Session and message result callbacks; instances are collected in listeners and handed out
     * through getListeners, so whichever code fires them reads the set from here.
     */
    public interface DistributeListener {
        void onSessionResult(boolean result, Session session);
        void onMessageUpdated(String messageId, int status);
        void onSessionChanged(String remoteId, String remoteId1);
        void onLoaded(int size);
    }
	
	/**
	 * Result callback for user lookups, held either as the single usersCallback or per key in
	 * callbacks.
	 */
	public interface UsersCallback {
        void onSuccess(List<UsersBean> usersBeanList);
        void onFailure();
    }

    /**
     * Receives a progress value together with its total; instances are collected in
     * progressListeners.
     */
    public interface ProgressListener {
        void onProgress(int progress, int total);
    }

    /**
     * Codes placed in Message.what, by which the handler tells operations apart, so each value
     * must stay distinct. A method's name does not always match the code it posts; saveMessage,
     * for example, posts MSG_ADD_SESSION.
     */
    public static final int MSG_INSERT_MESSAGE = 1;
    public static final int MSG_UPDATE_MESSAGE = 2;
    public static final int MSG_QUERY_MESSAGES = 3;
    public static final int MSG_DELETE_MESSAGE = 4;
    public static final int MSG_UPDATE_USER = 5;
    public static final int MSG_UPDATE_SESSION_ID = 6;
    public static final int MSG_SAVE_SESSION = 7;
    public static final int MSG_LOAD_SESSION_PAGE = 8;
    public static final int MSG_QUERY_SESSION = 9;
    public static final int MSG_SESSION_ADD = 10;
    public static final int MSG_DELETE_SESSION = 11;
    public static final int MSG_CLEAR_SESSION = 12;
    public static final int MSG_ADD_SESSION = 13;
    public static final int MSG_SEND_TEXT = 14;
    public static final int MSG_SEND_IMAGE = 15;
    public static final int MSG_READ_ALL = 16;
    public static final int MSG_UPDATE_LAST = 17;
    public static final int MSG_UPDATE_EXTRA = 18;
    public static final int MSG_UPDATE_CONSTANT = 19;
    public static final int MSG_QUERY_ALL_SESSIONS = 20;
    public static final int MSG_ADD_SESSION_ID = 21;
    public static final int MSG_QUERY_BY_ID = 22;
    public static final int MSG_UPDATE_STATUS = 23;
    public static final int MSG_ADD_SESSION_BEAN = 100;
    public static final int MSG_REMOVE_SESSION = 101;
    public static final int MSG_LOAD_PAGE = 102;
    public static final int MSG_SESSION_UPDATE = 103;
    public static final int MSG_SESSION_DELETE = 104;
    public static final int MSG_CLEAR_ALL = 105;
    public static final int MSG_FIND_SESSION = 107;
    public static final int MSG_SET_SESSION = 108;
    public static final int MSG_SESSION_LIST = 109;
    public static final int MSG_GET_SESSION = 110;
    public static final int MSG_COUNT = 111;
    public static final int MSG_MARK_READ = 112;
    public static final int MSG_SESSION_SYNC = 113;
    public static final int MSG_SESSION_RESET = 114;
    public static final int MSG_SAVE_SESSION_ENTITY = 115;
    public static final int MSG_QUERY_SESSION_LIST = 116;
    public static final int MSG_SESSION_ENTITY = 117;
    public static final int MSG_SESSION_BATCH = 118;
    public static final int MSG_SESSION_REMOVE = 119;
    public static final int MSG_SEND_ONE = 201;
    public static final int MSG_SEND_RETRY = 202;
    public static final int MSG_SEND_RESET = 203;
    public static final int MSG_SEND_USER = 301;
    public static final int MSG_SEND_LIST = 302;
    public static final int MSG_SEND_PING = 303;
    public static final int MSG_SEND_TOUCH = 304;
    public static final int MSG_SEND_PRIVATE = 305;
    public static final int MSG_SEND_ACK = 306;
    public static final int MSG_INTERACT = 401;
    public static final int MSG_QUERY_PAGE = 402;
    public static final int MSG_SEND_FILE = 403;
    public static final int MSG_SAVE_PENDING = 404;
    public static final int MSG_CLEAR_PENDING = 405;

    /**
     * Created lazily on the first add and null until then. ArraySet compares with equals, so
     * adding the same listener twice keeps a single entry.
     */
    protected Set<DistributeListener> listeners;
    protected Set<ProgressListener> progressListeners;

    /**
     * One unkeyed callback; each setUsersCallback call replaces the previous one.
     */
    protected UsersCallback usersCallback;
    /**
     * Keyed callbacks, created on the first putCallback and null before it.
     */
    protected HashMap<String, UsersCallback> callbacks;

    /**
     * Target of every queued operation; assigned inside run() on this thread, so it stays null
     * until the thread has started and reached that point.
     */
    com.pelrotia.matchmaker.hongniang.db.distribute.DistributeHandler worker;
    /**
     * Volatile, so a caller on another thread that reads true also sees the worker assigned just
     * before it was set.
     */
    private volatile boolean ready = false;
    /**
     * Set only by init(); getInstance returns null until init runs, and a second init replaces it
     * with another newly started thread.
     */
    private static DistributeDAO instance;

    /**
     * Private so instances come only from init().
     */
    private DistributeDAO() {
        super();
    }

    /**
     * Must be called before any other use. start() returns at once, so enqueue calls made right
     * after it may still find ready false and be dropped.
     */
    public static void init() {
        instance = new DistributeDAO();
        instance.start();
    }

    /**
     * Returns null if init() has not been called.
     */
    public static DistributeDAO getInstance() {
        return instance;
    }

    @Override
    public void run() {
        // Thread.run without a Runnable does nothing; the looper setup follows.
        super.run();
        // Gives this thread a message queue; this must happen before the handler is created and
        // before loop().
        Looper.prepare();
        worker = new com.pelrotia.matchmaker.hongniang.db.distribute.DistributeHandler();
        // Set only after worker is assigned, which is what every ready check in this class depends
        // on.
        ready = true;
        // Blocks here dispatching queued messages for the rest of the thread's life, so nothing
        // placed after this line would run.
        Looper.loop();
    }

    /**
     * Passes replyHandler on to worker; the call is dropped without notice if ready is still
     * false.
     */
    public void bindHandler(Handler replyHandler) {
    	if(!ready) {
        	return;
        }
        worker.setReplyHandler(replyHandler);
    }

    /**
     * Not synchronized; the lazy creation and the add both happen on whatever thread calls this.
     */
    public void addListener(DistributeListener listener) {
        if(listeners == null) {
            listeners = new ArraySet<>();
        }
        listeners.add(listener);
    }

    /**
     * Does nothing when no listener has ever been added.
     */
    public void removeListener(DistributeListener listener) {
        if(listeners == null) {
            return;
        }
        if(listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Returns the live set itself, or null before any listener was added.
     */
    public Set<DistributeListener> getListeners() {
        return listeners;
    }

    /**
     * Same lazy-creation pattern as addListener, on a separate set.
     */
    public void addProgressListener(ProgressListener listener) {
        if(progressListeners == null) {
            progressListeners = new ArraySet<>();
        }
        progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        if(progressListeners == null) {
            return;
        }
        if(progressListeners.contains(listener)) {
            progressListeners.remove(listener);
        }
    }

    public Set<ProgressListener> getProgressListeners() {
        return progressListeners;
    }

    public void setUsersCallback(UsersCallback callback) {
        this.usersCallback = callback;
    }

    public UsersCallback getUsersCallback() {
        return usersCallback;
    }

    /**
     * Creates the map on the first call; an existing entry under the same key is replaced.
     */
    public void putCallback(String key, UsersCallback callback) {
        if(callbacks != null) {

        }else {
            callbacks = new HashMap<>();
        }
        callbacks.put(key, callback);
    }
    
    /**
     * Returns the live map, or null before the first putCallback.
     */
    public HashMap<String, UsersCallback> getCallbacks() {
        return callbacks;
    }

    /**
     * The pattern the ready-checked enqueue methods repeat: return without queuing while the
     * thread is not ready, otherwise take a pooled Message, tag it with a code and payload and
     * post it to worker, which handles it later on its own thread. No result comes back to the
     * caller here.
     */
    public void insertMessage(PhotoMomMessage message) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_INSERT_MESSAGE;
        msg.obj = message;
        worker.sendMessage(msg);
    }

    public void insertMessageWithArg(PhotoMomMessage message, int arg) {
        // Logged before the ready check, so the entry appears even when the message is then
        // dropped; the logged flag shows which case happened.
        EventLogUtil.log("存消息：DistributeDAO$$addMessage:isInit{" + ready + "}||"+message.toString());
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_INSERT_MESSAGE;
        // Same code as insertMessage, which leaves arg1 at the pooled default of 0, so arg1 is all
        // that tells the handler which of the two calls was made.
        msg.arg1 = arg;
        msg.obj = message;
        worker.sendMessage(msg);
    }

    public void updateMessage(PhotoMomMessage message) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_UPDATE_MESSAGE;
        msg.obj = message;
        worker.sendMessage(msg);
    }

    public void saveSessionMessage(PhotoMomMessage message) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SAVE_SESSION;
        msg.obj = message;
        worker.sendMessage(msg);
    }

    /**
     * Posts MSG_ADD_SESSION_ID with the message as its payload.
     */
    public void saveMessageInfo(PhotoMomMessage info) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_ADD_SESSION_ID;
        msg.obj = info;
        worker.sendMessage(msg);
    }

    /**
     * Keys and values go into the Bundle as two separate arrays; nothing here checks that their
     * lengths match.
     */
    public void updateMessageExtra(String messageId, String sessionType, String remoteId, String[] keys, String[] values) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("messageId", messageId);
        bundle.putStringArray("keys", keys);
        bundle.putStringArray("values", values);
        // Session type and remote id use the same upper-case Bundle keys as the query and delete
        // methods, and the handler reads them back by these exact strings.
        bundle.putString("SESSION_TYPE", sessionType);
        bundle.putString("REMOTE_ID", remoteId);
        msg.what = MSG_UPDATE_EXTRA;
        msg.setData(bundle);
        worker.sendMessage(msg);
    }

    public void updateConstantDes(String sessionType, String remoteId, String messageType, String constantDes, String updateConstantDes) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("SESSION_TYPE", sessionType);
        bundle.putString("REMOTE_ID", remoteId);
        bundle.putString("messageType", messageType);
        bundle.putString("constantDes", constantDes);
        bundle.putString("updateConstantDes", updateConstantDes);
        msg.setData(bundle);
        msg.what = MSG_UPDATE_CONSTANT;
        worker.sendMessage(msg);
    }

    /**
     * Uses a map in msg.obj instead of a Bundle, so the caller's list is passed by reference
     * rather than copied.
     */
    public void updateMessageStatus(String sessionType, String remoteId, List<String> messageList) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_UPDATE_STATUS;
        Map<String, Object> map = new HashMap<>();
        map.put("sessionType", sessionType);
        map.put("remoteId", remoteId);
        // Fixed value stored on every call; callers cannot choose it.
        map.put("updateStatus", 4);
        map.put("messageIdList", messageList);
        msg.obj = map;
        worker.sendMessage(msg);
    }

    /**
     * The type travels in arg1 and the id in obj.
     */
    public void deleteMessage(String messageId, int type) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_DELETE_MESSAGE;
        msg.arg1 = type;
        msg.obj = messageId;
        worker.sendMessage(msg);
    }

    /**
     * Builds the outgoing object on the caller's thread: content goes into the from field, receive
     * is set to 1 and action to "msg", and only that object is queued.
     */
    public void sendTextMessage(String content) {
        if(!ready) {
            return;
        }
        PhotoMomMessage message = new PhotoMomMessage();
        message.setReceive(1);
        message.setFrom(content);
        message.setAction("msg");
        Message msg = Message.obtain();
        msg.what = MSG_SEND_TEXT;
        msg.obj = message;
        worker.sendMessage(msg);
    }

    public void saveMessage(PhotoMomMessage message) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_ADD_SESSION;
        msg.obj = message;
        worker.sendMessage(msg);
    }

    /**
     * arg travels in arg1 with no object payload.
     */
    public void sendRetry(int arg) {
        if (!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_RETRY;
        msg.arg1 = arg;
        worker.sendMessage(msg);
    }



    /**
     * Carries only the code, no payload.
     */
    public void sendSyncTick() {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_PING;
        worker.sendMessage(msg);
    }

    public void sendOne(int id) {
        if (!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_ONE;
        msg.arg1 = id;
        worker.sendMessage(msg);
    }

    public void sendImage(PhotoMomMessage message) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_IMAGE;
        msg.obj = message;
        worker.sendMessage(msg);
    }

    public void sendFile(String path) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_FILE;
        msg.obj = path;
        worker.sendMessage(msg);
    }

    public void sendInteract(InteractBean bean) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_INTERACT;
        msg.obj = bean;
        worker.sendMessage(msg);
    }

    /**
     * No ready check; worker.obtainMessage makes worker the target so sendToTarget posts it, but
     * worker must already exist.
     */
    public void loadMessages(String typeId, String remoteId) {
        Message msg = worker.obtainMessage(MSG_QUERY_SESSION);
        Bundle bundle = new Bundle();
        bundle.putString("SESSION_TYPE", typeId);
        bundle.putString("REMOTE_ID", remoteId);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * action is stored under "PAGE" and method under "PAGE_SIZE"; for example action 2 and method
     * 20 give PAGE=2 and PAGE_SIZE=20 in the Bundle.
     */
    public void queryMessagePage(String typeId, String remoteId, int action, int method) {
        Message msg = worker.obtainMessage(MSG_QUERY_MESSAGES);
        Bundle bundle = new Bundle();
        bundle.putString("SESSION_TYPE", typeId);
        bundle.putString("REMOTE_ID", remoteId);
        bundle.putInt("PAGE", action);
        bundle.putInt("PAGE_SIZE", method);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * Same paging keys as queryMessagePage but no session type or remote id, under a separate
     * code.
     */
    public void loadPage(int action, int method) {
        Message msg = worker.obtainMessage(MSG_QUERY_PAGE);
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE", action);
        bundle.putInt("PAGE_SIZE", method);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * Posts MSG_QUERY_ALL_SESSIONS carrying the session type and remote id.
     */
    public void clearSessionMessages(String typeId, String remoteId) {
        Message msg = worker.obtainMessage(MSG_QUERY_ALL_SESSIONS);
        Bundle bundle = new Bundle();
        bundle.putString("SESSION_TYPE", typeId);
        bundle.putString("REMOTE_ID", remoteId);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * The message goes in obj and the previous id under "oldID" in the Bundle, so one Message
     * carries both.
     */
    public void updateSessionId(String oldId, PhotoMomMessage message) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_UPDATE_SESSION_ID;
        msg.obj = message;
        Bundle bundle = new Bundle();
        bundle.putString("oldID", oldId);
        msg.setData(bundle);
        worker.sendMessage(msg);
    }

    /**
     * No ready check, so like the obtainMessage-based methods it relies on worker having been
     * created.
     */
    public void updateLastMessage(PhotoMomMessage message) {
        Message msg = Message.obtain();
        msg.what = MSG_UPDATE_LAST;
        msg.obj = message;
        worker.sendMessage(msg);
    }

    /**
     * Overload keyed by type and remote id; the Session overload further down posts a different
     * code, MSG_SESSION_DELETE.
     */
    public void deleteSession(String typeId, String remoteId) {
        Message msg = worker.obtainMessage(MSG_DELETE_SESSION);
        Bundle bundle = new Bundle();
        bundle.putString("SESSION_TYPE", typeId);
        bundle.putString("REMOTE_ID", remoteId);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * Carries a page value under "PAGE" but no page size, unlike queryMessagePage.
     */
    public void loadSessionPage(String typeId, String remoteId, int action) {
        Message msg = worker.obtainMessage(MSG_LOAD_SESSION_PAGE);
        Bundle bundle = new Bundle();
        bundle.putString("SESSION_TYPE", typeId);
        bundle.putString("REMOTE_ID", remoteId);
        bundle.putInt("PAGE", action);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    public void readAllMessages(String typeId, String remoteId) {
        Message msg = worker.obtainMessage(MSG_READ_ALL);
        Bundle bundle = new Bundle();
        bundle.putString("SESSION_TYPE", typeId);
        bundle.putString("REMOTE_ID", remoteId);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    public void clearSession(String typeId, String remoteId) {
        Message msg = worker.obtainMessage(MSG_CLEAR_SESSION);
        Bundle bundle = new Bundle();
        bundle.putString("SESSION_TYPE", typeId);
        bundle.putString("REMOTE_ID", remoteId);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    /**
     * The array is queued as given, not copied, so changes the caller makes before the handler
     * runs are visible to it.
     */
    public void sendListMessage(String[] ids) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_LIST;
        msg.obj = ids;
        worker.sendMessage(msg);
    }

    public void sendUser(UsersBean user) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_USER;
        msg.obj = user;
        worker.sendMessage(msg);
    }

    public void updateUser(String remoteId) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_UPDATE_USER;
        msg.obj = remoteId;
        worker.sendMessage(msg);
    }

    public void sendTouch(String id) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_TOUCH;
        msg.obj = id;
        worker.sendMessage(msg);
    }

    public void sendPrivateMessage(String content) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_PRIVATE;
        msg.obj = content;
        worker.sendMessage(msg);
    }

    public void sendAckMessage(String ackId) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_SEND_ACK;
        msg.obj = ackId;
        worker.sendMessage(msg);
    }

    /**
     * The list itself is the payload and is not copied.
     */
    public void queryByIds(List<String> list) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_QUERY_BY_ID;
        msg.obj = list;
        worker.sendMessage(msg);
    }

    /**
     * Posts MSG_ADD_SESSION_BEAN; the other Session methods below differ only in the code they
     * post.
     */
    public void addSession(Session session) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_ADD_SESSION_BEAN;
        msg.obj = session;
        worker.sendMessage(msg);
    }

    public void deleteSessionBean(Session session) {
        if(!ready) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_REMOVE_SESSION;
        msg.obj = session;
        worker.sendMessage(msg);
    }

    /**
     * Posts without a ready check, so it relies on worker having been created.
     */
    public void addSessionMessage(PhotoMomMessage messageBean) {
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_ADD;
        msgId.obj = messageBean;
        worker.sendMessage(msgId);
    }

    public void updateSession(Session session) {
        if (!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_UPDATE;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    public void findSession(Session session) {
        if (!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_FIND_SESSION;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    public void setSession(Session session) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SET_SESSION;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    public void syncSession(Session session) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_SYNC;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    public void resetSession(Session session) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_RESET;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    public void removeSessionBean(Session session) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_REMOVE;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    /**
     * Posts MSG_GET_SESSION.
     */
    public void saveSessionBean(Session session) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_GET_SESSION;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    public void saveSessionEntity(Session session) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SAVE_SESSION_ENTITY;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    public void listSessions(Session session) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_LIST;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    public void querySessionList(List<String> list) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_QUERY_SESSION_LIST;
        msgId.obj = list;
        worker.sendMessage(msgId);
    }

    /**
     * The callback itself is the payload under MSG_SESSION_ENTITY; no result comes back through
     * this method.
     */
    public void batchDeleteSessions(SessionBatchDeleteCallback callback) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_ENTITY;
        msgId.obj = callback;
        worker.sendMessage(msgId);
    }

    public void batchSession(List<String> list) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_BATCH;
        msgId.obj = list;
        worker.sendMessage(msgId);
    }

    /**
     * Session-object overload of deleteSession, posting MSG_SESSION_DELETE rather than
     * MSG_DELETE_SESSION.
     */
    public void deleteSession(Session session) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SESSION_DELETE;
        msgId.obj = session;
        worker.sendMessage(msgId);
    }

    /**
     * The uid travels as the object payload.
     */
    public void clearAll(String uid) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_CLEAR_ALL;
        msgId.obj = uid;
        worker.sendMessage(msgId);
    }

    public void countMessages() {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_COUNT;
        worker.sendMessage(msgId);
    }

    /**
     * Wraps the id in a fresh Session with only sessionid set, so the handler receives a Session
     * like the other session calls; arg goes in arg1.
     */
    public void markRead(String sessionId, int arg) {
        if(!ready) {
            return;
        }
        Session session = new Session();
        session.sessionid = sessionId;
        Message msgId = Message.obtain();
        msgId.what = MSG_MARK_READ;
        msgId.obj = session;
        msgId.arg1 = arg;
        worker.sendMessage(msgId);
    }

    public void clearPending() {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_CLEAR_PENDING;
        worker.sendMessage(msgId);
    }

    /**
     * Queues only the id; the code MSG_SAVE_PENDING tells the handler what to do with it.
     */
    public void savePendingMessage(String messageId) {
        if(!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SAVE_PENDING;
        msgId.obj = messageId;
        worker.sendMessage(msgId);
    }

    public void resetSendQueue() {
        if (!ready) {
            return;
        }
        Message msgId = Message.obtain();
        msgId.what = MSG_SEND_RESET;
        worker.sendMessage(msgId);
    }

    /**
     * Runs on the caller's thread and does not go through worker or check ready. Data that
     * StringUtils.isEmpty reports as empty returns early, and an exception from the client is
     * logged with its message and swallowed, so the caller cannot tell a failed hand-off from a
     * successful one.
     */
    public void consumePacket2(String data, long id) {
        if (StringUtils.isEmpty(data)) {
            return;
        }
        try {
            PhotonIMClient.getInstance().consumePacket(data, id);
        } catch (Exception e) {
            MULog.INSTANCE.i("---------->", "consumePacket fail " + e.getMessage(), "imCost", true);
        }
    }

}
