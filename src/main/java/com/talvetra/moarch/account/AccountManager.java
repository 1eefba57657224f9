/*
 * Finds the current account by taking the store's current id and looking for an account with that
 * id, first among the stored accounts and then in the guest slot. The login checks build on that
 * lookup. Listeners sit in an insertion-ordered map keyed by owner.
 */
package com.talvetra.moarch.account;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The current account, read from an AccountStore by the store's current id (getMomoId). Logged in
 * means a current account that is no guest and holds a session. Listeners are kept one per
 * owner.
 */
public class AccountManager {
    public interface AccountListener {
        void onAccountEvent(int type, Bundle bundle);
    }

    private final AccountStore store;
    private final Map<Object, AccountListener> listeners = new LinkedHashMap<>();

    public AccountManager(AccountStore store) {
        this.store = store;
    }

    public String getCurrentUserId() {
        return store.getMomoId();
    }

    public AccountUser getCurrentUser() {
        String id = getCurrentUserId();
        // A null or empty current id means no current account, and the store is not searched.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        for (AccountUser user : store.getAccountUsers()) {
            if (id.equals(user.getId())) {
                return user;
            }
        }
        AccountUser guest = store.getGuestUser();
        // The guest is returned only when its id is the current one; otherwise the result is null.
        return guest != null && id.equals(guest.getId()) ? guest : null;
    }

    public AccountUser getAccount() {
        return getCurrentUser();
    }

    public AccountUser getCurrentAccount() {
        return getCurrentUser();
    }

    public boolean isLoggedIn() {
        AccountUser user = getCurrentUser();
        // A guest holding a session is still not logged in, and neither is an account whose
        // session is empty.
        return user != null && !user.isGuest() && !TextUtils.isEmpty(user.getSession());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public synchronized void registerListener(Object owner, AccountListener listener) {
        // Registering again for the same owner replaces its listener but keeps the owner's first
        // position.
        listeners.put(owner, listener);
    }

    public synchronized void unregisterListener(Object owner) {
        listeners.remove(owner);
    }
}
