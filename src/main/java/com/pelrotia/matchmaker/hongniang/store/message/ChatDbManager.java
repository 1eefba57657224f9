package com.pelrotia.matchmaker.hongniang.store.message;

import android.os.Handler;
import android.os.Message;

import com.pelrotia.matchmaker.hongniang.crypto.MsgTableCreator;
import com.pelrotia.matchmaker.hongniang.db.dao.MessageDao;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.db.service.SessionDBService;
import com.pelrotia.matchmaker.hongniang.db.service.UsersDBService;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chat screen's store: writes and reads its messages, its session and its user in the message
 * database, one at a time on one background thread, and answers the screen's handler.
 * Answers: 3 a page of messages (newest first), 11 whether the friend tip is still to show, 12
 * whether the pay tip is still to show, 14 whether the intimacy guide is to show, 20 whether the
 * session has received messages (the notification prompt).
 */
public class ChatDbManager {
    public static final int MSG_PAGE = 3;
    public static final int MSG_FRIEND_TIP = 11;
    public static final int MSG_PAY_TIP = 12;
    public static final int MSG_INTIMACY_GUIDE = 14;
    public static final int MSG_NOTIFICATION_PROMPT = 20;

    private static final ChatDbManager INSTANCE = new ChatDbManager();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Handler handler;

    public static ChatDbManager getInstance() {
        return INSTANCE;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private void reply(int what, Object obj) {
        Handler target = handler;
        if (target != null) {
            Message.obtain(target, what, obj).sendToTarget();
        }
    }

    private static MessageDBService db() {
        return MessageDBService.getInstance();
    }

    public void insertMessage(ChatMessage message) {
        worker.execute(() -> db().insertMessage(message));
    }

    public void updateMessage(ChatMessage message) {
        worker.execute(() -> db().updateMessage(message));
    }

    public void deleteMessage(ChatMessage message) {
        worker.execute(() -> new MessageDao(db().getDatabase(),
                MsgTableCreator.getChatTableName(message.getSessionType(), message.getRemoteId())).deleteByMsgId(message));
    }

    /** The button state of an action message (a wx exchange, a follow invite) is kept in extra2. */
    public void updateActionState(ChatMessage message) {
        updateFields(message.getMsgId(), message.getSessionType(), message.getRemoteId(), new String[]{"extra2"},
                new String[]{message.getActionState()});
    }

    public void updateFields(String msgId, String sessionType, String remoteId, String[] keys, String[] values) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("messageId", msgId);
        bundle.putString("SESSION_TYPE", sessionType);
        bundle.putString("REMOTE_ID", remoteId);
        bundle.putStringArray("keys", keys);
        bundle.putStringArray("values", values);
        worker.execute(() -> db().updateMessageFromBundle(bundle));
    }

    /** The session list shows the message as the session's last one. */
    public void updateSessionMessage(ChatMessage message) {
        worker.execute(() -> SessionCacheUtil.refreshSession(message));
    }

    /** Marks the remote user's balance as too low for paid messages on the session (its cost type). */
    public void markBalanceInsufficient(String remoteId) {
        worker.execute(() -> SessionDBService.getInstance().updateSessionText(Session.getSessionID("msg", remoteId), "-1"));
    }

    /**
     * Loads a page of at most pageSize messages older than the message with row id beforeId (-1: the
     * newest page), newest first, and answers 3 with the list.
     */
    public void loadMessages(String sessionType, String remoteId, int beforeId, int pageSize) {
        worker.execute(() -> {
            List<PhotoMomMessage> rows = db().getMessages(sessionType, remoteId, beforeId, pageSize);
            List<ChatMessage> page = new ArrayList<>();
            if (rows != null) {
                for (PhotoMomMessage row : rows) {
                    page.add(ChatMessage.of(row));
                }
            }
            reply(MSG_PAGE, page);
        });
    }

    /** Received messages of the session count as read, and the session has no unread left. */
    public void clearUnread(String sessionType, String remoteId) {
        worker.execute(() -> {
            db().updateReceiveState(sessionType, remoteId, 1);
            SessionDBService.getInstance().updateIntField(Session.getSessionID(sessionType, remoteId), 0);
        });
    }

    /** Answers 11, 12 and 20 from the tips and the received messages the session holds. */
    public void loadSessionState(String sessionType, String remoteId) {
        worker.execute(() -> {
            reply(MSG_FRIEND_TIP, isEmpty(db().queryMessages(sessionType, remoteId, new String[]{"type", "message_type"},
                    new String[]{"13", "-12"})));
            reply(MSG_PAY_TIP, isEmpty(db().queryMessages(sessionType, remoteId, new String[]{"type", "message_type"},
                    new String[]{"13", "-13"})));
            reply(MSG_NOTIFICATION_PROMPT, !isEmpty(db().queryMessages(sessionType, remoteId, new String[]{"receive"},
                    new String[]{"1"})));
        });
    }

    /** Answers 14: the intimacy guide shows once the session holds an intimacy message (26). */
    public void loadGroupState(String sessionType, String remoteId) {
        worker.execute(() -> reply(MSG_INTIMACY_GUIDE, !isEmpty(db().queryMessages(sessionType, remoteId,
                new String[]{"type"}, new String[]{"26"}))));
    }

    public void saveUser(UsersBean user) {
        worker.execute(() -> UsersDBService.getInstance().saveOrUpdateUser(user));
    }

    public void saveSession(Session session) {
        worker.execute(() -> SessionDBService.getInstance().saveOrUpdateSession(session));
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
