/*
 * Sets up the MDLog/XLogImpl log writer for the current process, lists and prunes that process's
 * `.xlog` files, and keeps log settings in shared preferences. `init` must run first: it stores
 * the application context that every preference accessor reads, and it opens the writer under a
 * per-process name prefix. `collectLogFiles` is the core routine. It keeps files matching a prefix
 * and the `.xlog` suffix, drops files dated before a day cutoff, sorts them by date and then
 * sequence number, and trims the list to a count, optionally deleting what it drops.
 * `applyLogConfig` turns the saved level, whitelist tags and console state into MDLog calls,
 * falling back to defaults picked by the debugging flag.
 */
package com.pelrotia.matchmaker.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;
import com.cosmos.mdlog.XLogImpl;
import com.talvetra.mmutil.IoUtils;
import com.talvetra.mmutil.log.Log4Android;
import com.pelrotia.matchmaker.Configs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

public class MDLogSetter {
    private static final String PREFS_NAME = "__talvetra__momo__mdlog__";
    private static final String KEY_LOGCAT_STATE = "mdlog_sp_logcat_state";
    private static final String KEY_FILTER_TAG = "mdlog_sp_key_filter_tag";
    private static final String KEY_LEVEL = "mdlog_sp_key_level";
    private static final String LOG_SUFFIX = ".xlog";
    /**
     * Set only by `init`; the preference getters and setters dereference it, so calling them
     * before `init` throws a NullPointerException.
     */
    private static Context appContext;

    public MDLogSetter() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        // The name prefix is "mdlog_" plus the process tag, the same prefix
        // `listLogFilesForProcess` later matches, so each process's files can be told apart.
        XLogImpl.open(true, 0, Configs.getMdLogCacheDir().getAbsolutePath(), getLogDirPath(), getLogFolderName(context));
        // Caps each log file at 1024 * 1024 = 1,048,576 bytes.
        XLogImpl.appenderSetMaxFileSize(1024 * 1024L);
        MDLog.setLogImp(new XLogImpl());
    }

    public static String getLogFolderName(Context context) {
        // For example, the main process gives "mdlog_main" and a process named "pkg:push" gives
        // "mdlog_push".
        return "mdlog_" + getCurrentProcessTag(context);
    }

    public static String getLogDirPath() {
        return Configs.getMdLogDir().getAbsolutePath();
    }

    @Nullable
    public static File[] listLogFiles(String processSuffix) {
        // Order 1 sorts oldest first, and -1 for days and count turns off both the age filter and
        // the count limit.
        return listLogFilesFiltered(processSuffix, 1, -1, -1);
    }

    @Nullable
    public static File[] listLogFilesFiltered(String processSuffix, int order, int days, int count) {
        return collectLogFiles(processSuffix, order, days, count, false, false);
    }

    @Nullable
    public static File[] collectLogFiles(String processSuffix, int order, int days, int count, boolean deleteOnExpired, boolean deleteOnLimit) {
        File[] logArray;
        int index;
        // The trailing underscore makes "mdlog_main" match only names of the form
        // "mdlog_main_yyyyMMdd...", so a longer prefix such as "mdlog_mainx" is not picked up.
        processSuffix = processSuffix + "_";
        File logDir = Configs.getMdLogDir();
        // Returns null rather than an empty array when the directory is missing, unreadable or
        // empty; callers must check for null.
        if (!logDir.exists() || !logDir.isDirectory() || (logArray = logDir.listFiles()) == null || logArray.length == 0) {
            return null;
        }
        List<File> files = new ArrayList<>();
        for (File f : logArray) {
            String fileName = f.getName();
            if (fileName.startsWith(processSuffix) && fileName.endsWith(LOG_SUFFIX)) {
                files.add(f);
            }
        }
        if (files.isEmpty()) {
            return null;
        }
        // With prefix "mdlog_main_" (11 chars), the date sits at chars 11–18, and lastIndex is 11
        // + 8 + 1 = 20, skipping one separator char before the sequence number.
        index = processSuffix.length();
        // +8: yyyymmdd
        // +1: split line
        int lastIndex = index + 8 + 1;
        // 按时间过滤
        if (days >= 0) {
            // The cutoff is now minus `days`, reduced to a yyyyMMdd day in the default time zone,
            // so `days` = 0 keeps only files dated today or later.
            long expireTimeStamp = System.currentTimeMillis() - days * 24 * 60 * 60 * 1000L;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            String expireTime = formatter.format(new Date(expireTimeStamp));
            Iterator<File> it = files.iterator();
            while (it.hasNext()) {
                File f = it.next();
                String fileName = f.getName();
                try {
                    // A yyyyMMdd value compared as a number orders the same as the calendar. If
                    // the name is too short or not numeric, the exception is swallowed and the
                    // file falls through to be treated as expired: it is removed and, with
                    // `deleteOnExpired`, deleted.
                    long timeCurrent = Long.parseLong(fileName.substring(index, index + 8));
                    long timeExpire = Long.parseLong(expireTime);
                    if (timeCurrent >= timeExpire) {
                        continue;
                    }
                } catch (Throwable e) {
                }
                if (deleteOnExpired) {
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                }
                it.remove();
            }
        }
        // 日志排序
        if (order > 0 || order < 0) {
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    try {
                        String f1Name = o1.getName();
                        String f2Name = o2.getName();
                        long f1Time = Long.parseLong(f1Name.substring(index, index + 8));
                        long f2Time = Long.parseLong(f2Name.substring(index, index + 8));
                        // Files with equal dates are ordered by the number between lastIndex and
                        // ".xlog". A name with nothing there counts as 0, and any parse failure
                        // makes the pair compare equal.
                        long difOption = order > 0 ? (f1Time - f2Time) : (f2Time - f1Time);
                        if (difOption != 0) {
                            return (int) difOption;
                        }
                        int f1Opt = 0, f2Opt = 0;
                        try {
                            f1Opt = f1Name.indexOf(LOG_SUFFIX);
                            f2Opt = f2Name.indexOf(LOG_SUFFIX);
                            f1Opt = lastIndex >= f1Opt ? 0 : Integer.parseInt(f1Name.substring(lastIndex, f1Opt));
                            f2Opt = lastIndex >= f2Opt ? 0 : Integer.parseInt(f2Name.substring(lastIndex, f2Opt));
                            return order > 0 ? (f1Opt - f2Opt) : (f2Opt - f1Opt);
                        } catch (Exception e) {
                        }
                    } catch (Throwable e) {
                    }
                    return 0;
                }
            });
        }
        // 限制日志条数
        if (count > 0 && files.size() > count) {
            // With ascending order the oldest files come first, so removing the first size − count
            // keeps the newest. For example, 5 files with count 3 drops the 2 oldest. `order` = 0
            // also takes this branch but acts on unsorted order.
            if (order >= 0) {
                Iterator<File> it = files.iterator();
                // 删除前n条
                int deleteCount = files.size() - count;
                for (int i = 0; i < deleteCount; i++) {
                    File f = it.next();
                    if (deleteOnLimit) {
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                    it.remove();
                }
            } else {
                // 删除n后的
                for (int i = files.size() - 1; i >= count; i--) {
                    if (deleteOnLimit) {
                        try {
                            files.get(i).delete();
                        } catch (Exception e) {
                        }
                    }
                    files.remove(i);
                }
            }
        }
        // Also null when every file was filtered out by age.
        if (files.isEmpty()) {
            return null;
        }
        return files.toArray(new File[files.size()]);
    }

    @Nullable
    public static File[] listLogFilesForProcess(Context context) {
        // Matches this process's files by the same "mdlog_<tag>" prefix that `init` gave the
        // writer.
        return collectLogFiles(getLogFolderName(context), 1, -1, -1, false, false);
    }

    public static String getCurrentProcessTag(Context context) {
        String name = getProcessName(context);
        // The main process is named after the package. Any other process yields the text after its
        // first colon, and a null name, no colon, or a leading colon yields "".
        if (TextUtils.equals(name, context.getPackageName())) {
            return "main";
        }
        return (name != null && name.contains(":") && name.indexOf(":") > 0) ? name.substring(name.indexOf(":") + 1) : "";
    }

    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        if (context == null || pid <= 0) {
            return "";
        }
        // First looks for this pid among running app processes; any exception here, such as a null
        // list, is ignored and leads to the /proc fallback.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo process = null;
        try {
            Iterator it = am.getRunningAppProcesses().iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) it.next();
                if (info.pid == pid) {
                    process = info;
                    break;
                }
            }
        } catch (Exception e) {

        }
        if (process != null) {
            return process.processName;
        }
        // Reads at most 128 bytes of /proc/<pid>/cmdline.
        byte[] cmdline = new byte[128];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("/proc/" + pid + "/cmdline");
            int size = fis.read(cmdline);
            if (size <= 0) {
                return "";
            }
            for (int count = 0; count < size; count++) {
                // Stops at the first byte ≤ 0. That is the NUL terminator, or any byte with the
                // high bit set, because Java bytes are signed.
                if (cmdline[count] > 128 || cmdline[count] <= 0) {
                    size = count;
                    break;
                }
            }
            return new String(cmdline, 0, size);
        } catch (Exception e) {
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    public static List<String> getFilterTags() {
        // `MODE_MULTI_PROCESS` lets settings saved in one process be read by the others, which all
        // share this prefs file.
        SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        String tagsJson = sp.getString(KEY_FILTER_TAG, null);
        // Returns null when no tags are stored, when the stored string is empty, or when the JSON
        // is malformed (which is logged).
        if (!TextUtils.isEmpty(tagsJson)) {
            try {
                JSONArray json = new JSONArray(tagsJson);
                List<String> tags = new ArrayList<>();
                for (int i = 0, size = json.length(); i < size; i++) {
                    tags.add(json.getString(i));
                }
                return tags;
            } catch (JSONException e) {
                Log4Android.getInstance().error(e);
            }
        }
        return null;
    }

    public static int getLogLevel(int defaultLevel) {
        SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getInt(KEY_LEVEL, defaultLevel);
    }

    public static int getConsoleLogState(int defaultLevel) {
        SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getInt(KEY_LOGCAT_STATE, defaultLevel);
    }

    /**
     * -1 = 没有设置
     * 0 = 强制关闭
     * 1 = 强制打开
     */
    public static void saveConsoleLogState(int level) {
        SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        // `commit()` writes synchronously, so the value is on disk before this returns.
        sp.edit().putInt(KEY_LOGCAT_STATE, level).commit();
    }

    public static void saveFilterTags(List<String> tags) {
        // A null list is ignored, leaving any earlier tags in place; `getFilterTags` reads back
        // the JSON array string written here.
        if (tags != null) {
            JSONArray arr = new JSONArray(tags);
            SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
            sp.edit().putString(KEY_FILTER_TAG, arr.toString()).commit();
        }
    }

    public static void saveLogLevel(int level) {
        SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        sp.edit().putInt(KEY_LEVEL, level).commit();
    }

    public static void applyLogConfig(boolean debugging) {
        try {
            List<String> filterTags = null;
            // The tag whitelist is registered only outside debugging, and only when it is
            // non-empty.
            if (!debugging) {
                filterTags = MDLogSetter.getFilterTags();
                if (filterTags != null && !filterTags.isEmpty()) {
                    MDLog.registerWhiteList(filterTags);
                }
            }

            // A saved level wins. Without one, debugging sets level 0 and every other case sets
            // level 7.
            int logLevel = MDLogSetter.getLogLevel(-1);
            if (logLevel != -1) {
                MDLog.setLevel(logLevel);
            } else {
                if (debugging) {
                    MDLog.setLevel(0);
                } else if (filterTags == null) {
                    MDLog.setLevel(7);
                } else if (!filterTags.isEmpty()) {
                    MDLog.setLevel(7);
                } else {
                    MDLog.setLevel(7);
                }
            }
            int consoleLogState = MDLogSetter.getConsoleLogState(-1);
            // A saved state of 1 opens console output, and any other saved value except -1 closes
            // it. Unset (-1) follows the debugging flag.
            if (consoleLogState != -1) {
                MDLog.setConsoleLogOpen(consoleLogState == 1);
            } else {
                if (debugging) {
                    MDLog.setConsoleLogOpen(true);
                } else {
                    MDLog.setConsoleLogOpen(false);
                }
            }
            // Stack info is on and `Log4Android` is set as the wrapper class only when debugging.
            if (debugging) {
                MDLog.setOpenStackInfo(true);
                MDLog.setLogWrapperClass(Log4Android.class);
            } else {
                MDLog.setOpenStackInfo(false);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 压缩日志目录下的 xlog 文件
     *
     * @param logDir  日志目录
     * @param destZip 目标 zip 文件
     * @param suffix  文件名需包含的字符串，为 null 时不过滤
     */
    private static void zipLogFiles(String logDir, String destZip, String suffix) throws Exception {
        File logfDir = new File(logDir);
        File destFile = new File(destZip);
        ZipOutputStream zipOutputStream = null;
        try {
            // `FileOutputStream` replaces any existing file at `destZip`.
            zipOutputStream = new ZipOutputStream(new FileOutputStream(destFile));
            if (logfDir.isDirectory()) {
                // Only regular files ending in "xlog" are zipped, and when `suffix` is given, only
                // those whose names contain it.
                File[] files = logfDir.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (!files[i].isFile() || !files[i].getName().endsWith("xlog")) {
                        continue;
                    }
                    if (suffix != null && !files[i].getName().contains(suffix)) {
                        continue;
                    }
                    InputStream in = null;
                    try {
                        in = new FileInputStream(files[i]);
                        zipOutputStream.putNextEntry(new ZipEntry(logfDir.getName() + File.separator + files[i].getName()));
                        int temp = 0;
                        // Copies one byte at a time. The per-file stream is closed in the finally
                        // block, and errors propagate to the caller after the zip stream is
                        // closed.
                        while ((temp = in.read()) != -1) {
                            zipOutputStream.write(temp);
                        }
                    } finally {
                        IoUtils.closeQuietly(in);
                    }
                }
            }
        } finally {
            IoUtils.closeQuietly(zipOutputStream);
        }
    }
}
