/*
 * Stand-in for the maker's file logger behind MDLog (com.cosmos.mdlog): called members only.
 * Appends each line to <logDir>/<prefix>_yyyyMMdd[_n].xlog, starting a new _n file when one
 * passes the maximum size.
 */
package com.cosmos.mdlog;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XLogImpl implements MDLog.LogImp {

    private static String logDir;
    private static String prefix = "mdlog";
    private static long maxFileSize = 1024 * 1024;
    private static int level;
    private static boolean logcatOpen;
    private static final List<String> whiteList = new ArrayList<>();

    public static void open(boolean isLoadLib, int level, String cacheDir, String logDir, String prefix) {
        XLogImpl.level = level;
        XLogImpl.logDir = logDir;
        XLogImpl.prefix = prefix;
        if (logDir != null) {
            new File(logDir).mkdirs();
        }
    }

    public static void appenderSetMaxFileSize(long size) {
        maxFileSize = size;
    }

    private static synchronized void write(String levelName, String tag, String msg, int msgLevel) {
        if (logDir == null || msgLevel < level || (!whiteList.isEmpty() && !whiteList.contains(tag))) {
            return;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File file = new File(logDir, prefix + "_" + day + ".xlog");
        for (int n = 1; file.length() >= maxFileSize; n++) {
            file = new File(logDir, prefix + "_" + day + "_" + n + ".xlog");
        }
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(time + " " + levelName + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.w("XLogImpl", "cannot write " + file, e);
        }
    }

    @Override
    public void logV(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        write("V", tag, msg, level);
    }

    @Override
    public void logD(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        write("D", tag, msg, level);
    }

    @Override
    public void logI(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        write("I", tag, msg, level);
    }

    @Override
    public void logE(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        write("E", tag, msg, level);
    }

    @Override
    public void logW(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        write("W", tag, msg, level);
    }

    @Override
    public void logF(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        write("F", tag, msg, level);
    }

    @Override
    public void logEvent(String module, String tag, String msg, int level, int pid, long currentThreadId, long threadId, String threadName) {
        write("EV", tag, msg, level);
    }

    @Override
    public void setLevel(int newLevel) {
        level = newLevel;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void appenderClose() {
    }

    @Override
    public void appenderFlush(boolean isSync) {
    }

    @Override
    public void setLogcatOpen(boolean open) {
        logcatOpen = open;
    }

    @Override
    public boolean isLogcatOpen() {
        return logcatOpen;
    }

    @Override
    public void registerWhiteList(List<String> list) {
        whiteList.addAll(list);
    }

    @Override
    public void clearAllWhiteList() {
        whiteList.clear();
    }
}
