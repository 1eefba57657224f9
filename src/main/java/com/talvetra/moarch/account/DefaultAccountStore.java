/*
 * Persists saved accounts as flat entries in a KeyValueStore. Each user's fields sit under an
 * AccountKeys constant with the user id appended, and a JSON array of ids under
 * ACCOUNT_ID_LIST_KEY records which users exist and in what order. saveUser writes all fields plus
 * the updated list in one saveValues batch, loadUser rebuilds an AccountUser field by field, and
 * getAccountUsers walks the id list through loadUser. Sessions, password-free tokens and the guest
 * cookie pass through Codec.encode on write and Codec.decode on read. One guest id and cookie live
 * under their own keys, outside the id list.
 */
package com.talvetra.moarch.account;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cosmos.mdlog.MDLog;
import com.talvetra.moarch.account.def.AccountStorageDelegate;
import com.talvetra.moarch.account.def.SimpleAccountUser;
import com.talvetra.moarch.account.exception.SessionEncodeException;
import com.talvetra.momo.util.jni.Codec;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class DefaultAccountStore implements AccountStore {

    /**
     * Every read and write of this class goes through this store.
     */
    @NonNull
    private KeyValueStore storage;

    public DefaultAccountStore() {
        this(new AccountStorageDelegate());
    }

    /**
     * The account-name key is the existence marker: saveUser always writes it, so an id in the
     * list without a name entry yields null and is skipped by getAccountUsers.
     */
    private AccountUser loadUser(String userId) {
        if (!storage.contains(AccountKeys.ACCOUNT_NAME_KEY_PREFIX + userId)) {
            return null;
        }

        AccountUser user = new AccountUser();
        user.setUserId(userId);
        String session = storage.getString(AccountKeys.SESSION_KEY_PREFIX + userId, null);
        if (!TextUtils.isEmpty(session)) {
            // Decode failures are not caught here, so they propagate out of getAccountUsers, which
            // only catches JSONException.
            user.setSession(Codec.decode(session));
        }

        String tokenNoPwd = storage.getString(AccountKeys.LOGIN_WITHOUT_PWD_TOKEN_KEY + userId, null);
        if (!TextUtils.isEmpty(tokenNoPwd)) {
            user.setLoginWithoutPwdToken(Codec.decode(tokenNoPwd));
        }

        String name = storage.getString(AccountKeys.ACCOUNT_NAME_KEY_PREFIX + userId, null);
        if (!TextUtils.isEmpty(name)) {
            user.setAccountName(name);
        }

        // -1 marks a missing count, so a stored -1 is treated like no value and the AccountUser
        // default is kept.
        int messageCount = storage.getInt(AccountKeys.UNREAD_MESSAGE_KEY_PREFIX + userId, -1);
        if (messageCount != -1) {
            user.setUnReadMessage(messageCount);
        }

        String tip = storage.getString(AccountKeys.UNREAD_TIP_KEY + userId, "");
        user.setUnReadTip(tip);

        // Stored as 1 or 0 by saveUser and setReceiptNotification; any nonzero value reads as
        // true, and a missing entry leaves the default.
        int messageNotification = storage.getInt(AccountKeys.RECEIPT_NOTIFICATION_KEY_PREFIX + userId, -1);
        if (messageNotification != -1) {
            user.setReceiptNotification(messageNotification != 0);
        }

        String phoneNumber = storage.getString(AccountKeys.ACCOUNT_PHONE_NUMBER_KEY + userId, null);
        if (!TextUtils.isEmpty(phoneNumber)) {
            user.setPhoneNumber(phoneNumber);
        }

        String areaCode = storage.getString(AccountKeys.AREA_CODE_KEY + userId, null);
        if (!TextUtils.isEmpty(areaCode)) {
            user.setAreaCode(areaCode);
        }

        // Always set, unlike the fields above: -1 when no login type is stored, and 0 for a
        // missing exp type below.
        int loginType = storage.getInt(AccountKeys.LOGIN_TYPE_KEY + userId, -1);
        user.setLoginType(loginType);

        int loginExpType = storage.getInt(AccountKeys.EXP_LOGIN_TYPE_KEY + userId, 0);
        user.setLoginExpType(loginExpType);

        // Attaches the IUser built by the overridable createAccountUser hook.
        user.setUser(createAccountUser(userId));
        return user;
    }

    @Override
    public void saveUser(AccountUser user) {
        String userId = user.getId();
        ContentValues values = new ContentValues();
        // A session that fails to encode aborts the whole save with SessionEncodeException before
        // anything is written. A token failure below is only logged, and the token key is left out
        // of the batch.
        try {
            String session = Codec.encode(user.getSession());
            values.put(AccountKeys.SESSION_KEY_PREFIX + userId, session);
        } catch (Exception e) {
            throw new SessionEncodeException();
        }

        try {
            String tokenExt = Codec.encode(user.getLoginWithoutPwdToken());
            values.put(AccountKeys.LOGIN_WITHOUT_PWD_TOKEN_KEY + userId, tokenExt);
        } catch (Exception e) {
            MDLog.printErrStackTrace(AccountLogTag.TAG, e);
        }
        // An empty name falls back to the user id, so the marker key loadUser checks is always
        // written.
        values.put(AccountKeys.ACCOUNT_NAME_KEY_PREFIX + userId, TextUtils.isEmpty(user.getAccountName()) ? userId : user.getAccountName());
        values.put(AccountKeys.UNREAD_MESSAGE_KEY_PREFIX + userId, user.getUnReadMessage());
        values.put(AccountKeys.UNREAD_TIP_KEY + userId, user.getUnReadTip());
        values.put(AccountKeys.RECEIPT_NOTIFICATION_KEY_PREFIX + userId, user.isReceiptNotification() ? 1 : 0);
        values.put(AccountKeys.ACCOUNT_PHONE_NUMBER_KEY + userId, user.getPhoneNumber());
        values.put(AccountKeys.AREA_CODE_KEY + userId, user.getAreaCode());
        values.put(AccountKeys.LOGIN_TYPE_KEY + userId, user.getLoginType());
        values.put(AccountKeys.EXP_LOGIN_TYPE_KEY + userId, user.getLoginExpType());

        // The id list is appended to only when the id is absent. For example, with ["a","b"]
        // stored, saving "c" writes ["a","b","c"], while saving "a" leaves the list and its order
        // untouched.
        String accountIdListStr = storage.getString(AccountKeys.ACCOUNT_ID_LIST_KEY, null);
        JSONArray array;
        if (!TextUtils.isEmpty(accountIdListStr)) {
            try {
                array = new JSONArray(accountIdListStr);
                int n = array.length();
                boolean contains = false;
                for (int i = 0; i < n; i++) {
                    String id = array.getString(i);
                    if (TextUtils.equals(userId, id)) {
                        contains = true;
                    }
                }
                if (!contains) {
                    array.put(userId);
                    values.put(AccountKeys.ACCOUNT_ID_LIST_KEY, array.toString());
                }
            } catch (JSONException e) {
                MDLog.printErrStackTrace(AccountLogTag.TAG, e);
            }
        } else {
            // No list stored yet, so a new one is started with just this id.
            array = new JSONArray();
            array.put(userId);
            values.put(AccountKeys.ACCOUNT_ID_LIST_KEY, array.toString());
        }

        storage.saveValues(values);
        // Runs after the write as a hook that subclasses can override.
        checkUser(user);
    }

    @Override
    public String getMomoId() {
        return storage.getString(AccountKeys.MOMO_ID_KEY, null);
    }

    @Override
    public void saveAccountIds(List<AccountUser> users) {
        // A null or empty list is ignored, so this cannot clear the stored list.
        if (users != null && users.size() > 0) {
            JSONArray array = new JSONArray();
            for (AccountUser user : users) {
                array.put(user.getId());
            }
            storage.putString(AccountKeys.ACCOUNT_ID_LIST_KEY, array.toString());
        }
    }

    /**
     * Returns null when no list is stored or it fails to parse. Otherwise the users come in list
     * order, skipping empty ids and ids that loadUser finds without a name entry.
     */
    @Override
    public List<AccountUser> getAccountUsers() {
        List<AccountUser> users = null;
        String accountIdListStr = storage.getString(AccountKeys.ACCOUNT_ID_LIST_KEY, null);
        if (!TextUtils.isEmpty(accountIdListStr)) {
            try {
                JSONArray array = new JSONArray(accountIdListStr);
                users = new ArrayList<>();
                int n = array.length();
                for (int i = 0; i < n; i++) {
                    String id = array.getString(i);
                    if (!TextUtils.isEmpty(id)) {
                        AccountUser user = loadUser(id);
                        if (user != null) {
                            users.add(user);
                        }
                    }
                }
            } catch (JSONException e) {
                MDLog.printErrStackTrace(AccountLogTag.TAG, e);
            }
        }
        return users;
    }

    @Override
    public void setUnReadMessageCount(String userId, int count) {
        storage.putInt(AccountKeys.UNREAD_MESSAGE_KEY_PREFIX + userId, count);
    }

    @Override
    public void setPhoneNumber(String userId, String phone) {
        storage.putString(AccountKeys.ACCOUNT_PHONE_NUMBER_KEY + userId, phone);
    }

    @Override
    public void setSession(String userId, String session) {
        // An encode failure throws SessionEncodeException and leaves the stored session unchanged.
        try {
            String temp = Codec.encode(session);
            storage.putString(AccountKeys.SESSION_KEY_PREFIX + userId, temp);
        } catch (Exception e) {
            throw new SessionEncodeException();
        }
    }

    @Override
    public void setLoginType(String userId, int type) {
        storage.putInt(AccountKeys.LOGIN_TYPE_KEY + userId, type);
    }

    @Override
    public void setAreaCode(String userId, String code) {
        storage.putString(AccountKeys.AREA_CODE_KEY + userId, code);
    }

    @Override
    public void setMomoId(String momoId) {
        storage.putString(AccountKeys.MOMO_ID_KEY, momoId);
    }

    /**
     * Rebuilds the list without every occurrence of userId, keeping the order of the others. Only
     * when the id was present are its per-user keys deleted, so an unlisted id's entries stay.
     * Guest keys and the momo id are not touched. A JSONException is only logged, while any other
     * Throwable is logged and rethrown.
     */
    @Override
    public void removeUser(String userId) {
        try {
            String accountIdListStr = storage.getString(AccountKeys.ACCOUNT_ID_LIST_KEY, null);
            if (!TextUtils.isEmpty(accountIdListStr)) {
                try {
                    JSONArray old = new JSONArray(accountIdListStr);
                    JSONArray array = new JSONArray();
                    int n = old.length();
                    boolean contains = false;
                    for (int i = 0; i < n; i++) {
                        String id = old.getString(i);
                        if (TextUtils.equals(userId, id)) {
                            contains = true;
                        } else {
                            array.put(old.get(i));
                        }
                    }
                    if (contains) {
                        // 保存存储的帐号列表
                        storage.putString(AccountKeys.ACCOUNT_ID_LIST_KEY, array.toString());

                        // 删除保存的帐号信息
                        storage.remove(AccountKeys.SESSION_KEY_PREFIX + userId);
                        storage.remove(AccountKeys.ACCOUNT_NAME_KEY_PREFIX + userId);
                        storage.remove(AccountKeys.UNREAD_MESSAGE_KEY_PREFIX + userId);
                        storage.remove(AccountKeys.UNREAD_TIP_KEY + userId);
                        storage.remove(AccountKeys.RECEIPT_NOTIFICATION_KEY_PREFIX + userId);
                        storage.remove(AccountKeys.AREA_CODE_KEY + userId);
                        storage.remove(AccountKeys.ACCOUNT_PHONE_NUMBER_KEY + userId);
                        storage.remove(AccountKeys.LOGIN_TYPE_KEY + userId);
                        storage.remove(AccountKeys.EXP_LOGIN_TYPE_KEY + userId);
                        storage.remove(AccountKeys.LOGIN_WITHOUT_PWD_TOKEN_KEY + userId);
                    }
                } catch (JSONException e) {
                    MDLog.printErrStackTrace(AccountLogTag.TAG, e);
                }
            }
        } catch (Throwable e) {
            MDLog.printErrStackTrace(AccountLogTag.TAG, e);
            throw e;
        }
    }

    @Override
    public AccountUser getGuestUser() {
        AccountUser user = null;
        // The guest exists only if an id is stored; after removeGuestCookie the guest is still
        // returned, but without a session.
        String guest_id = storage.getString(AccountKeys.GUEST_CACHE_ID_KEY, null);
        String guest_cookie = storage.getString(AccountKeys.GUEST_COOKIE_KEY, null);
        if (!TextUtils.isEmpty(guest_id)) {
            user = new AccountUser();
            user.setGuest(true);
            user.setUserId(guest_id);
            if (!TextUtils.isEmpty(guest_cookie)) {
                user.setSession(Codec.decode(guest_cookie));
            }
        }
        return user;
    }

    @Override
    public String getLoginWithoutPwdToken(String userId) {
        String token = null;
        try {
            String temp = storage.getString(AccountKeys.LOGIN_WITHOUT_PWD_TOKEN_KEY + userId, null);
            // If decoding throws, the stored token is deleted and null is returned, so the same
            // value is not decoded again on the next call.
            token = Codec.decode(temp);
        } catch (Exception e) {
            removeLoginWithoutPwdToken(userId);
            MDLog.printErrStackTrace(AccountLogTag.TAG, e);
        }
        return token;
    }

    @Override
    public void removeLoginWithoutPwdToken(String userId) {
        storage.remove(AccountKeys.LOGIN_WITHOUT_PWD_TOKEN_KEY + userId);
    }

    @Override
    public void setLoginExpType(String userId, int type) {
        storage.putInt(AccountKeys.EXP_LOGIN_TYPE_KEY + userId, type);
    }

    @Override
    public void removeGuestCookie() {
        storage.remove(AccountKeys.GUEST_COOKIE_KEY);
    }

    @Override
    public void setReceiptNotification(String userId, boolean enable) {
        storage.putInt(AccountKeys.RECEIPT_NOTIFICATION_KEY_PREFIX + userId, enable ? 1 : 0);
    }

    @Override
    public void removeSession(String userId) {
        storage.remove(AccountKeys.SESSION_KEY_PREFIX + userId);
    }

    @Override
    public void setUnReadTip(String userId, String text) {
        storage.putString(AccountKeys.UNREAD_TIP_KEY + userId, text);
    }

    @Override
    public void setAccountName(String userId, String nickname) {
        storage.putString(AccountKeys.ACCOUNT_NAME_KEY_PREFIX + userId, nickname);
    }

    @Override
    public void setLoginWithoutPwdToken(String userId, String tokenExt) {
        try {
            String temp = Codec.encode(tokenExt);
            storage.putString(AccountKeys.LOGIN_WITHOUT_PWD_TOKEN_KEY + userId, temp);
        } catch (Exception e) {
            // On an encode failure the old token is deleted rather than left in place, so the
            // stored token never outlives a failed replacement.
            removeLoginWithoutPwdToken(userId);
            MDLog.printErrStackTrace(AccountLogTag.TAG, e);
        }
    }

    /**
     * Writes the id and cookie in one batch. An encode failure throws before the write, so neither
     * key changes.
     */
    @Override
    public void saveGuestUser(String userId, String guestCookie) {
        ContentValues values = new ContentValues();
        values.put(AccountKeys.GUEST_CACHE_ID_KEY, userId);
        try {
            values.put(AccountKeys.GUEST_COOKIE_KEY, Codec.encode(guestCookie));
        } catch (Exception e) {
            throw new SessionEncodeException();
        }
        storage.saveValues(values);
    }

    /**
     * Override to attach a different IUser to each loaded account.
     */
    protected IUser createAccountUser(String userId) {
        return new SimpleAccountUser(userId);
    }

    protected void checkUser(AccountUser user) {
        if (user == null) {
            throw new RuntimeException("user is null");
        }
    }

    /**
     * Takes the backing store directly; the no-argument constructor passes an
     * AccountStorageDelegate.
     */
    public DefaultAccountStore(@NonNull KeyValueStore storage) {
        this.storage = storage;
    }
}
