/*
 * Wraps a SyncDownloadProxy tagged "SoDownLoad" and adds an event log entry whenever a download
 * ends with error code "-404".
 */
package com.talvetra.sodownload.g;

import android.text.TextUtils;

import com.pelrotia.matchmaker.eventlog.EventLogUtil;

public class DownloadManagerProxy {

    private SyncDownloadProxy proxy;

    public DownloadManagerProxy() {
        proxy = new SyncDownloadProxy("SoDownLoad");
    }

    /**
     * Blocks the same way downloadSync does. TextUtils.equals is null-safe, so a paused or
     * cancelled result, whose errorCode stays null, logs nothing.
     */
    public SyncDownloadProxy.DownloadResult download(String taskID, String savePath, String name) throws InterruptedException {
        SyncDownloadProxy.DownloadResult downloadResult = proxy.downloadSync(taskID, savePath, name);
        if (TextUtils.equals("-404", downloadResult.errorCode)) {
            EventLogUtil.log("SoDownLoad mmDownload mm_so_fail mSyncDownloadProxy$$downloader:" + taskID);
        }
        return downloadResult;
    }

    public void setProgressListener(SyncDownloadProxy.ProgressListener listener) {
        proxy.setProgressListener(listener);
    }

}
