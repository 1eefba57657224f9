/*
 * Decides whether analytics events, exception reports and a given event name are enabled, using
 * values in key-value storage. Each value is read lazily once and kept in a static field; nothing
 * here resets those fields, so this class does not see a later change in storage. A missing
 * account manager or a logged-out user makes every check return true before storage is read.
 */
package com.talvetra.momo.util.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talvetra.framework.storage.kv.KV;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.moarch.account.AccountManagerHolder;

import java.util.HashSet;
import java.util.Set;

public class FabricSwitch {

    public static final String eventSwitchKey = "fabric_switch_event";
    public static final String exceptionSwitchKey = "fabric_switch_exception";
    public static final String whitelistKey = "fabric_event_whitelist";

    /**
     * -1 means not yet read; a stored 1 enables the switch, and any other value, including the
     * default 0, disables it.
     */
    private static int eventSwitchCache = -1;
    private static int exceptionSwitchCache = -1;
    private static Set<String> whitelist;

    static boolean isEventEnabled() {
        if (isLoggedOut()) {
            return true;
        }

        if (eventSwitchCache == -1) {
            eventSwitchCache = KV.getInt(eventSwitchKey, 0);
        }

        return eventSwitchCache == 1;
    }

    static boolean isExceptionEnabled() {
        if (isLoggedOut()) {
            return true;
        }

        if (exceptionSwitchCache == -1) {
            exceptionSwitchCache = KV.getInt(exceptionSwitchKey, 0);
        }

        return exceptionSwitchCache == 1;
    }

    static boolean isWhitelisted(@NonNull String name) {
        if (isLoggedOut()) {
            return true;
        }

        // An empty or absent stored list leaves whitelist null, so storage is read again on the
        // next call and the answer is false; "a,b" builds {a, b}, which matches "a" but not "c".
        if (whitelist == null) {
            String commaSeparatedList = KV.getString(whitelistKey, null);
            if (!TextUtils.isEmpty(commaSeparatedList)) {
                String[] array = StringUtils.split(commaSeparatedList, ",");
                if (array != null) {
                    whitelist = new HashSet<>();
                    for (int i = 0; i < array.length; i++) {
                        whitelist.add(array[i]);
                    }
                }
            }
        }

        return whitelist != null && whitelist.contains(name);
    }

    /**
     * predicate to determine if user is logged out; all switches count as enabled in that case
     */
    private static boolean isLoggedOut() {
        return AccountManagerHolder.getAccountManager() == null || !AccountManagerHolder.getAccountManager().isLoggedIn();
    }
}
