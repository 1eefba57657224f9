package com.pelrotia.matchmaker.hongniang.db.service;

import android.database.sqlite.SQLiteDatabase;

import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.db.dao.UsersDao;
import com.pelrotia.matchmaker.hongniang.im.beans.UsersBean;

import java.util.List;

/**
 * Process-wide access to the user table (userlist) of the app database: the profiles that chats
 * and sessions show. reset() drops it at logout; the next getInstance() opens it again.
 */
public class UsersDBService {
    private static UsersDBService instance;
    private final UsersDao dao;

    private UsersDBService() {
        SQLiteDatabase database = HiGameKit.getApp().getSqliteInstance();
        this.dao = new UsersDao(database);
    }

    public static synchronized UsersDBService getInstance() {
        if (instance == null) {
            instance = new UsersDBService();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    /** Inserts the user, or updates the row that already holds its uid. */
    public void saveOrUpdateUser(UsersBean user) {
        if (user == null || user.uid == null) {
            return;
        }
        if (dao.findByUid(user.uid) == null) {
            dao.insertBean(user);
        } else {
            dao.updateBean(user);
        }
    }

    public UsersBean getUser(String uid) {
        return dao.findByUid(uid);
    }

    @SuppressWarnings("unchecked")
    public List<UsersBean> getUsersByIds(String[] uids) {
        return (List<UsersBean>) dao.findInOrdered("user_uid", uids, "", false);
    }

    public List<UsersBean> getAllUsers() {
        return dao.getAll2();
    }

    /** Drops the stored profile of the user behind that session. */
    public void removeSession(String uid) {
        dao.deleteByUid2(uid);
    }
}
