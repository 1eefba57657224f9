package com.talvetra.downloader.utils;

import android.text.TextUtils;

import com.talvetra.downloader.bean.DownloadTask;

import java.io.File;

/**
 * Checks on finished downloads.
 */
public class DownloadUtils {

    /** True when the task's file is on disk with all of its bytes. */
    public static boolean isDownloadFileExists(DownloadTask task) {
        if (task == null || TextUtils.isEmpty(task.savePath)) {
            return false;
        }
        File file = new File(task.savePath);
        return file.isFile() && (task.totalNum <= 0 || file.length() == task.totalNum);
    }
}
