/*
 * Static holder for one AccountManager; getAccountManager returns null until setAccountManager has
 * been called.
 */
package com.talvetra.moarch.account;

public class AccountManagerHolder {

    private static AccountManager accountManager;

    public static AccountManager getAccountManager() {
        return accountManager;
    }

    public static void setAccountManager(AccountManager accountManager) {
        AccountManagerHolder.accountManager = accountManager;
    }
}
