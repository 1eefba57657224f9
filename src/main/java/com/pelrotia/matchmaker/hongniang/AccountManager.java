package com.pelrotia.matchmaker.hongniang;

import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.bean.HiGameUser;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;

import java.util.Map;

/**
 * The signed-in account as the web pages and the profile screen ask about it: its ids, its
 * session token and whether it is in a room. HiGameKit keeps the state; this reads it there.
 */
public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    /** Set while the user is in a room, when calls from a profile must not start. */
    public boolean inRoom;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSelf(String uid) {
        return HiGameKit.isMyself(uid);
    }

    public HiGameUser getCurrentUser() {
        return HiGameKit.getInstance().getHiGameUser();
    }

    public User getUser() {
        return HiGameKit.getInstance().getUser();
    }

    public String getUid() {
        return HiGameKit.getInstance().getCurrentUserHiID();
    }

    public String getUserId() {
        return getUid();
    }

    /** "1" for a man, "2" for a woman. */
    public String getSex() {
        return HiGameKit.getInstance().getCurrentUserSex();
    }

    /** The session token that signed requests and web pages carry. */
    public String getSession() {
        return HiGameKit.getInstance().getUserToken();
    }

    public String getSessionId() {
        return getSession();
    }

    /** The cached profiles of other users, by uid. */
    public Map<String, UsersBean> getUserMap() {
        return HiGameKit.getInstance().getUserMap();
    }
}
