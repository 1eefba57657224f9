/*
 * Handles the end of a certificate download started by MiitHelper. When it completes, it reruns
 * SDK setup so the certificate is read from the private directory, and stores that flag in
 * preferences. Other download events are ignored.
 */
package com.pelrotia.matchmaker.util;

import android.content.Context;

import com.cosmos.mdlog.MDLog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

class CertDownloadListener extends FileDownloadListener {
    final MiitHelper helper;
    final Context context;

    CertDownloadListener(MiitHelper helper, Context context) {
         this.helper = helper;
         this.context = context;
    }
    public void pending(BaseDownloadTask baseDownloadTask, int i, int i2) {
    }

    public void progress(BaseDownloadTask baseDownloadTask, int i, int i2) {
    }

    public void paused(BaseDownloadTask baseDownloadTask, int i, int i2) {
    }

    public void completed(BaseDownloadTask baseDownloadTask) {
         MDLog.i(MiitHelper.TAG,"-----compared");
         // The callback's initSdk call runs before certDownloaded is set, so during that call the
         // flag still holds its earlier value.
         helper.initSdk(context, true, false, false, true);
         SpUtil.putBoolean(context, MiitHelper.certFileName, true);
         helper.certDownloaded = true;
    }

    public void error(BaseDownloadTask baseDownloadTask, Throwable th) {
    }

    public void warn(BaseDownloadTask baseDownloadTask) {
    }
}
