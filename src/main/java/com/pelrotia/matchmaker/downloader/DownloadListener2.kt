/*
 * Relays FileDownloader callbacks for one dialog and one target file to the dialog's views.
 * Progress and completion are posted through TaskUtils.post before they touch the views.
 * Completion fills the bar, dismisses the dialog and installs the file as an APK. Warning, pause,
 * error and pending callbacks do nothing.
 */
package com.pelrotia.matchmaker.downloader

import com.talvetra.mmutil.task.TaskUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.pelrotia.matchmaker.MomoKit2
import java.io.File

class DownloadListener2(private val dialog: ApkDownLoadDialog, private val filePath: String) : FileDownloadSampleListener() {

    override fun completed(task: BaseDownloadTask) {
        TaskUtils.post{
            installApk(dialog, filePath)
        }
    }

    override fun warn(task: BaseDownloadTask?) {
    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

    }

    override fun error(task: BaseDownloadTask?, e: Throwable?) {

    }

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        TaskUtils.post {
            updateProgress(dialog, soFarBytes, totalBytes)
        }
    }

    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
    }

    companion object {
        fun updateProgress(dialog: ApkDownLoadDialog, soFarBytes: Int, totalBytes: Int) {
            // Percent is truncated, e.g. 1,500,000 of 6,000,000 bytes gives 25.0 and then 25. The
            // text is read back from the bar, so it shows the value the bar actually holds.
            ApkDownLoadDialog.getDownloadProgress(dialog)?.progress = (soFarBytes.toDouble() / totalBytes * 100).toInt()
            ApkDownLoadDialog.getProgressText(dialog)?.text = ApkDownLoadDialog.getDownloadProgress(dialog)?.progress.toString() + "%"
        }

        fun installApk(dialog: ApkDownLoadDialog, filePath: String) {
            ApkDownLoadDialog.getDownloadProgress(dialog)?.progress = 100
            ApkDownLoadDialog.getProgressText(dialog)?.text = "100%"
            // Dismissing fires the dialog's pause callback on the task that has already completed;
            // installation then uses the app-wide context, not the dialog's.
            dialog.dismiss()
            MomoKit2.installApk(MomoKit2.getContext(), File(filePath), "application/vnd.android.package-archive")
        }
    }
}
