/*
 * Connects the foreground monitor to coverage collection: leaving the app, when uploads are
 * enabled, runs CoverageCollector.collect, first recording an upload time if the collector's
 * config file does not exist yet.
 */
package com.mm.coverage.service;

import com.mm.coverage.controller.CoverageCollector;
import com.mm.coverage.controller.CoverageManager;
import com.mm.coverage.util.CoverageLog;

import java.io.File;

public class CoverageAppListener implements AppForegroundMonitor.AppStateListener {

    @Override
    public void onEnterApp() {
        CoverageLog.logInfo("enter app");
    }

    @Override
    public void onExitApp() {
        CoverageLog.logInfo("exit app");
        if (CoverageManager.getConfig().getUploadEnabled()) {
            if (!new File(CoverageCollector.CONFIG_PATH).exists()) {
                CoverageCollector.markUploadTime();
            }
            CoverageCollector.collect();
        }
    }
}
