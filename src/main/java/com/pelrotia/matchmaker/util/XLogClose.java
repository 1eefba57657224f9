/*
 * Implements MDLog.LogImp as a sink that discards everything: every logging, level, appender,
 * logcat and whitelist method has no body beyond a hot-patch check. Unless a patch answers, the
 * getters return fixed defaults of 0, false and null. No setter stores anything, so later reads
 * never reflect earlier writes.
 */
package com.pelrotia.matchmaker.util;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * 关闭日志
 */
public class XLogClose implements MDLog.LogImp {
    /**
     * Checked by every PatchProxy.proxy call in the class; each method's own code runs only when
     * the returned result is not isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Has no instance fields, so any number of instances behave the same.
     */
    public XLogClose() {
    }

    public void logV(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        // Primitive arguments are boxed into the Object array and their types are listed as
        // Integer.TYPE and Long.TYPE, which lets a patch see the full signature. Without a patch,
        // the message is dropped.
        if (PatchProxy.proxy(new Object[]{module, tag, msg, new Integer(level), new Integer(pid), new Long(currentThreadId), new Long(threadId), threadName}, this, changeQuickRedirect, false, 29145, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE, String.class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * Debug messages are dropped the same way as verbose ones.
     */
    public void logD(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        if (PatchProxy.proxy(new Object[]{module, tag, msg, new Integer(level), new Integer(pid), new Long(currentThreadId), new Long(threadId), threadName}, this, changeQuickRedirect, false, 29147, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE, String.class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * Info messages take the same path and are lost.
     */
    public void logI(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        if (PatchProxy.proxy(new Object[]{module, tag, msg, new Integer(level), new Integer(pid), new Long(currentThreadId), new Long(threadId), threadName}, this, changeQuickRedirect, false, 29146, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE, String.class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * Errors are dropped too, as are warnings and fatal messages below; no level is exempt.
     */
    public void logE(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        if (PatchProxy.proxy(new Object[]{module, tag, msg, new Integer(level), new Integer(pid), new Long(currentThreadId), new Long(threadId), threadName}, this, changeQuickRedirect, false, 29149, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE, String.class}, Void.TYPE).isSupported) {
        }
    }

    public void logW(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        if (PatchProxy.proxy(new Object[]{module, tag, msg, new Integer(level), new Integer(pid), new Long(currentThreadId), new Long(threadId), threadName}, this, changeQuickRedirect, false, 29148, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE, String.class}, Void.TYPE).isSupported) {
        }
    }

    public void logF(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        if (PatchProxy.proxy(new Object[]{module, tag, msg, new Integer(level), new Integer(pid), new Long(currentThreadId), new Long(threadId), threadName}, this, changeQuickRedirect, false, 29150, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE, String.class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * Events are discarded like ordinary messages.
     */
    public void logEvent(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        if (PatchProxy.proxy(new Object[]{module, tag, msg, new Integer(level), new Integer(pid), new Long(currentThreadId), new Long(threadId), threadName}, this, changeQuickRedirect, false, 29151, new Class[]{String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE, String.class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * The level is ignored, so setLevel(5) followed by getLevel() still yields 0.
     */
    public void setLevel(int level) {
        if (PatchProxy.proxy(new Object[]{new Integer(level)}, this, changeQuickRedirect, false, 29152, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
        }
    }

    public int getLevel() {
        // A patch's answer is unboxed from result.result; without one, the level is always 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29153, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            return 0;
        }
    }

    /**
     * There is no appender to close or flush, so this call and appenderFlush return at once.
     */
    public void appenderClose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29154, new Class[0], Void.TYPE).isSupported) {
        }
    }

    public void appenderFlush(boolean isSync) {
        // The flag travels as a Byte of 1 or 0 while the listed type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(isSync ? (byte)1 : 0)}, this, changeQuickRedirect, false, 29155, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
        }
    }

    /**
     * setLogcatOpen(true) leaves isLogcatOpen() returning false, because nothing is stored.
     */
    public void setLogcatOpen(boolean logcatOpen) {
        if (PatchProxy.proxy(new Object[]{new Byte(logcatOpen ? (byte)1 : 0)}, this, changeQuickRedirect, false, 29156, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
        }
    }

    public boolean isLogcatOpen() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29157, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else {
            return false;
        }
    }

    /**
     * The list is neither stored nor read, so registering tags has no effect on output.
     */
    public void registerWhiteList(List<String> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 29158, new Class[]{List.class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * Nothing to clear, since no whitelist is kept.
     */
    public void clearAllWhiteList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29159, new Class[0], Void.TYPE).isSupported) {
        }
    }

    public List<String> getWhiteListTags() {
        // Without a patch this returns null rather than an empty list, so callers must check for
        // null before iterating.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29160, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else {
            return null;
        }
    }
}
