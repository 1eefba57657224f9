/*
 * Main-thread Handler that turns DownloadServise progress messages into ProgressListener callbacks
 * and, once bytes reach the total, installs the downloaded APK. Below a ratio of 0.97 it reports
 * the raw fraction; between 0.97 and the total it reports nothing; at or past the total it reports
 * 1, installs, then clears and nulls the service's progressHandler so progressTask stops posting.
 */
package com.pelrotia.matchmaker.androidservice;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.util.DownloadUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;

@SuppressLint("HandlerLeak")
class ProgressHandler extends Handler {

    final DownloadServise downloadService;

    ProgressHandler(DownloadServise downloadService) {
        this.downloadService = downloadService;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Read once per message, so a listener replaced mid-message does not affect this call.
        DownloadServise.ProgressListener progressListener = DownloadServise.progressListener;
        if (progressListener == null) {
            return;
        }
        if (DownloadServise.MSG_WHAT_PROGRESS == msg.what) {
            if (msg.arg1 < 0) {
                // Returned progress is -1.
                return;
            } else if (msg.arg2 <= 0) {
                return;
            }
            // For example 500/1000 reports 0.5, 980/1000 reports nothing, and 1000/1000 falls to
            // the next branch.
            if ((float) msg.arg1 / msg.arg2 < 0.97) {//防止当进度走完了，但是安装包没下载完成
                progressListener.onProgress((float) msg.arg1 / msg.arg2);
            } else if ((float) msg.arg1 >= msg.arg2) {
                progressListener.onProgress(1f);
                String downloadFile = DownloadUtil.getDownloadedFile(MomoKit2.getContext(), downloadService.downloadUrl);
                if (StringUtils.isNotEmpty(downloadFile)) {
                    File file = new File(downloadFile);
                    if (file.exists()) {
                        MomoKit2.installApk(MomoKit2.getContext(), new File(downloadFile), "application/vnd.android.package-archive");
                    }
                }

                if (downloadService.progressHandler == null) {
                    return;
                }
                // Drops already-queued messages; nulling the field makes later progressTask runs
                // return before posting.
                downloadService.progressHandler.removeCallbacksAndMessages(null);
                downloadService.progressHandler = null;
            }
        }
    }
}
