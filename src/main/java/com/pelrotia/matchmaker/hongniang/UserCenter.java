package com.pelrotia.matchmaker.hongniang;

import com.pelrotia.matchmaker.bean.DataConfigBean;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;

import java.util.Map;

/**
 * The signed-in user as the chat screen asks about it; the state is HiGameKit's. source is where
 * the chat was opened from ("push", ..., "" from the app itself: the chat sends it as a form field), inCall is set during a voice or video call, and
 * avatarRequestLimit is how many paid messages a user without an avatar sends before being asked
 * for one.
 */
public class UserCenter {
    private static final UserCenter INSTANCE = new UserCenter();

    public String source = "";
    public boolean inCall;
    public int avatarRequestLimit = 3;

    public static UserCenter getInstance() {
        return INSTANCE;
    }

    /** The session token of the signed-in user, sent with uploads. */
    public static String getSessionId() {
        return HiGameKit.getInstance().getUserToken();
    }

    public User getUser() {
        return HiGameKit.getInstance().getUser();
    }

    public String getUid() {
        return HiGameKit.getInstance().getCurrentUserHiID();
    }

    /** "1" for a man, "2" for a woman. */
    public String getSex() {
        return HiGameKit.getInstance().getCurrentUserSex();
    }

    /** The cached profiles of other users, by uid. */
    public Map<String, UsersBean> getUserCache() {
        return HiGameKit.getInstance().getUserMap();
    }

    /** The cached sessions, by session id. */
    public Map<String, Session> getSessions() {
        return HiGameKit.getInstance().getSessionMap();
    }

    public DataConfigBean getDataConfig() {
        return HiGameKit.getInstance().getDataConfigBean();
    }
}
