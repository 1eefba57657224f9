/*
 * Resolves and caches the app's storage directories. getStorageDirPath picks external or internal
 * app storage, getAppRootDir puts match_maker under it, and the base and message-log paths build
 * on that root. Paths stay in static fields; only rootDirPath is recomputed, when it is empty or
 * its directory check fails.
 */
package com.pelrotia.matchmaker.util;

import android.content.Context;
import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.pelrotia.matchmaker.MomoKit2;

import java.io.File;

public class PathUtils {

    private static final String APP_DIR_NAME = "match_maker/";
    private static String rootDirPath = "";
    private static String baseDirPath;
    private static String logDirPath;

    /**
     * app根路径
     */
    public static File getAppRootDir(Context context) {
        if (TextUtils.isEmpty(rootDirPath) || !DirUtils.isDirectoryExists(rootDirPath)) {

            final String dirPath = String.format("%s/%s/", getStorageDirPath(context), APP_DIR_NAME);
            File dir = new File(dirPath);
            // A failed mkdirs is only logged; the path is still cached and returned.
            if (dir.exists()) {
            } else if (!dir.mkdirs()) {
                MDLog.i("FileUtils", "app root dir create fail");
            }
            rootDirPath = dir.getAbsolutePath();
        }
        return new File(rootDirPath);
    }

    /**
     * 获取根目录路径
     */
    private static String getBaseDirPath() {
        if (!TextUtils.isEmpty(baseDirPath)) {
        } else {
            // Once set, baseDirPath is never rechecked, so it keeps the old value even if
            // getAppRootDir later recomputes the root.
            baseDirPath = PathUtils.getAppRootDir(MomoKit2.getContext()).getAbsolutePath();
        }
        return baseDirPath;
    }

    /**
     * 获取外存储根目录，不可用时使用内部存储目录
     */
    private static String getStorageDirPath(Context context) {

        if (context == null) return "";

        // With an empty type, getExternalFilesDir returns the app's external files root, or null
        // when external storage is unavailable.
        File rootDir = context.getApplicationContext().getExternalFilesDir("");
        String absolutePath;
        if (rootDir != null) {
            absolutePath = rootDir.getAbsolutePath();
        } else {
            absolutePath = context.getApplicationContext().getFilesDir().getAbsolutePath();
        }
        return absolutePath;
    }

    public static String getMsgLogDirPath() {
        if (TextUtils.isEmpty(logDirPath)) {
            logDirPath = getBaseDirPath() + File.separator + "msgLog";
        }
        // Runs on every call, not only the first, so directory creation is requested each time the
        // path is read.
        DirUtils.createDirectory(logDirPath);
        return logDirPath;
    }
}
