/*
 * Entry point that keeps the configuration and application context in statics, moves
 * CoverageConfig.baseDir under the app's files directory and registers the foreground listener. In
 * the main process it also uploads at startup when upload and debug are both enabled. init must
 * run before anything reads getConfig or getContext, and after a successful run any later call
 * only logs. isMainProcess compares the current process name with the package name.
 */
package com.mm.coverage.controller;

import static com.mm.coverage.service.CoverageUploader.uploadCoverage;
import static com.mm.coverage.util.CoverageLog.logInfoWithTag;

import android.app.ActivityManager;
import android.content.Context;

import com.mm.coverage.CoverageConfig;
import com.mm.coverage.service.AppForegroundMonitor;
import com.mm.coverage.service.CoverageAppListener;
import com.mm.coverage.util.CoverageLog;

import java.util.Timer;

public class CoverageManager {

    public static final String TAG = "JacocoCollector";

    public static CoverageConfig getConfig() {
        return config;
    }

    public static Context getContext() {
        return context;
    }

    private static Boolean initialized = false;

    private static Timer timer = null;

    public static CoverageConfig config = null;

    public static Context context = null;

    /**
     * Scans running processes for this pid and returns an empty string when none matches, which
     * makes isMainProcess return false.
     */
    private static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String processName = "";
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
            }
        }
        return processName;
    }

    public static void init(Context context, ConfigProvider configProvider) {
        if (initialized) {
            logInfoWithTag(TAG, "已经初始化过了，不能重复初始化");
            return;
        }

        config = configProvider.getConfig();
        CoverageManager.context = context.getApplicationContext();
        // The logging switch follows the autoCollect setting.
        CoverageLog.enabled = config.getAutoCollect();
        // Must run before any baseDir-derived path is built; CoverageCollector.CONFIG_PATH
        // captures baseDir when that class is first initialized.
        CoverageConfig.baseDir = context.getFilesDir().getPath().toString() + "/coverage";


        AppForegroundMonitor.getInstance().addListener(new CoverageAppListener());

        //次启动的时候上传
        if (isMainProcess() && config.getUploadEnabled() && config.getDebugEnabled()) {

            // Reached only in the main process with upload and debug both enabled; the Boolean
            // values are unboxed, so a null would throw here.
            uploadCoverage();
        }
        // Set only after the steps above, so if one of them throws, the next init call runs the
        // whole sequence again.
        initialized = true;
        logInfoWithTag(TAG, "初始化成功");
    }

    public static boolean isMainProcess() {

        String currentProcessName = getProcessName(context);
        if (context.getPackageName().equals(currentProcessName)) {
            return true;
        }
        return false;
    }

    /**
     * Ignored before init and for null, so only an initialized manager's config is changed.
     */
    public static void setUploadEnabled(Boolean enabled) {
        if (!initialized) {
            return;
        }
        if (enabled == null) {
            return;
        }
        getConfig().setUploadEnabled(enabled);
    }
}
