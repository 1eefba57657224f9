/*
 * Plays SVGA animations one at a time from a FIFO queue. Each file is taken from an svga folder in
 * the app cache, or downloaded into that folder first. loadAnimation filters requests, and enqueue
 * starts playNext only while idle. playNext works through cached or URL-less items itself and
 * stops at the first item that needs a download. DownloadListener2 later calls playNext again to
 * go on. The queue and the downloading flag are shared with that listener without locking.
 */
package com.pelrotia.matchmaker.hongniang.utils

import com.talvetra.mmutil.FileUtil
import com.talvetra.mmutil.StringUtils
import com.talvetra.svgaplayer.view.MomoSVGAImageView
import com.liulishuo.filedownloader.FileDownloader
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.hongniang.bean.SVGAWrapper
import java.io.File
import java.util.LinkedList

class SVGAResourceHelper {

    private val queue = LinkedList<SVGAWrapper>()

    private var currentWrapper: SVGAWrapper? = null
    /**
     * Stays true while a download is in flight, which keeps enqueue from starting a second chain.
     */
    internal var downloading = false

    internal fun deleteCachedFile(downloadUrl: String?) {

        // Keeps the text after the last slash, so a/b/c.svga gives c.svga. With no slash,
        // lastIndexOf gives -1, so the whole string is kept.
        val fileName = downloadUrl?.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length)
        if (StringUtils.isNotEmpty(fileName)) {
            if (fileName?.contains(".svga")!!) {
                val cachedFile = File(cacheDir2(), "svga" + File.separator + fileName)
                if (cachedFile.exists()) {
                    cachedFile.delete()
                }
            }
        }
    }

    internal fun playNext() {
        downloading = true
        // The oldest item goes first, and an empty queue ends the chain with downloading false.
        currentWrapper = if (queue.size > 0) queue.pollFirst() else null
        val nextWrapper = currentWrapper
        if (nextWrapper == null) {
            downloading = false
            return
        }
        // A cached item plays at once and recursion moves on, adding one stack frame per cached
        // item.
        if (isCached(nextWrapper.resourceId)) {
            currentWrapper?.svgaView?.startSVGAAnim(getCachedPath(currentWrapper?.resourceId), -1)
            downloading = false
            playNext()
        } else {
            if (StringUtils.isEmpty(currentWrapper?.downloadUrl)) {
                downloading = false
                playNext()
                return
            } else {
                // The file is saved under the resource id, the name isCached and getCachedPath
                // look for. Passing false to setPath makes this path the target file, not a
                // folder.
                val cachedPath = File(cacheDir2(), "svga" + File.separator + currentWrapper?.resourceId).absolutePath
                val currentTask = FileDownloader.getImpl().create(currentWrapper?.downloadUrl)
                        .setPath(cachedPath, false)
                        .setCallbackProgressTimes(300)
                        .setMinIntervalUpdateSpeed(400)
                        .setTag(currentWrapper)
                        .setListener(DownloadListener2(this))
                // The method returns with downloading still true until the listener reports
                // completion or an error.
                currentTask?.start()
            }
        }

    }

    private fun getCachedPath(resourceId: String?): String {
        if (StringUtils.isEmpty(resourceId)) {
            return ""
        }
        // An empty or missing file gives an empty string rather than null.
        val resourceFile = if (resourceId == null) null else File(cacheDir2(), "svga" + File.separator + resourceId)
        val f = resourceFile ?: return ""
        return if (f.exists()) f.absolutePath else ""
    }

    private fun isCached(resourceId: String?): Boolean {
        if (StringUtils.isEmpty(resourceId)) {
            return false
        }
        val resourceFile = if (resourceId == null) null else File(cacheDir2(), "svga" + File.separator + resourceId)
        return if (resourceFile == null) {
            false
        } else {
            resourceFile.exists()
        }

    }

    private fun enqueue(item: SVGAWrapper?) {
        if (item == null) {
            return
        }
        queue.offerLast(item)
        // Only the first item added while idle starts the chain. For example, two quick calls
        // leave size 1 and then 2, so the second item waits for the running chain.
        if (queue.size == 1 && !downloading) {
            playNext()
        }
    }

    companion object {

        private var instance: SVGAResourceHelper? = null

        @Synchronized
        fun getInstance(): SVGAResourceHelper? {
            if (instance == null) {
                instance = SVGAResourceHelper()
            }
            return instance
        }
    }

    fun clearCache() {
        val dir = File(cacheDir2(), "svga")
        if (dir.isDirectory) {
            FileUtil.deleteDir(dir)
        }
    }

    fun loadAnimation(target: MomoSVGAImageView?, url: String?) {
        // A null or empty URL, a null view or a last segment without .svga is dropped without any
        // signal.
        if (StringUtils.isEmpty(url)) {
            return
        }

        if (null == target) return
        var fileName = if (url == null) null else url.substring(url.lastIndexOf("/") + 1, url.length)
        if (StringUtils.isEmpty(fileName)) {
            return
        }
        if (fileName?.contains(".svga")!!) {
            enqueue(SVGAWrapper(url, fileName, target))

        }

    }

    fun cacheDir2(): File = GameApplication.getContext().cacheDir


}
