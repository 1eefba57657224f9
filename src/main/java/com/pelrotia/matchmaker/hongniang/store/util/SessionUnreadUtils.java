package com.pelrotia.matchmaker.hongniang.store.util;

import android.app.NotificationManager;
import android.content.Context;

import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.db.service.SessionDBService;
import com.pelrotia.matchmaker.hongniang.im.MessageUtils;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;

import java.util.Set;

/** The unread count of a session, in the session cache and the database, and its notification. */
public class SessionUnreadUtils {

    public static void setUnread(int count, String sessionId) {
        Session session = HiGameKit.getInstance().getSession(sessionId);
        if (session != null) {
            session.unreadCount = count;
        }
        SessionDBService.getInstance().updateIntField(sessionId, count);
        // the message tab's row shows the count (AllMsgFragment.onMessageUpdated), as the database handler tells it (DistributeHandler.notifySessionUnread)
        Set<DistributeDAO.DistributeListener> listeners = DistributeDAO.getInstance().getListeners();
        if (listeners != null) {
            for (DistributeDAO.DistributeListener listener : listeners) {
                listener.onMessageUpdated(sessionId, count);
            }
        }
        MessageUtils.notifyUnreadChanged();
    }

    /** Removes the notification posted for the session (tagged with its id). */
    public static void clearNotification(String sessionId) {
        NotificationManager manager = (NotificationManager) GameApplication.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(sessionId, 0);
        }
    }
}
