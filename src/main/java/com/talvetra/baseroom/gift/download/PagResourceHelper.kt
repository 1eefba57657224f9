/*
 * Downloads PAG files one at a time into a "pag" folder under the app cache directory, each saved
 * as its id plus ".pag". download wraps the link, id and callback and passes it to enqueue, which
 * appends it to the queue and starts downloadNext only when idle. Every outcome (cache hit, empty
 * link, download success or error) clears busy and calls downloadNext again, so the queue drains
 * in order. One shared instance comes from the synchronized getter new.
 */
package com.talvetra.baseroom.gift.download

import com.cosmos.mdlog.MDLog
import com.talvetra.baseroom.RoomKit
import com.talvetra.baseroom.gift.net.DownloadPagTask
import com.talvetra.mmutil.FileUtil
import com.talvetra.mmutil.StringUtils
import com.talvetra.mmutil.task.TaskExecutor
import com.pelrotia.matchmaker.bean.eventbean.BasePAGWrapper
import com.pelrotia.matchmaker.bean.eventbean.PagDownloadCallBack
import java.io.File
import java.util.LinkedList
import java.util.UUID

class PagResourceHelper {
    private val queue: LinkedList<BasePAGWrapper> = LinkedList<BasePAGWrapper>()
    /**
     * Set while a wrapper is being served; enqueue reads it so a second chain is not started
     * alongside a running one.
     */
    private var busy = false
    private var currentWrapper: BasePAGWrapper? = null


    private fun deletePagFile(url: String?) {
        if (StringUtils.isEmpty(url)){
            return
        }
        // The name is the given string plus ".pag", e.g. "x" maps to cacheDir/pag/x.pag.
        val file = File(getCacheDirectory(), "pag" + File.separator + url+".pag")
        if (file.exists()){
            file.delete()
        }
    }

    // Takes the next queued wrapper and either serves it from cache or starts its download.
    private fun downloadNext() {
        busy = true
        this.currentWrapper = if (queue.size > 0) queue.pollFirst() else null
        if (currentWrapper == null) {
            busy = false
        } else {
            val id = currentWrapper!!.id
            // Cache hit: for id "abc", cacheDir/pag/abc.pag already existing means the callback
            // gets its path and no task runs.
            if (hasPagFile(id)) {
                if (currentWrapper!!.callBack != null) {
                    currentWrapper!!.callBack?.onSuccess(getPagPath(currentWrapper!!.id))
                }
                busy = false
                downloadNext()
                return
            }
            val effectLink = currentWrapper!!.effectLink
            // An empty link cannot be fetched, so the wrapper fails but the queue keeps moving.
            if (StringUtils.isEmpty(effectLink)) {
                busy = false
                currentWrapper!!.callBack?.onFail()
                downloadNext()
                return
            }
            val targetFile =
                File(getCacheDirectory(), "pag" + File.separator + currentWrapper!!.id + ".pag")
            val task = DownloadPagTask(currentWrapper, effectLink, targetFile, object : DownloadListener {
                override fun onSuccess(task:DownloadPagTask) {
                        val wrapper = task.pagWrapper as BasePAGWrapper
                        wrapper.callBack?.onSuccess(task.targetFile.absolutePath)
                        busy = false
                        downloadNext()

                }
                // A failure also advances the queue, so one bad link does not block later
                // wrappers.
                override fun onError(task:DownloadPagTask) {
                    MDLog.i("---------->","error");
                    val wrapper = task.pagWrapper as BasePAGWrapper
                    wrapper.callBack?.onFail()
                    deletePagFile(task.url)
                    busy = false
                    downloadNext()
                }
            })
            TaskExecutor.execute(currentWrapper, task)
        }
    }

    /**
     * Returns "" when the id is empty or the file is missing, otherwise its absolute path.
     */
    private fun getPagPath(id: String?): String {
        if (StringUtils.isEmpty(id)) {
            return ""
        }
        if (id == null) {
            return ""
        }
        val folder = File(getCacheDirectory(), "pag" + File.separator + id + ".pag")
        return if (folder.exists()) {
            folder.absolutePath
        } else ""
    }

    private fun hasPagFile(id: String?): Boolean {
        if (StringUtils.isEmpty(id)) {
            return false
        }
        if (id == null) {
            return false
        }
        val folder = File(getCacheDirectory(), "pag" + File.separator + id + ".pag")
        return folder.exists()
    }

    private fun enqueue(wrapper: BasePAGWrapper?) {
        if (wrapper == null) {
            return
        }
        queue.offerLast(wrapper)
        // Only an item added to an empty queue while idle starts the chain; later items are picked
        // up by the recursion in downloadNext.
        if (queue.size == 1 && !busy) {
            downloadNext()
        }
    }

    fun clearCache() {
        val file = File(getCacheDirectory(), "pag")
        if (file.isDirectory) {
            FileUtil.deleteDir(file)
        }
    }


    fun download(url: String?, id: String?, back: PagDownloadCallBack?) {
        // Fails at once only when both link and id are empty.
        if (StringUtils.isEmpty(url) && StringUtils.isEmpty(id)) {
            back?.onFail()
            return
        }
        // With no id, a random UUID names the file, so such a download never hits the cache later.
        enqueue(BasePAGWrapper(url, if (StringUtils.isEmpty(id)) UUID.randomUUID().toString() else id, back))
    }

    fun getCacheDirectory(): File {
        return RoomKit.getInstance().getAppContext().cacheDir
    }

    companion object {
        private var instance: PagResourceHelper? = null

        /**
         * Synchronizing the getter keeps two threads from each creating an instance.
         */
        @get:Synchronized
        val new: PagResourceHelper?
            get() {
                if (instance == null) {
                    instance = PagResourceHelper()
                }
                return instance
            }
    }

    interface DownloadListener {
        fun onSuccess(task:DownloadPagTask)
        fun onError(task:DownloadPagTask)
    }
}
