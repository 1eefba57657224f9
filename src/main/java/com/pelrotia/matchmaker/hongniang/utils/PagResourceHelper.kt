/*
 * Queues requests for PAG files and hands each caller a local file path through a callback,
 * serving one request at a time. loadPag checks the input and queues a PAGWrapper. processNext
 * takes the next one and either answers from cache/pag/<pagId>.pag or starts a FileDownloader
 * download to that path. DownloadListener2 reports the result, clears busy and calls processNext
 * again, so the queue drains as a chain of completions.
 */
package com.pelrotia.matchmaker.hongniang.utils

import com.cosmos.mdlog.MDLog
import com.talvetra.mmutil.FileUtil
import com.talvetra.mmutil.StringUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.hongniang.bean.PAGWrapper
import com.pelrotia.matchmaker.util.LogEventUtils
import java.io.File
import java.util.LinkedList
import java.util.UUID

class PagResourceHelper {
    /**
     * True while a request is being served; enqueue checks it so that a second chain of
     * processNext calls is never started.
     */
    private var busy = false
    private val queue: LinkedList<PAGWrapper> = LinkedList()
    private var wrapper: PAGWrapper? = null

    /**
     * Uses the same cache/pag/<pagId>.pag layout as the lookup and save paths; empty ids are
     * ignored.
     */
    private fun deletePagFile(pagId: String?) {
        if (StringUtils.isEmpty(pagId)) return
        val file = File(cacheDirectory, "pag" + File.separator + pagId + ".pag")
        if (file.exists()) file.delete()
    }

    // Takes the next queued request and serves it from the local cache or downloads it.
    private fun processNext() {
        // busy is set before any callback runs, so a callback that calls loadPag only queues its
        // request instead of starting a parallel chain.
        busy = true
        wrapper = if (queue.size > 0) queue.pollFirst() else null
        if (wrapper == null) {
            busy = false
            return
        }
        val id = wrapper?.pagId
        // On a cache hit the request is answered at once, and the method moves on to the next
        // request without downloading.
        if (hasLocalFile(id)) {
            wrapper?.callBack?.onSuccess(getLocalPath(wrapper?.pagId))
            busy = false
            processNext()
            return
        }
        if (StringUtils.isEmpty(wrapper?.pagUrl)) {
            busy = false
            wrapper?.callBack?.onFail()
            processNext()
            return
        }
        val savePath = File(
            cacheDirectory,
            "pag" + File.separator + wrapper?.pagId + ".pag"
        ).absolutePath

        FileDownloader.getImpl()
            .create(wrapper?.pagUrl)
            .setPath(savePath, false)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setTag(wrapper)
            .setListener(DownloadListener2(this))
            .start()
    }

    /**
     * Returns an empty string when the id is empty or no cached file exists.
     */
    private fun getLocalPath(pagId: String?): String {
        if (StringUtils.isEmpty(pagId)) {
            return ""
        }
        val _file = pagId?.let { File(cacheDirectory, "pag" + File.separator + it + ".pag") }
            ?: return ""
        return if (_file.exists()) _file.absolutePath else ""
    }

    private fun hasLocalFile(pagId: String?): Boolean {
        if (StringUtils.isEmpty(pagId)) return false
        val _file = pagId?.let { File(cacheDirectory, "pag" + File.separator + it + ".pag") }
            ?: return false
        return _file.exists()
    }

    private fun enqueue(wrapper: PAGWrapper?) {
        if (wrapper == null) return
        queue.offerLast(wrapper)
        // Processing starts only when this request is alone and nothing is running; otherwise the
        // running chain reaches it through processNext.
        if (queue.size == 1) {
            if (!busy) {
                processNext()
            }
        }
    }

    /**
     * Removes the whole pag folder, so every later request must download again.
     */
    fun clearCache() {
        val cacheDir = File(cacheDirectory, "pag")
        if (!cacheDir.isDirectory) return
        FileUtil.deleteDir(cacheDir)
    }

    fun loadPag(pagId: String?, pagUrl: String?, callBack: LoadCallback?) {
        var pagUrl = pagUrl
        // Fails only when both the id and the URL are empty; either one is enough to queue a
        // request.
        if (StringUtils.isEmpty(pagId)) {
            if (StringUtils.isEmpty(pagUrl)) {
                callBack?.onFail()
                return
            }
        }
        // An empty URL is replaced by a random UUID string before queueing.
        if (StringUtils.isEmpty(pagUrl)) {
            pagUrl = UUID.randomUUID().toString()
        }
        enqueue(PAGWrapper(pagId, pagUrl, callBack))
    }

    val cacheDirectory: File
        get() = GameApplication.getContext().cacheDir

    class DownloadListener2(private val helper: PagResourceHelper) : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

        }

        /**
         * Reports the downloaded file path, then releases busy and moves on to the next queued
         * request.
         */
        override fun completed(task: BaseDownloadTask?) {
            task?.let {
                (it.tag as PAGWrapper).callBack?.onSuccess(it.targetFilePath)
            }
            helper.busy = false
            helper.processNext()
        }

        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            MDLog.i("---------->", "pause")
        }

        /**
         * Deletes any partial file so that hasLocalFile does not later treat it as cached.
         */
        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            MDLog.i("---------->", "error")
            LogEventUtils.logEventWithInner("person_pag_fail", e?.message.toString())
            task?.let {
                (it.tag as PAGWrapper).callBack?.onFail()
                helper.deletePagFile((it.tag as PAGWrapper).pagId)
            }
            helper.busy = false
            helper.processNext()
        }

        override fun warn(task: BaseDownloadTask?) {

        }

    }

    interface LoadCallback {
        fun onSuccess(localPath: String)
        fun onFail()
    }

    companion object {
        private var instance: PagResourceHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): PagResourceHelper? {
            if (instance == null) {
                instance = PagResourceHelper()
            }
            return instance
        }
    }
}
