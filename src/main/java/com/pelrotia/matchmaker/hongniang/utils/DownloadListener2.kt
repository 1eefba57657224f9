/*
 * Plays a downloaded SVGA file, or cleans up after a failed download, for the item
 * SVGAResourceHelper is currently fetching, and then passes control back to that helper so it can
 * start its next queued item.
 */
package com.pelrotia.matchmaker.hongniang.utils

import com.cosmos.mdlog.MDLog
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.pelrotia.matchmaker.hongniang.bean.SVGAWrapper

class DownloadListener2(private val helper: SVGAResourceHelper) : FileDownloadListener() {

    override fun warn(task: BaseDownloadTask?) {
    }

    override fun completed(task: BaseDownloadTask?) {
        (task?.tag as? SVGAWrapper)?.svgaView?.startSVGAAnim(task?.targetFilePath, -1)
        helper.downloading = false
        // playNext sets downloading to true again if it finds more work, so clearing it first only
        // matters when the queue is empty.
        helper.playNext()
    }

    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        MDLog.i("---------->","pause")
    }

    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        MDLog.i("---------->","error")
        task?.let {
            // Removes the file named after the last URL segment so the failed download does not
            // leave that name in the cache folder.
            helper.deleteCachedFile(it.url)
        }
        helper.downloading = false
        helper.playNext()
    }

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

    }
}
