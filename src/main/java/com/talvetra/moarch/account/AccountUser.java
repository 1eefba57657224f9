/*
 * Holds one stored account as plain settable fields, which AccountManager reads to find the
 * current account and to judge login by the guest flag and the session. Only getAdaptiveUser
 * derives a value: it builds a user from the id the first time one is needed and keeps it.
 */
package com.talvetra.moarch.account;

/**
 * One stored account: its id, session and login facts, and the user it stands for.
 */
public class AccountUser {
    private String userId;
    private String session;
    private String loginWithoutPwdToken;
    private String accountName;
    private int unReadMessage;
    /**
     * Defaults differ from Java's: the tip starts as an empty string rather than null,
     * notifications start on, and the login type starts at -1 until it is set.
     */
    private String unReadTip = "";
    private boolean receiptNotification = true;
    private String phoneNumber;
    private String areaCode;
    private int loginType = -1;
    private int loginExpType;
    private boolean guest;
    private IUser user;

    /**
     * The id is read as getId but written as setUserId; AccountManager matches the current id
     * against it.
     */
    public String getId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getLoginWithoutPwdToken() {
        return loginWithoutPwdToken;
    }

    public void setLoginWithoutPwdToken(String token) {
        this.loginWithoutPwdToken = token;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getUnReadMessage() {
        return unReadMessage;
    }

    public void setUnReadMessage(int unReadMessage) {
        this.unReadMessage = unReadMessage;
    }

    public String getUnReadTip() {
        return unReadTip;
    }

    public void setUnReadTip(String unReadTip) {
        this.unReadTip = unReadTip;
    }

    public boolean isReceiptNotification() {
        return receiptNotification;
    }

    public void setReceiptNotification(boolean receiptNotification) {
        this.receiptNotification = receiptNotification;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginExpType() {
        return loginExpType;
    }

    public void setLoginExpType(int loginExpType) {
        this.loginExpType = loginExpType;
    }

    public boolean isGuest() {
        return guest;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    /** The user this account stands for; one made from the id when none was set. */
    public IUser getAdaptiveUser() {
        // The made user is cached in the field, so a later setUserId does not change it; with a
        // null id and no user set, the result is null.
        if (user == null && userId != null) {
            user = new com.talvetra.moarch.account.def.SimpleAccountUser(userId);
        }
        return user;
    }
}
