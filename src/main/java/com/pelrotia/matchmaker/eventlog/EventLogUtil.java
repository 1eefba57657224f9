/*
 * Public entry point for event logging. log always sends non-empty messages to MDLog and, while
 * collection is enabled, also timestamps them and passes them to the CollectEventLogHelper buffer
 * for periodic writing to ACache. init sets ACache's directory and size limit, start turns
 * collection on and schedules the first flush, and stop turns it off and shuts down the helper's
 * thread. The enabled flag is the state these methods share; messages logged while it is false
 * reach only MDLog.
 */
package com.pelrotia.matchmaker.eventlog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class EventLogUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] probes;

    public static String TAG = EventLogUtil.class.getSimpleName();

    /**
     * volatile so a change made by start or stop on one thread is seen by log on other threads.
     */
    private static volatile boolean enabled = false;

    /**
     * Shared formatter; log locks on it because SimpleDateFormat is not safe for concurrent use.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    static {
        boolean[] proxy = EventLogUtil.getProbes();
        proxy[25] = true;
        proxy[26] = true;
    }

    public EventLogUtil() {
        boolean[] proxy = EventLogUtil.getProbes();
        proxy[0] = true;
    }

    /**
     * A null or empty dir throws IllegalStateException; any fileSize other than 0 is stored as
     * given.
     */
    public static void init(@NonNull String dir, int fileSize) {
        if (PatchProxy.proxy(new Object[]{dir, new Integer(fileSize)}, null, changeQuickRedirect, true, 5079, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] proxy = EventLogUtil.getProbes();
        if (TextUtils.isEmpty(dir)) {
            proxy[1] = true;
            IllegalStateException illegalStateException = new IllegalStateException("path can not be null or empty");
            proxy[2] = true;
            throw illegalStateException;
        }
        // 0 selects the default size
        if (fileSize != 0) {
            proxy[3] = true;
        } else {
            // Example: init(dir, 0) stores 50000000 as ACache.maxSize.
            fileSize = 50000000;
            proxy[4] = true;
        }
        ACache.cacheDir = dir;
        ACache.maxSize = fileSize;
        proxy[5] = true;
    }

    public static void start() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5080, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] proxy = EventLogUtil.getProbes();
        // A second start while collection is enabled does nothing, so only one flush cycle is
        // scheduled.
        if (enabled) {
            proxy[6] = true;
        } else {
            proxy[7] = true;
            CollectEventLogHelper.getInstance().scheduleFlush();
            enabled = true;
            proxy[8] = true;
        }
        proxy[9] = true;
    }

    public static void stop() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] proxy = EventLogUtil.getProbes();
        enabled = false;
        proxy[10] = true;
        // Goes through getInstance, so if start was never called this first creates the helper and
        // its thread, then quits that thread.
        CollectEventLogHelper.getInstance().stop();
        proxy[11] = true;
    }

    public static void log(String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 5082, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] proxy = EventLogUtil.getProbes();
        try {
            if (TextUtils.isEmpty(message)) {
                proxy[12] = true;
            } else {
                proxy[13] = true;
                // Passed to MDLog.e whether or not collection is enabled.
                MDLog.e(TAG, message);
                if (!enabled) {
                    proxy[14] = true;
                } else {
                    proxy[15] = true;
                    // Builds "<time> : <message>", with the time formatted as yyyy-MM-dd HH:mm:ss.
                    StringBuilder sb = new StringBuilder();
                    synchronized (dateFormat) {
                        sb.append(dateFormat.format(new Date()));
                    }
                    sb.append(" : ");
                    sb.append(message);
                    message = sb.toString();
                    proxy[16] = true;
                    // Lines containing "Init -->" get two leading newlines, so each such entry
                    // follows a blank line in the flushed text. Example: "Init --> app" becomes
                    // "\n\n" + time + " : Init --> app".
                    if (!message.contains("Init -->")) {
                        proxy[17] = true;
                    } else {
                        proxy[18] = true;
                        message = "\n\n" + message;
                        proxy[19] = true;
                    }
                    CollectEventLogHelper.getInstance().addLog(message);
                    proxy[20] = true;
                }
            }
            proxy[21] = true;
            proxy[24] = true;
        } catch (Exception e) {
            proxy[22] = true;
            e.printStackTrace();
            proxy[23] = true;
            proxy[24] = true;
        }
    }

    /**
     * Coverage flags for this class, 27 of them, fetched on first call and cached in probes unless
     * a Robust patch supplies the array.
     */
    private static boolean[] getProbes() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5083, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] cached = probes;
        if (cached == null) {
            cached = Offline.getProbes(3797760927107038413L, "com/pelrotia/matchmaker/eventlog/EventLogUtil", 27);
            probes = cached;
        }
        return cached;
    }
}
