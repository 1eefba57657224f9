/*
 * Contract for persisting saved accounts. It covers an ordered list of account ids, per-user
 * fields such as session, name, phone, login types and unread counts, a global momo id, and one
 * guest user with its cookie. Setters take the user id that selects whose entry changes.
 */
package com.talvetra.moarch.account;

import java.util.List;

public interface AccountStore {
    void saveUser(AccountUser user);

    String getMomoId();

    /**
     * In DefaultAccountStore this rewrites only the id list, in the given order; per-user fields
     * are left as stored.
     */
    void saveAccountIds(List<AccountUser> keys);

    List<AccountUser> getAccountUsers();

    void setUnReadMessageCount(String userId, int count);

    void setPhoneNumber(String userId, String phoneNumber);

    void setSession(String userId, String session);

    void setLoginType(String userId, int type);

    void setAreaCode(String userId, String areaCode);

    void setMomoId(String momoId);

    void removeUser(String userId);

    /**
     * Returns null in DefaultAccountStore when no guest id is stored.
     */
    AccountUser getGuestUser();

    String getLoginWithoutPwdToken(String userId);

    void removeLoginWithoutPwdToken(String userId);

    void setLoginExpType(String userId, int type);

    void removeGuestCookie();

    void setReceiptNotification(String userId, boolean enabled);

    void removeSession(String userId);

    void setUnReadTip(String userId, String text);

    void setAccountName(String userId, String accountName);

    void setLoginWithoutPwdToken(String userId, String token);

    void saveGuestUser(String userId, String cookie);
}
