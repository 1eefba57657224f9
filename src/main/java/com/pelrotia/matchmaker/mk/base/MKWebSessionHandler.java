/*
 * Keeps the web session items (name/value pairs) in a volatile in-memory list backed by an
 * AES-encrypted JSON array in a cache file whose name is tied to the current user. getSessionList
 * loads the file lazily. getCookieString joins the items into a cookie header and, when the list
 * is missing or holds an expired item, starts fetchSessionsAsync, whose background task passes the
 * fetched list to saveSessions to update memory and file. syncCookiesToWebView copies the file's
 * items into the WebView cookie store. clearWebSession deletes the file, drops the memory list and
 * removes session cookies.
 */
package com.pelrotia.matchmaker.mk.base;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.FileNameUtils;
import com.talvetra.mmutil.FileUtil;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.mk.api.MKWebApi;

import talvetra.com.mklibrary.core.path.PathConfig;
import talvetra.com.mklibrary.core.session.SessionItem;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MKWebSessionHandler {
    private static final String TAG = MKWebSessionHandler.class.getSimpleName();
    /**
     * Written by background fetches and read by callers on other threads; null means "not loaded",
     * so the next getSessionList reads the file again.
     */
    private static volatile ArrayList<SessionItem> cachedSessions = null;

    /**
     * A single expired item makes the whole list invalid, and null or empty also counts as
     * invalid, which is what makes getCookieString start a refresh.
     */
    public static boolean areSessionsValid(ArrayList<SessionItem> sessions) {
        if (sessions == null || sessions.isEmpty()) {
            return false;
        }
        for (SessionItem s : sessions) {
            if (!s.isValid()) {
                MDLog.e(TAG, "alex-----session过期");
                return false;
            }
        }
        return true;
    }

    private static void removeSessionCookies(Context context) {
        if (context == null) {
            return;
        }
        try {
            // CookieSyncManager.getInstance fails unless createInstance has run first, so the
            // order of these calls matters.
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().startSync();
            CookieManager.getInstance().removeSessionCookie();
        } catch (Throwable e) {
            MDLog.printErrStackTrace("LogTag", e);
        }

    }

    /**
     * Returns true whether or not the file existed or was deleted.
     */
    public static boolean clearWebSession(Context context) {
        MDLog.d(TAG, "alex------清除WebSession");
        File cacheFile = getCacheFile();
        if (cacheFile == null) {
            // skip
        } else if (!cacheFile.exists()) {
            // skip
        } else {
            cacheFile.delete();
        }
        // Reset after the delete so the next getSessionList rereads the now missing file and gets
        // null instead of the old list.
        cachedSessions = null;
        removeSessionCookies(context);
        return true;
    }

    /**
     * Items a=1 and b=2 give "a=1;b=2;". The string comes from the current, possibly expired list:
     * the refresh runs in the background, so only a later call sees its result.
     */
    public static String getCookieString() {
        ArrayList<SessionItem> sessions = getSessionList();
        boolean isValid = areSessionsValid(sessions);
        String cookieString = "";
        if (sessions == null) {
            cookieString = "";
        } else {
            StringBuilder result = new StringBuilder();
            for (SessionItem item : sessions) {
                result.append(item.name).append("=").append(item.value).append(";");
            }
            cookieString = result.toString();
        }
        if (isValid) {
            // skip
        } else {
            // fetch again
            MDLog.d(TAG, "alex------没有websession，去网络获取一次");
            // Does nothing when no user is logged in, since fetchSessionsAsync then returns false
            // at once.
            refreshSessions();
        }
        return cookieString;
    }

    /**
     * A missing or unreadable file leaves the cache null, so each later call tries the file again.
     */
    public static ArrayList<SessionItem> getSessionList() {
        if (cachedSessions != null) {
        } else {
            cachedSessions = readCacheFile();
        }
        return cachedSessions;
    }


    // The cache file name is bound to the current user when one is known
    public static File getCacheFile() {
        // If reading the user ID throws, the base name is used alone.
        String fileName = "mk_cache_1997";
        try {
            String hiid = HiGameKit.getInstance().getCurrentUserHiID();
            if (TextUtils.isEmpty(hiid)) {
                // skip
            } else {
                fileName = fileName + hiid;
            }
        } catch (Exception e) {
            Log4Android.getInstance().logException(e);
        }
        // Returns null when there is no cache directory, and callers treat that like a missing
        // file.
        File dir = PathConfig.getCacheDir();

        if (dir != null) {
            return new File(dir, FileNameUtils.toFileName(fileName));
        }
        return null;
    }

    // Reads the encrypted JSON array of sessions from the cache file
    private static ArrayList<SessionItem> readCacheFile() {
        try {
            File file = getCacheFile();
            if (file == null) {
                return null;
            } else if (!file.exists()) {
                return null;
            } else {
                ArrayList<SessionItem> cachedSessions = new ArrayList<>();
                byte[] bytes = FileUtil.readBytes(file);
                // Null bytes give an empty list rather than null, so the cache counts as loaded
                // but areSessionsValid still rejects it.
                if (bytes != null) {
                    String jsonStr = AESUtils.decrypt(bytes);
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    int i = 0;
                    while (i < jsonArray.length()) {
                        SessionItem sessionItem = SessionItem.fromJson(jsonArray.getJSONObject(i));
                        // Entries that SessionItem.fromJson rejects are dropped and the rest are
                        // kept.
                        if (sessionItem == null) {

                        } else {
                            cachedSessions.add(sessionItem);
                        }
                        i++;
                    }
                }
                return cachedSessions;
            }
        } catch (Exception e) {
            Log4Android.getInstance().logException(e);
            return null;
        }
    }

    /**
     * Null or empty input returns false and leaves both memory and file unchanged, so a fetch that
     * returns nothing keeps the old sessions.
     */
    static boolean saveSessions(ArrayList<SessionItem> sessions) {
        if (sessions == null || sessions.size() == 0) {
            return false;
        }
        try {
            // A new list replaces the cached one, so a list returned earlier by getSessionList
            // keeps its old items. Memory is filled before the file is written, so it holds the new
            // sessions even when writing fails.
            cachedSessions = new ArrayList<>(sessions);

            File toFile = getCacheFile();
            if (toFile == null) {
                return false;
            }
            if (toFile.exists()) {
                // skip
            } else {
                toFile.createNewFile();
            }

            JSONArray jsonArray = new JSONArray();
            for (SessionItem item : sessions) {
                JSONObject object = SessionItem.toJson(item);
                // Items that toJson rejects are left out of the file but stay in the memory list.
                if (object == null) {
                    // skip
                } else {
                    jsonArray.put(object);
                }
            }
            String jsonStr = jsonArray.toString();
            byte[] secret = AESUtils.encrypt(jsonStr);
            return FileUtil.writeBytes(secret, toFile);
        } catch (Exception e) {
            Log4Android.getInstance().logException(e);
        }
        return false;
    }

    /**
     * Reads the file rather than the memory cache, so sessions kept only in memory after a failed
     * write are not copied.
     */
    public static boolean syncCookiesToWebView(Context context) {
        System.currentTimeMillis();
        ArrayList<SessionItem> sessions = readCacheFile();
        if (sessions == null || sessions.size() == 0) {
            return false;
        }

        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            for (SessionItem item : sessions) {
                // Only this token cookie is set without httpOnly, so page scripts can read it;
                // every other item is httpOnly. Max-Age 86400 seconds is one day.
                if (TextUtils.equals("momo_csrf_token", item.name)) {
                    cookieManager.setCookie("session.example", item.name + "=" + item.value + ";" + "Max-Age=" + 86400 + ";" + "Domain=" + "session.example" + ";" + "Path=/;");
                } else {
                    cookieManager.setCookie("session.example", item.name + "=" + item.value + ";" + "Max-Age=" + 86400 + ";" + "Domain=" + "session.example" + ";" + "Path=/;httpOnly");
                }
            }
            // Cookies are flushed to storage only when a context was given.
            if (context == null) {
                // skip
            } else {
                CookieSyncManager.getInstance().sync();
            }
            return true;
        } catch (Exception e) {
            Log4Android.getInstance().logException(e);
        }
        return false;
    }


    /**
     * Refresh with no callback; the caller learns only whether the task was queued.
     */
    public static boolean refreshSessions() {
        return fetchSessionsAsync(null);
    }

    /**
     * Returns false without a logged-in user, otherwise true as soon as the task is queued, before
     * any network result is known.
     */
    public static boolean fetchSessionsAsync(SessionCallback callback) {
        if (HiGameKit.getInstance().getHiGameUser() == null) {
            return false;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<SessionItem> sessions = MKWebApi.getInstance().getItems();
                    // The return value of saveSessions is ignored, so onFinished is called even
                    // when the fetched list was empty or the file write failed.
                    saveSessions(sessions);
                    if (callback == null) {
                        // skip
                    } else {
                        callback.onFinished();
                    }
                } catch (Exception e) {
                    Log4Android.getInstance().logException(e);
                    if (callback == null) {
                        // skip
                    } else {
                        callback.onError();
                    }
                }
            }
        };
        TaskExecutor2.execute(2, runnable);
        return true;
    }

    /**
     * Its methods are called from inside the task given to TaskExecutor2, not on the thread that
     * called fetchSessionsAsync.
     */
    public interface SessionCallback {
        void onFinished();

        void onError();
    }

}
