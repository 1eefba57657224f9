/*
 * Downloads a zipped native-library package for a DynamicResourceItem, checks it against the
 * checksum held in the item's url field, and unpacks it under a private "libs" directory.
 * loadFirstSo is the entry point: it compares the existing zip's checksum with item.url, deletes
 * the stale zip and folder on a mismatch, then picks a download path from the jni flag. Both paths
 * end in downLoadCompeted, which re-verifies the zip, unpacks everything or only the entries whose
 * md5 differs from the archive's md5sums.txt, runs FileCleaner and reports through SoCallBack.
 * initSo must run before dir is first touched.
 */
package com.talvetra.sodownload

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.cosmos.mdlog.MDLog
import com.talvetra.file.mmdownloader.DownloadManager2
import com.talvetra.file.mmdownloader.util.Md5Util
import com.talvetra.mmutil.task.TaskExecutor2
import com.talvetra.sodownload.g.DownloadManagerProxy
import com.talvetra.sodownload.h.DynamicResourceItem
import com.talvetra.sodownload.load.FileCleaner
import com.talvetra.sodownload.utils.SoFiles
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.pelrotia.matchmaker.eventlog.EventLogUtil
import java.io.File
import java.util.Arrays

open class SoDownLoad {

    companion object {
        @JvmStatic
        @get:JvmName("getInstanceValue")
        val instance: SoDownLoad by lazy { SoDownLoad() }

        /**
         * Set only by initSo; dir reads it lazily, so touching dir before initSo throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context:Context
        /**
         * Chooses the path in loadFirstSo: true uses mmDownload, or unpacks directly when the
         * checksum matches; false always goes through llDownload, even when the zip already
         * matches.
         */
        private var isLoadJni=false

        fun setLoadJniFlag(loadJni: Boolean) {
            isLoadJni = loadJni
        }
        fun getLoadJniFlag():Boolean{
            return isLoadJni
        }

        /**
         * These codes are passed as the type argument of SoCallBack.onError; ERROR_TYPE_MEMORY is
         * also used for any exception thrown while unpacking.
         */
        @JvmStatic
        @get:JvmName("getErrorTypeDownloadValue")
        val ERROR_TYPE_DOWNLOAD = 0x1F1
        @JvmStatic
        val ERROR_TYPE_UNZIP = 0x1F2
        // 空间不足
        @JvmStatic
        @get:JvmName("getErrorTypeMemoryValue")
        val ERROR_TYPE_MEMORY=0x1F3
    }

    private val TAG = "SoDownLoad"

    /**
     * Each package lives as <dir>/<localPath>.zip and is unpacked into <dir>/<localPath>; getDir
     * creates the directory when it is absent.
     */
    val dir: File by lazy { context.getDir("libs", Context.MODE_PRIVATE) }

    val hashMap: HashMap<String, FileDownloadListener> by lazy {
        HashMap<String, FileDownloadListener>()
    }

    fun initSo(mContext:Application) {
        context=mContext
    }


    /**
     * True only when the unpacked folder exists and holds at least one entry; listFiles gives null
     * for a missing path, and "== true" turns that into false.
     */
    fun isLoadJni(item: DynamicResourceItem): Boolean {

        val file = File(dir.absolutePath + File.separator + item.localPath)

        val listFiles = file.listFiles()

        return listFiles?.isNotEmpty()== true
    }

    /**
     * Progress values come straight from whichever downloader runs; completed and onError are the
     * two ways a load ends.
     */
    interface SoCallBack {
        fun onStart()
        fun onProgress(completeNum: Long, totalNum: Long)
        fun completed()
        fun onError(type: Int, e: Throwable?)
    }

    /**
     * Queries FileDownloader with item.version as the url and the same zip path that llDownload
     * uses, so it reports that task's state.
     */
    public fun getStatus(dynamicResourceItem: DynamicResourceItem): Byte {
        return FileDownloader.getImpl().getStatus(dynamicResourceItem.version, dir.absolutePath + File.separator + dynamicResourceItem.localPath + ".zip");

    }

    /**
     * True when DownloadManager2 still holds a task registered under the item's version.
     */
    public fun getMMDownStatus(dynamicResourceItem: DynamicResourceItem): Boolean {
        var status = DownloadManager2.getInstance().getTask(dynamicResourceItem.version)

        return status != null
    }

    fun loadFirstSo(
        item: DynamicResourceItem,
        callBack: SoCallBack
    ) {


        // Writes the default back into the item, so later calls agree; with a null localPath the
        // zip becomes <dir>/armeabi.zip and the folder <dir>/armeabi.
        if (item.localPath.isNullOrEmpty()) {
            item.localPath = "armeabi"
        }

        val llDownloadFilePath = dir.absolutePath + File.separator + item.localPath + ".zip"

        val soDir=dir.absolutePath + File.separator + item.localPath
        MDLog.e(TAG,"soDir------$soDir"+"::"+Thread.currentThread().name )

        val file = File(llDownloadFilePath)

        EventLogUtil.log(TAG+": "+ Md5Util.getChecksum(file)+"服务端："+item.url)

        // Any difference between the existing zip's checksum and item.url marks the package stale.
        val download = Md5Util.getChecksum(file) != item.url

        // 如果md5记录不匹配 重新下载
        if (download){
            // Removing the folder as well leaves it empty, which sends downLoadCompeted into the
            // full-unzip branch instead of the per-file md5 comparison.
            SoFiles.deleteFile(file)
            SoFiles.deleteFile(File(soDir))
        }
        // The version, not item.url, is what both download paths receive as the download url.
        val version = item.version

        if (isLoadJni){
            if (download){

                mmDownload(version,llDownloadFilePath,soDir,item,callBack)

            }else{
                // 解压文件

                downLoadCompeted(soDir,llDownloadFilePath,item,callBack)
            }
        }else{
            llDownload(version,llDownloadFilePath,soDir,item,callBack)
        }


    }

    private fun mmDownload(
        url: String?, llDownloadFilePath: String, soDir: String,
        item: DynamicResourceItem,
        callBack: SoCallBack?
    ) {

        // Downloading and unpacking run inside this TaskExecutor2 task, so completed and onError
        // are reached from that background thread.
        TaskExecutor2.execute(2) {

            try {

                EventLogUtil.log(TAG+": mmDownload "+item.name+" Runnable，::" + Thread.currentThread().name)

                // Holds the last total reported by the progress listener for the space check; it
                // stays 0 when no progress arrives or callBack is null.
                var totalNumTemp:Long = 0

                var proxy = DownloadManagerProxy()

                proxy.setProgressListener { completeNum, totalNum ->

                    if (callBack != null) {
                        EventLogUtil.log(TAG+": mmDownload completeNum:$completeNum  :: totalNum:$totalNum",)
                        totalNumTemp = totalNum
                        callBack.onProgress(completeNum, totalNum)
                    }
                }

                var result = proxy.download(url, llDownloadFilePath,item.name)

                if (result.success) {

                    //判断系统内存是否足够
                    var availableMemory = SoFiles.availableMemory()

                    EventLogUtil.log(TAG+": mmDownload ${item.name} 下载全量文件完成，大小：${totalNumTemp/1024}"+" kb  系统可用大小${availableMemory/1024}kb",)

                    // Requires free space above four times the download size: a 10,240 KB zip
                    // needs more than 40,960 KB available, otherwise ERROR_TYPE_MEMORY is reported
                    // and nothing is unpacked.
                    if (availableMemory>totalNumTemp*4){

                        downLoadCompeted(soDir,llDownloadFilePath,item,callBack)

                    }else{
                        //内存不足
                        if (callBack != null) {
                            callBack.onError(ERROR_TYPE_MEMORY, Throwable("系统内存不足"))
                        }
                    }

                } else {
                    EventLogUtil.log(TAG+": mmDownload ERROR_TYPE_DOWN_FULL down load full error, reason:"+result.message,)
                    callBack?.onError(ERROR_TYPE_DOWNLOAD, Throwable(result.message))

                }

            } catch (e: Exception) {
                // Exceptions thrown while downloading here are reported as ERROR_TYPE_DOWNLOAD;
                // downLoadCompeted catches its own.
                EventLogUtil.log(TAG+": mmDownload "+e.message)
                callBack?.onError(ERROR_TYPE_DOWNLOAD, e)
            }
        }
    }

    private fun llDownload(url: String?, llDownloadFilePath: String, soDir: String,
                           item: DynamicResourceItem,callBack: SoCallBack){

        // setPath with false treats the path as the target file rather than a folder. Progress is
        // delivered at most 300 times. The outcome arrives only through the listener below.
        var task = FileDownloader.getImpl().create(url)
            .setPath(llDownloadFilePath, false)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setTag("tag")
            .setListener(object : FileDownloadSampleListener() {

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    MDLog.e(TAG,"pending----$soFarBytes-----$totalBytes")

                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    MDLog.e(TAG,"progress----$soFarBytes-----$totalBytes"+" ::: "+Thread.currentThread().name )
                    callBack.onProgress(soFarBytes.toLong(),totalBytes.toLong())

                }

                override fun completed(task: BaseDownloadTask) {

                    EventLogUtil.log(TAG+": llDownload completed------"+task.filename)

                    downLoadCompeted(soDir,llDownloadFilePath,item,callBack)

                }

                // Paused and warn only log, so in those cases the caller receives neither
                // completed nor onError from this listener.
                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    EventLogUtil.log(TAG+": llDownload paused---"+task+"---"+ soFarBytes +"-----"+totalBytes)

                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {

                    EventLogUtil.log(TAG+": llDownload error----"+e)

                    callBack.onError(ERROR_TYPE_DOWNLOAD,e)

                }

                override fun warn(task: BaseDownloadTask?) {

                    EventLogUtil.log(TAG+": llDownload warn------"+task)
                }

            })

        task.start()

    }


    private fun downLoadCompeted(
            soDir: String,
            llDownloadFilePath: String,
            item: DynamicResourceItem,
            callBack: SoCallBack?
    ) {
        EventLogUtil.log(TAG+"soDir----$soDir-----llDownloadFilePath --$llDownloadFilePath"+" ::: "+Thread.currentThread().name)

        // The zip is verified only when item.url is non-empty; on a mismatch the zip is deleted
        // and the method returns, leaving any unpacked folder untouched.
        if (!item.url.isNullOrEmpty()) {
            val zipFile = File(llDownloadFilePath)
            val zipMd5 = Md5Util.getChecksum(zipFile)
            if (zipMd5 != item.url) {
                EventLogUtil.log(TAG+": 下载文件md5校验失败 "+zipMd5+" 服务端："+item.url)
                SoFiles.deleteFile(zipFile)
                callBack?.onError(ERROR_TYPE_DOWNLOAD, Throwable("下载文件md5校验失败"))
                return
            }
        }

        val file = File(soDir)

        try {

            // The manifest sits under a folder named after soDir's last segment, so localPath
            // "armeabi" reads the entry "armeabi/md5sums.txt".
            val md5ContentStr = SoFiles.readZipEntry(
                llDownloadFilePath,
                "${file.name}${File.separator}md5sums.txt"
            )

            val files = file.listFiles()
            // With no manifest or an empty folder the whole archive is extracted into dir, where
            // its top-level folder becomes soDir; otherwise only changed files are replaced.
            if (TextUtils.isEmpty(md5ContentStr) || files.isNullOrEmpty()) {
                //全量下载，使用unzip解压 不校验MD5
                SoFiles.unzip(llDownloadFilePath, dir.absolutePath)
                val listFiles = file.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()) {
                    val toString = Arrays.toString(file.listFiles())
                    EventLogUtil.log(TAG+"解压成功：目录文件： $toString",)
                }
            } else {
                //md5，比较md5是否一致，解压不一致的文件
                compareSoMd5AndReUnzipFile(md5ContentStr, soDir, llDownloadFilePath)
            }
            // Cleaning runs on soDir after either unpack branch, before success is reported.
            val fileCleaner = FileCleaner()
            fileCleaner.clean(File(soDir))

            // The library is recorded as loaded only when SoLoader's current library name equals
            // item.name.
            if (com.talvetra.sodownload.SoLoader.getInstance().getLibraryName() == item.name) {
                DynamicResourceManager.getInstance().loadedResources
                    .add(com.talvetra.sodownload.SoLoader.getInstance().getLibraryName())
            }
            callBack?.completed();
        } catch (e: Exception) {
            // Every exception raised while reading, unpacking or cleaning is reported as
            // ERROR_TYPE_MEMORY.
            callBack?.onError(ERROR_TYPE_MEMORY,Throwable("系统内存不足,解压失败 ${e.message}"))
        }
    }

    /**
     * 读取文件 md5并和传入的md5 比较 不一致的文件进行unzip
     */
    private fun compareSoMd5AndReUnzipFile(
            soMd5Text: String?,
            soDir: String,
            llDownloadFilePath: String
    ) {

        // Each line is read as "name:md5"; lines with fewer than two colon-separated parts are
        // skipped, parts after the second are ignored, and a repeated name keeps its last md5.
        val details = HashMap<String, String>()
        soMd5Text?.split("\n")?.forEach {
            val so = it.split(":")
            if (so.size >= 2) {
                details[so[0]] = so[1]
            }
        }
        val needUnzipFile = HashMap<String, String>()

        // A file is queued for extraction whenever its current md5 under soDir differs from the
        // manifest value.
        details.forEach { (key, value) ->
            val file = File(soDir, key)
            val fileMd5 = Md5Util.getMd5(file)
            if (fileMd5 != value) {
                needUnzipFile[key] = value
                EventLogUtil.log(TAG+ " $key md5 mismatch fileMd5=$fileMd5 configMd5=$value",)
            }
        }

        if (needUnzipFile.isNotEmpty()) {
            // Only the queued entries are extracted back into dir, so matching files are left in
            // place.
            SoFiles.unzipFile(llDownloadFilePath, dir.absolutePath, false, needUnzipFile)
            //二次校验
            needUnzipFile.forEach { (key, value) ->
                val file = File(soDir, key)
                // This second check only logs; a file that still mismatches does not raise an
                // error, so the caller still receives completed.
                val fileMd5 = Md5Util.getMd5(file)
                if (fileMd5 != value) {
                    EventLogUtil.log(TAG+ " $key md5 mismatch after unzip fileMd5=$fileMd5 configMd5=$value",
                    )
                }
            }
        } else {
            EventLogUtil.log(TAG+" all so file md5 match, no need to unzip",)
        }

    }


    public open fun getHost(urlString: String): String {
        var urlString = urlString
        var index = urlString.indexOf("://")
        if (index != -1) {
            urlString = urlString.substring(index + 3)

        }

        index = urlString.indexOf("/")
        if (index != -1) {
            urlString = urlString.substring(0, index)
        }

        return urlString
    }

}
