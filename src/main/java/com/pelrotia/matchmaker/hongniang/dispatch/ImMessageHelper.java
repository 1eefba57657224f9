package com.pelrotia.matchmaker.hongniang.dispatch;

import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;

/**
 * The open chat screen's side of the IM: the one listener told of changed and older messages, and
 * the session-wide actions the screen takes.
 */
public class ImMessageHelper {

    public interface OnMessageChangeListener {
        void onMessageChanged(ChatMessage message);

        void onHistoryMessage(ChatMessage message);
    }

    /** The open chat screen, or null. */
    public static OnMessageChangeListener listener;

    public static void notifyMessageChanged(ChatMessage message) {
        OnMessageChangeListener l = listener;
        if (l != null) {
            l.onMessageChanged(message);
        }
    }

    /** This user agreed to exchange WeChat with remoteId: the exchange task is done. */
    public static void notifyWxAgreed(String remoteId) {
        MessageUtils.onExchangeWxTask();
    }

    /** Removes the session with its messages (blacklisting the user). */
    public static void deleteSession(String sessionType, String remoteId) {
        DistributeDAO.getInstance().deleteSession(sessionType, remoteId);
        MessageUtils.refreshSessionList();
    }
}
