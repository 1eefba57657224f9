/*
 * Downloads a zipped resource package and a license file into app-private storage when they are
 * missing, and reports whether both are in place. prepareResources resolves each URL from a JSON
 * config read from local preferences, falling back to built-in defaults. It derives file names
 * from those URLs and schedules each missing download on TaskExecutor2. The resource archive is
 * unzipped into a folder named after its URL and then deleted. The parsed config is cached in the
 * object after the first non-empty read. An enable flag combines a server switch from that config
 * with a locally saved preference.
 */
package com.talvetra.baseroom.utils

import com.google.gson.Gson
import com.talvetra.mmutil.FileUtil
import com.talvetra.mmutil.UrlNameUtil
import com.talvetra.mmutil.task.TaskExecutor2
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.AppKit
import com.pelrotia.matchmaker.bean.DataConfigBean
import com.pelrotia.matchmaker.eventlog.EventLogUtil
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StringUtils
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * ByteBeauty 资源下载管理
 */
object ByteBeautyResourceDownloader {

    /**
     * Filled by dataConfig on the first non-empty read and never reset in this object, so later
     * changes to the stored JSON are not picked up.
     */
    private var cachedConfig: DataConfigBean? = null

    /**
     * 本地不存在时下载 ByteBeauty 资源包与 license 文件
     */
    fun prepareResources() {
        // The name is derived from the URL, so a config change to a new URL gives a different
        // archive name and a different resourceDir.
        val resourceFileName = UrlNameUtil.toFileName(resourceUrl) + ".zip"
        val resourceDir = resourceDir
        val resourceZip = File(resourceDir, resourceFileName)

        // Whether to download is decided by the unpacked model folder, not the zip, because the
        // zip is deleted after a successful extraction.
        val tempDir = getModelDir()
        if (!tempDir.exists()) {
            // The work runs off the calling thread, so prepareResources returns before either
            // download finishes.
            TaskExecutor2.execute(2) { downloadResource(resourceFileName, resourceZip, resourceDir) }
        }

        val licenseFileName = UrlNameUtil.toFileName(licenseUrl) + ".licbag"
        val baseDir = baseDir
        val licenseTemp = File(baseDir, licenseFileName)

        // The license is a single file directly under baseDir, not inside the URL-specific
        // resource folder.
        if (!licenseTemp.exists()){
            TaskExecutor2.execute(2) { downloadLicense(resourceFileName, licenseTemp, licenseFileName) }
        }
    }

    private fun downloadResource(
            filename: String,
            resourceZip: File,
            resourceDir: File
    ) {
        try {
            EventLogUtil.log("bytebeauty: resourceDownload $filename Runnable，::${Thread.currentThread().name}")
            // Ref.LongRef lets the progress lambda write the total size back, so the completion
            // log can report it.
            val totalNumTemp = Ref.LongRef()
            val downloader = com.talvetra.resdownloader.DownloadProxy()
            downloader.setProgressListener { completeNum, totalNum ->
                onResourceProgress(totalNumTemp,completeNum, totalNum)
            }
            val fileResult = downloader.download(
                    resourceUrl,
                    resourceZip.absolutePath,
                    filename
            )
            // Nothing here retries. A later prepareResources call tries again because the model
            // folder is still missing.
            if (!fileResult.success) {
                EventLogUtil.log("bytebeauty: resourceDownload ERROR_TYPE_DOWN_FULL down load full error, reason:" + fileResult.reason)
                return
            }
            // Extraction is expected to create the mmcv_android_bd_model folder inside
            // resourceDir, which prepareResources and isResourceReady test for.
            FileUtil.unzip(
                    resourceZip.absolutePath,
                    resourceDir.absolutePath
            )
            // The zip is deleted only after unzip returns. If unzip throws, the catch logs the
            // error and the zip stays.
            resourceZip.delete()
            // Integer division, e.g. a total of 2,097,152 logs as 2048 and 1,500 logs as 1.
            EventLogUtil.log("bytebeauty: resourceDownload $filename 解压文件完成，大小：${totalNumTemp.element / 1024} kb")
        } catch (e: Exception) {
            // Any exception from the download, the unzip or the delete ends here. Callers learn of
            // a failure only through isResourceReady.
            EventLogUtil.log("bytebeauty: resourceDownload ${e.message}")
        }
    }


    private fun onResourceProgress(totalNumTemp: Ref.LongRef,completeNum: Float,totalNum: Double){
        EventLogUtil.log("bytebeauty: resourceDownload completeNum:${completeNum}  :: totalNum:${totalNum}")
        // Each callback overwrites the stored total, and the Double is truncated toward zero.
        totalNumTemp.element = totalNum.toLong()
    }

    private fun downloadLicense(
            filename: String,
            licenseTemp: File,
            licFileName:String
    ) {
        try {
            EventLogUtil.log("bytebeauty: licDownload $filename Runnable，::${Thread.currentThread().name}")
            val totalNumTemp = Ref.LongRef()
            val downloader = com.talvetra.resdownloader.DownloadProxy()
            downloader.setProgressListener { completeNum, totalNum ->
                onLicenseProgress(totalNumTemp,completeNum, totalNum)
            }
            val fileResult = downloader.download(
                    licenseUrl,
                    licenseTemp.absolutePath,
                    licFileName
            )
            if (!fileResult.success) {
                EventLogUtil.log("bytebeauty: licDownload ERROR_TYPE_DOWN_FULL down load full error, reason:" + fileResult.reason)
                return
            }
            // Unlike the resource package, the license needs no extraction; isResourceReady checks
            // the downloaded file itself.
            EventLogUtil.log("bytebeauty: licDownload $filename 下载文件完成，大小：${totalNumTemp.element / 1024} kb")
        } catch (e: Exception) {
            EventLogUtil.log("bytebeauty: licDownload ${e.message}")
        }
    }

    private fun onLicenseProgress(totalNumTemp: Ref.LongRef,completeNum: Float,totalNum: Double){
        EventLogUtil.log("bytebeauty: licDownload completeNum:${completeNum}  :: totalNum:${totalNum}")
        totalNumTemp.element = totalNum.toLong()
    }

    /**
     * Must build the same name as prepareResources, the URL-derived name plus ".licbag", or the
     * readiness check would look at a different file.
     */
    fun getLicenseFile():File{
        val licenseFileName = UrlNameUtil.toFileName(licenseUrl) + ".licbag"
        return File(baseDir, licenseFileName)
    }

    /**
     * Reading resourceDir creates that directory on access.
     */
    fun getModelDir(): File {
        return File(resourceDir,"mmcv_android_bd_model")
    }

    fun getResourceFile(): File {
        return File(resourceDir,"mmcv_android_bd_resource")
    }


    private val licenseUrl: String?
        get() {
            var licenseUrl: String? = "https://files.example/s1/u/iieabcaec/duidui_260430_4.3.0_3512.licbag"
            try {
                // The default is kept when the config, its conf or the license field is missing or
                // empty. An exception also leaves the default, since finally returns the current
                // value.
                if (dataConfig?.conf == null || !StringUtils.isNotEmpty(dataConfig?.conf?.byteBeautyLicUrl)) {
                    return licenseUrl
                }
                licenseUrl = dataConfig?.conf?.byteBeautyLicUrl
            } catch (e: Exception) {
            } finally {
                return licenseUrl
            }
        }

    private val resourceUrl: String?
        get() {
            // 默认
            var resourceUrl: String? =
                    "https://files.example/s1/u/iieabcaec/byte_beauty_trim_resource_241031.zip"
            try {
                // Same fallback rule as licenseUrl, applied to the resource package URL.
                if (dataConfig?.conf == null || !StringUtils.isNotEmpty(dataConfig?.conf?.byteBeautyAndroidResourceUrl)) {
                    return resourceUrl
                }
                resourceUrl = dataConfig?.conf?.byteBeautyAndroidResourceUrl
            } catch (e: Exception) {
            } finally {
                return resourceUrl
            }
        }

    /**
     * Requires a resolvable URL, the license file and the unpacked model folder. The folder
     * returned by getResourceFile is not checked.
     */
    fun isResourceReady(): Boolean {
        return !resourceUrl.isNullOrEmpty() && getLicenseFile().exists() && getModelDir().exists()
    }

    private val isByteBeautyOpen: Boolean
        get() {
            // 默认开启
            var byteBeautyOpen = true
            try {
                if (dataConfig?.conf == null || !StringUtils.isNotEmpty(dataConfig?.conf?.isByteBeautyOpen)) {
                    return byteBeautyOpen
                }
                val isByteBeautyString = dataConfig?.conf?.isByteBeautyOpen
                // Only a value that parses to 1 enables, so "0" or "2" disables. A non-numeric
                // string throws before the assignment, and the catch leaves the default true.
                byteBeautyOpen = isByteBeautyString?.let { Integer.parseInt(it) } == 1
            } catch (e: Exception) {
            } finally {
                return byteBeautyOpen
            }
        }

    private val dataConfig: DataConfigBean?
        get() {
            if (cachedConfig != null) {
                return cachedConfig
            }
            val jsonString =
                    SpUtil.getString(
                            AppKit.getContext(),
                            "duidui_local_data_config",
                            ""
                    )
            // A missing or empty string returns null without caching, so the next access reads
            // storage again.
            if (!StringUtils.isNotEmpty(jsonString)) {
                return null
            }
            // Malformed JSON makes Gson throw here. The three config-reading getters call this
            // inside try blocks and fall back to their defaults.
            cachedConfig = Gson().fromJson(jsonString, DataConfigBean::class.java)
            return cachedConfig
        }


    private val baseDir: File
        get() {
            val folder = File(AppKit.getContext().filesDir, "bytebeauty")
            if (!folder.exists()) {
                // The folder is created on every access where it is missing. The result of mkdirs
                // is not checked.
                folder.mkdirs()
            }
            return folder
        }

    private val resourceDir: File
        get() {
            // Each resource URL gets its own subfolder, so a new URL means a fresh download while
            // the old folder remains.
            val folder =
                    File(
                            baseDir,
                            UrlNameUtil.toFileName(resourceUrl)
                    )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            return folder
        }

    fun getIsEnabled(): Boolean {
        val switchEnabled =
                SharedPreferencesUtil.getAdBoolean(AppKit.getContext(), "is_byte_beauty_open", true)
        // Both switches must be on. The local preference defaults to true when it has never been
        // saved.
        return switchEnabled && isByteBeautyOpen
    }

    fun setByteBeautyOpen(enable: Boolean) {
        // The local preference can be written only while the server switch is on. Otherwise a
        // toast is shown and the stored value is left unchanged.
        if (!isByteBeautyOpen) {
            ToastUtil.show("请先打开服务端开关配置")
            return
        }
        SharedPreferencesUtil.saveAdBoolean(
                AppKit.getContext(),
                "is_byte_beauty_open",
                enable
        )
    }

}
