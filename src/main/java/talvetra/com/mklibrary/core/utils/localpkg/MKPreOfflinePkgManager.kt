/*
 * Copies prebuilt offline packages, shipped as zips in the app's assets, into the offline
 * directory on a background coroutine, skipping any package whose destination already holds files.
 * preparePackages launches one IO job that runs unzipPackageByVersion for each id in order and
 * collects the ids that extracted successfully. With OfflineFacade.multiVersionEnabled the zip is
 * the first asset name containing the id, extracted into <offline root>/<id>/default/<parsed
 * version>; otherwise "<id>.zip" goes into the package directory. Extraction uses
 * AssetZipUtil.extractFromAssets without .nomedia files.
 */
package talvetra.com.mklibrary.core.utils.localpkg

import com.cosmos.mdlog.MDLog
import com.talvetra.mmutil.StringUtils
import com.talvetra.mmutil.app.AppContext
import talvetra.com.mklibrary.core.config.PathConfig
import talvetra.com.mklibrary.core.offline.OfflineFacade
import talvetra.com.mklibrary.core.offline.parseVersionCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

object MKPreOfflinePkgManager {
    private var TAG = "MKPreOfflinePkgManager"

    /**
     * 拷贝[packages]指定的assets根目录下的zip文件到离线目录
     */
    fun preparePackages(
        packages: List<String>,
        listener: MKLocalOfflinePkgListener? = null
    ) {
        // Logs the asset root listing before delegating.
        MDLog.i(TAG, AppContext.sContext.assets.list("")?.contentToString().toString())
        preparePackages(packages, assertRelativeDir = "", listener = listener)
    }

    /**
     * assertRelativeDir is the asset folder holding the zips; empty means the assets root.
     */
    @JvmStatic
    fun preparePackages(
        packages: List<String>,
        assertRelativeDir: String = "",
        listener: MKLocalOfflinePkgListener? = null,
    ) {
        // Returns at once; the job runs in GlobalScope on the IO dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            val result = mutableListOf<String>()
            try {
                // Each call catches its own Exceptions, so one failing package does not stop the
                // rest.
                packages.forEach { packageName ->
                    unzipPackageByVersion(packageName, assertRelativeDir, result)
                }
            } catch (e: Throwable) {
                MDLog.printErrStackTrace(TAG, e)
            } finally {
                // Called on the IO thread, with whatever succeeded, even after an error.
                listener?.onPrepared(result)
            }
        }
    }

    private fun unzipPackageByVersion(
        bid: String,
        assertRelativeDir: String?,
        finishedPkgs: MutableList<String>,
    ) {
        try {
            val destDir = when (OfflineFacade.multiVersionEnabled) {
                // The !! throws if no directory is returned; the catch below then skips this
                // package.
                false -> OfflineFacade.getPackageDir(bid, createIfNotExist = false)!!
                true -> File(PathConfig.getOfflineRootDir(), "$bid${File.separator}default")
            }
            // Any existing content, such as an earlier version folder under "default", makes this
            // package a no-op.
            if (destDir.isDirectory && destDir.exists() && !destDir.listFiles().isNullOrEmpty()) return
            if (!destDir.exists()) {
                destDir.mkdirs()
            }
            // "pkgs" becomes "pkgs/", while an empty value stays empty so names resolve from the
            // assets root.
            val relativePath =
                if (StringUtils.isNotEmpty(assertRelativeDir)) "$assertRelativeDir/" else assertRelativeDir

            var destVersionDir: File? = null
            var assetZipFile: File? = null

            if (OfflineFacade.multiVersionEnabled && assertRelativeDir != null) {
                var files = AppContext.getContext().assets.list(assertRelativeDir)
                if (files.isNullOrEmpty()) files = null
                if (files == null) {
                    // 带上分隔符再列一次
                    files = AppContext.getContext().assets.list("$assertRelativeDir${File.separator}")
                }
                if (files != null) {
                    // Takes the first listed name containing bid as a substring.
                    files.firstOrNull { it.contains(bid) }?.let { zipSourceFile ->
                        val destVersionCode = parseVersionCode(bid, zipSourceFile)
                        destVersionDir = if (destVersionCode != null) {
                            File(destDir, destVersionCode).apply {
                                if (!exists()) mkdirs()
                            }
                        } else null
                        assetZipFile = File("$relativePath$zipSourceFile")
                    }
                }
            } else {
                assetZipFile = File("$relativePath$bid.zip")
            }

            if (OfflineFacade.multiVersionEnabled && destVersionDir != null && !destVersionDir!!.exists()) return
            val fixedZipFileUrl = kotlin.run {
                // Returns from unzipPackageByVersion, since run is inline, when no matching zip
                // was found.
                if (assetZipFile == null) return
                val fixedPath = assetZipFile!!.absolutePath
                // A relative File's absolutePath carries a leading separator, e.g. "/pkgs/a.zip",
                // which is stripped to give the asset-relative "pkgs/a.zip".
                if (fixedPath.startsWith(File.separator)) {
                    fixedPath.removePrefix(File.separator)
                } else fixedPath
            }
            val result1 = AssetZipUtil.extractFromAssets(
                AppContext.getContext(), fixedZipFileUrl,
                if (OfflineFacade.multiVersionEnabled) destVersionDir!!.absolutePath else destDir.absolutePath, false
            )
            // Only successful extractions are reported to the listener.
            if (result1) {
                finishedPkgs.add(bid)
                MDLog.i(TAG, "mika------准备离线包成功 $bid")
            } else {
                MDLog.i(TAG, "mika------准备离线包失败$bid")
            }
        } catch (e: Exception) {
            //通用错误处理
            MDLog.printErrStackTrace(TAG, e)
        }
    }
}
