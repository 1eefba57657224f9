package com.pelrotia.matchmaker.hongniang;

import com.pelrotia.matchmaker.bean.DataConfigBean;
import com.pelrotia.matchmaker.bean.LocationResponse;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;

import java.util.Map;

/**
 * The signed-in user as the screens ask about it: who it is, its sex, its sessions, its location
 * and the app's settings for it. The state itself is kept by HiGameKit; this reads it there.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    /** Where the current chat was opened from (push, list, ...), sent with chat requests. */
    public String source;
    /** Set while the new-user task dialog must not pop up. */
    public boolean newTaskDialogBlocked;
    /** Set while the user is in a room or a call, when voice matching must not start. */
    public boolean inRoomOrCall;

    /** Told the location once it is known. */
    public interface LocationCallback extends HiGameKit.LocationCallback {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static String getUserId() {
        return HiGameKit.getInstance().getCurrentUserHiID();
    }

    public static String getToken() {
        return HiGameKit.getInstance().getUserToken();
    }

    public static LocationResponse getLocation() {
        return HiGameKit.getLocation();
    }

    /** Locates the user and reports the answer to callback. */
    public static void requestLocation(LocationCallback callback) {
        HiGameKit.upDateLoaction(callback);
    }

    public static void saveUser(User user) {
        HiGameKit.saveUserData(user);
    }

    public static boolean isSelf(String uid) {
        return HiGameKit.isMyself(uid);
    }

    /** Whether the user with this uid, as last cached, is a matchmaker. */
    public static boolean isMatchMaker(String uid) {
        UsersBean user = uid == null ? null : HiGameKit.getInstance().getUserMap().get(uid);
        return user != null && user.matchmakerLevel > 0;
    }

    /** Rewards are paid in hearts (爱心) to men, who spend them, and in money to women. */
    public static boolean isHeartReward() {
        return HiGameKit.isMan();
    }

    public boolean isHeartRewardMode() {
        return isHeartReward();
    }

    public boolean isLoveMode() {
        return isHeartReward();
    }

    public User getUserInfo() {
        return HiGameKit.getInstance().getUser();
    }

    public User getCurrentUser() {
        return HiGameKit.getInstance().getUser();
    }

    public String getUid() {
        return getUserId();
    }

    public String getAvatar() {
        return HiGameKit.getInstance().getCurrentUserAvatar();
    }

    /** "1" for a man, "2" for a woman. */
    public String getSex() {
        return HiGameKit.getInstance().getCurrentUserSex();
    }

    public String getGender() {
        return getSex();
    }

    public boolean isMale() {
        return HiGameKit.isMan();
    }

    public DataConfigBean getInitConfig() {
        return HiGameKit.getInstance().getDataConfigBean();
    }

    /** The cached sessions of one relation (HiGameKit.getSessionMap(int) tells the modes). */
    public Map<String, Session> getSessionsByRelation(int relation) {
        return HiGameKit.getInstance().getSessionMap(relation);
    }

    public Map<String, Session> getSessionMap() {
        return HiGameKit.getInstance().getSessionMap();
    }

    /** A verified real-person woman starts voice matching at once; others ask the server first. */
    public boolean canDirectVoiceMatch() {
        return HiGameKit.isWoMan() && HiGameKit.isRealPerson();
    }
}
