package com.pelrotia.matchmaker.util;

import android.app.Activity;

import com.pelrotia.matchmaker.hongniang.AppConfig;
import com.pelrotia.matchmaker.router.GotoUtils;

import java.util.Map;

/** Whether the intimacy level of a chat unlocks a function, and the guide to intimacy. */
public class IntimacyUtils {

    /**
     * True when a level up to the current one lists the function; with no unlock table (not
     * loaded yet, or no intimacy for this chat) nothing is locked.
     */
    public static boolean isUnlocked(String code, Map unlockFunctions, int level) {
        if (unlockFunctions == null || unlockFunctions.isEmpty()) {
            return true;
        }
        for (Object entry : unlockFunctions.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            int entryLevel;
            try {
                entryLevel = (int) Double.parseDouble(String.valueOf(e.getKey()));
            } catch (NumberFormatException ex) {
                continue;
            }
            if (entryLevel <= level && IntimacyTextUtils.containsFunction(String.valueOf(e.getValue()), code)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the intimacy page of the chat with remoteId, once per remote user. */
    public static void showIntimacyGuide(String remoteId, Activity activity) {
        String key = "intimacy_guide_" + remoteId;
        if (PrefUtils.getBoolean(key, false)) {
            return;
        }
        PrefUtils.putBoolean(key, true);
        GotoUtils.openUri(activity, "goto://WebView_Page_Protocol?sourceURL="
                + java.net.URLEncoder.encode(AppConfig.INTIMACY_PAGE_URL + "&remoteUid=" + remoteId + "#/intimacy"));
    }
}
