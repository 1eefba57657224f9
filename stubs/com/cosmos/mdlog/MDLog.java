/*
 * Stand-in for the maker's logging library (com.cosmos.mdlog): called members only. Messages go
 * to the installed LogImp when one is set, else to android.util.Log, filtered by the level.
 */
package com.cosmos.mdlog;

import android.util.Log;

import java.util.List;

public class MDLog {

    public interface LogImp {
        void logV(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName);

        void logD(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName);

        void logI(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName);

        void logE(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName);

        void logW(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName);

        void logF(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName);

        void logEvent(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName);

        void setLevel(int level);

        int getLevel();

        void appenderClose();

        void appenderFlush(boolean isSync);

        void setLogcatOpen(boolean logcatOpen);

        boolean isLogcatOpen();

        void registerWhiteList(List<String> list);

        void clearAllWhiteList();
    }

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;

    private static LogImp logImp;
    private static int level = LEVEL_VERBOSE;
    private static boolean consoleLogOpen = true;
    private static boolean openStackInfo;
    private static Class<?> wrapperClass;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
        if (logImp != null) {
            logImp.setLevel(newLevel);
        }
    }

    public static int getLogLevel() {
        return level;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
        if (logImp != null) {
            logImp.setLogcatOpen(open);
        }
    }

    public static boolean isConsoleLogOpen() {
        return consoleLogOpen;
    }

    public static void setOpenStackInfo(boolean open) {
        openStackInfo = open;
    }

    public static void setLogWrapperClass(Class<?> clazz) {
        wrapperClass = clazz;
    }

    public static void registerWhiteList(List<String> tags) {
        if (logImp != null) {
            logImp.registerWhiteList(tags);
        }
    }

    public static void v(String tag, String format, Object... args) {
        log(LEVEL_VERBOSE, tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        log(LEVEL_DEBUG, tag, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        log(LEVEL_INFO, tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        log(LEVEL_WARNING, tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        log(LEVEL_ERROR, tag, format, args);
    }

    public static void f(String tag, String format, Object... args) {
        log(LEVEL_FATAL, tag, format, args);
    }

    public static void printErrStackTrace(String tag, Throwable throwable, String format, Object... args) {
        String msg = format == null ? "" : format(format, args);
        log(LEVEL_ERROR, tag, msg + "  " + Log.getStackTraceString(throwable));
    }

    public static void printErrStackTrace(String tag, Throwable throwable) {
        printErrStackTrace(tag, throwable, null);
    }

    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    private static void log(int msgLevel, String tag, String format, Object... args) {
        if (msgLevel < level) {
            return;
        }
        String msg = String.valueOf(format(format, args));
        if (openStackInfo) {
            msg = caller() + " " + msg;
        }
        if (logImp != null) {
            Thread thread = Thread.currentThread();
            long tid = thread.getId();
            int pid = android.os.Process.myPid();
            String name = thread.getName();
            switch (msgLevel) {
                case LEVEL_VERBOSE: logImp.logV("", tag, msg, msgLevel, pid, tid, tid, name); break;
                case LEVEL_DEBUG: logImp.logD("", tag, msg, msgLevel, pid, tid, tid, name); break;
                case LEVEL_INFO: logImp.logI("", tag, msg, msgLevel, pid, tid, tid, name); break;
                case LEVEL_WARNING: logImp.logW("", tag, msg, msgLevel, pid, tid, tid, name); break;
                case LEVEL_ERROR: logImp.logE("", tag, msg, msgLevel, pid, tid, tid, name); break;
                default: logImp.logF("", tag, msg, msgLevel, pid, tid, tid, name); break;
            }
        }
        if (consoleLogOpen) {
            Log.println(Math.min(Log.ASSERT, msgLevel + Log.VERBOSE), String.valueOf(tag), msg);
        }
    }

    private static String caller() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String cls = e.getClassName();
            if (!cls.equals(MDLog.class.getName()) && (wrapperClass == null || !cls.equals(wrapperClass.getName()))) {
                return "[" + e.getFileName() + ":" + e.getLineNumber() + "]";
            }
        }
        return "";
    }
}
