/*
 * Keeps the app's hot-fix patch in step with what the server publishes and loads it through
 * Robust's PatchExecutor. Patch info arrives either from the API (checkPatchFromApi,
 * saveImHotfixPatchInfo) or from the JSON cached in shared preferences (useLocalPatch). Both
 * sources feed handlePatchInfoData, which decides whether to clear, ignore, download or apply the
 * patch. Remote info is compared with the cached copy and written back before the version check,
 * so the cache mirrors the latest server answer. Downloads are saved as name.zip in hotfixDir and
 * unzipped beside it before usePatch runs; if the zip already exists, usePatch runs directly.
 */
package com.pelrotia.matchmaker.robust

import android.annotation.SuppressLint
import android.text.TextUtils
import com.cosmos.mdlog.MDLog
import com.talvetra.baseroom.utils.FileUtils
import com.talvetra.sodownload.utils.ZipUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.meituan.robust.PatchExecutor
import com.pelrotia.matchmaker.Configs
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.bean.PatchInfoBean
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.util.GsonUtils
import com.pelrotia.matchmaker.util.SpUtil
import com.pelrotia.matchmaker.util.StringUtils
import com.pelrotia.matchmaker.view.ProgressUtils
import java.io.File

object RobustManager {

    const val TAG = "robust"

    const val SP_ROBUST_HOT_FIX_PATH_KEY = "robust_hotfix_patch"

    /**
     * Resolved once on first access; the download target, the existence check, the unzip directory
     * and cleanup all build on this one directory.
     */
    val hotfixDir: String by lazy {
        Configs.getHotfixPath(GameApplication.getContext())
    }

    var appliedPatchName: String? = null // 记录打上的热修包名称

    var patchSuccess: Boolean = false

    /**
     * Returns null when nothing is stored, the stored value is empty or parsing throws; callers
     * treat all three cases as having no local patch.
     */
    fun getLocalPatchInfo(): PatchInfoBean? {
        try {
            val json =  SpUtil.getString(
                GameApplication.getContext(),
                SP_ROBUST_HOT_FIX_PATH_KEY,
                ""
            )
            if (TextUtils.isEmpty(json)) return null
            return GsonUtils.getGson().fromJson(json, PatchInfoBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Removes only plain files directly inside the directory; subdirectories, including any an
     * unzipped archive creates, are left in place.
     */
    fun cleanPatch() {
        deleteFilesInDirectory(hotfixDir)
    }

    /**
     * Passes true so the server-side checks (empty info, status, cache comparison) are skipped and
     * the cached info goes straight to the version and file checks.
     */
    fun useLocalPatch() {
        getLocalPatchInfo()?.let { localPatchInfo ->
            handlePatchInfoData(localPatchInfo, true)
        }
    }

    @SuppressLint("CheckResult")
    fun checkPatchFromApi() {
        // With no service available the check is silently skipped, and no local patch state is
        // touched.
        val service = ApiHelper.getApiService()
        if (service == null)
            return
        val observable = service.getAndroidPatch()
            .compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())

        // A null result is ignored; on error only the loading indicator is hidden, leaving cached
        // info and patch files unchanged.
        observable.subscribe({ patchInfoBean: PatchInfoBean? ->
            // 从后台获取的热修信息
            if (patchInfoBean != null) {
                handlePatchInfoData(patchInfoBean, false)
            }
        }, {
            ProgressUtils.hideLoading()
        })
    }

    fun saveImHotfixPatchInfo(patchInfoBean: PatchInfoBean) {
        handlePatchInfoData(patchInfoBean, false)
    }

    /**
     * The returns inside runCatching leave the whole method because the block is inlined; any
     * exception thrown is captured and discarded, so callers never see a failure.
     */
    private fun handlePatchInfoData(patchInfoBean: PatchInfoBean, isLocalPathInfo: Boolean) {
        kotlin.runCatching {
            if (!isLocalPathInfo) {
                if (patchInfoBean.isEmpty()) {
                    // case 1: 热修字段被清空，首先清空本地保存的数据，接着清空补丁目录，退出提权流程
                    SpUtil.putString(GameApplication.getContext(), SP_ROBUST_HOT_FIX_PATH_KEY, "")
                    cleanPatch()
                    MDLog.i(TAG, "api patch info is empty")
                    return
                }
                // Status "0" is handled the same as empty info: the cache is cleared and patch
                // files are deleted.
                if (StringUtils.isEqual(patchInfoBean.status, "0")) {
                    SpUtil.putString(GameApplication.getContext(), SP_ROBUST_HOT_FIX_PATH_KEY, "")
                    cleanPatch()
                    return
                }

                val localPatchInfo = getLocalPatchInfo()
                // case 2: 远端热修内容与本地缓存内容相同，表明从 api 获取的数据与保存在本地的数据一致，不做任何处理，退出提权流程
                if (localPatchInfo == patchInfoBean) {
                    MDLog.i(TAG, "api patch not change")
                    return
                }
                // case 3: 远端热修内容与本地内容不一致，用本次获取的数据刷新本地缓存的数据，执行提权流程，有可能热修补丁已经在本地下载，不需要重新下载
                SpUtil.putString(
                    GameApplication.getContext(),
                    SP_ROBUST_HOT_FIX_PATH_KEY,
                    GsonUtils.getGson().toJson(patchInfoBean)
                )
                MDLog.i(
                    TAG,
                    "localPatchInfo=$localPatchInfo remotePatchInfo=$patchInfoBean"
                )
            }
            // For example, a name of "fix1" is expected at hotfixDir/fix1.zip.
            val targetPatchName = patchInfoBean.name

            // 补丁适配的 app 版本是否一致，不一致且为本地补丁时需要从 sp 和补丁目录中移除
            if (!StringUtils.isEqual(
                    patchInfoBean.version,
                    "2280"
                ) && !StringUtils.isEqual(patchInfoBean.version, "2272")
            ) {
                // Only local info triggers cleanup on a mismatch; mismatched remote info was
                // already written to the cache above and stays there until a later local run
                // removes it.
                if (isLocalPathInfo) {
                    SpUtil.putString(GameApplication.getContext(), SP_ROBUST_HOT_FIX_PATH_KEY, "")
                    cleanPatch()
                }
                MDLog.i(
                    TAG,
                    "patch app version mismatch"
                )
                return
            }
            // 需要匹配的热修补丁不存在, 需要下载适配的的热修包并导入
            if (!FileUtils.isExistingFile(hotfixDir + File.separator + targetPatchName + ".zip")
            ) {
                // case 4: 本地不存在热修补丁
                // * 4.1 从本地重置时，需要下载热修包
                if (isLocalPathInfo) {
                    MDLog.i(TAG, "local patch file not exist, start download")
                    downloadPatchFile(patchInfoBean)
                    return
                }
                // * 4.2 从接口获取到了适配当前版本的热修包信息，下载热修包
                MDLog.i(TAG, "patch file not exist, start download")
                downloadPatchFile(patchInfoBean)
            } else { // case 5: 本地存在补丁包，执行补丁导入流程
                usePatch()
            }
        }
    }

    /**
     * 使用补丁初始化 robust
     */
    private fun usePatch() {
        // Reset before each run so a true value from an earlier attempt does not remain while this
        // attempt is in progress.
        patchSuccess = false
        PatchExecutor(
            GameApplication.getContext(),
            PatchManipulateImpl(),
            RobustCallBackImpl()
        ).start()
    }

    private fun downloadPatchFile(patchInfoBean: PatchInfoBean) {
        val savePath =
            File(hotfixDir, patchInfoBean.name + ".zip").absolutePath
        // The path is marked as a file (false) so the download lands exactly at name.zip; the bean
        // is attached as the task tag.
        FileDownloader.getImpl().create(patchInfoBean.url)
            .setPath(savePath, false)
            .setCallbackProgressTimes(300)
            .setMinIntervalUpdateSpeed(400)
            .setTag(patchInfoBean).
            setListener(object : FileDownloadListener() {
                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun progress(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun paused(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                    MDLog.i(TAG, "down zip pause")
                }

                override fun completed(task: BaseDownloadTask?) {
                    task?.let {
                        // Unpacks into hotfixDir itself, next to the zip, so the patch files sit
                        // in the directory that cleanPatch empties.
                        val unZipDir = File(it.targetFilePath).parent
                        // usePatch runs only after a successful unzip; a failed unzip is only
                        // logged.
                        if (ZipUtils.unzip(it.targetFilePath, unZipDir ?: "")) {
                            usePatch()
                            return
                        }
                        MDLog.i(TAG, "downloadPatchFile unzip fail")
                    }
                }

                override fun warn(task: BaseDownloadTask?) {
                }

                // Download errors are only logged; nothing is retried here.
                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    MDLog.i(TAG, "down zip error")
                }
            }).start()

    }

    private fun deleteFilesInDirectory(dirPath: String) {
        val directory = File(dirPath)

        if (directory.exists()) {
            // listFiles returns null when the path is not a directory or cannot be read, in which
            // case nothing is deleted.
            val allFiles = directory.listFiles() ?: return
            if (allFiles.isEmpty()) return
            for (file in allFiles) {
                if (!file.isFile) {
                    continue
                }
                if (file.delete()) {
                    continue
                } else {
                    MDLog.e("FileUtils", "delete file fail")
                }
            }
        }
    }
}
