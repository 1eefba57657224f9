/*
 * Unpacks offline resource packages and checks that they are intact. extractArchive sends .7z
 * files to a separate extractor and passes everything else to unzipSafely, which turns any
 * Exception from unzip into a (false, exception) pair instead of throwing it. unzip writes each
 * entry into the output directory and rejects entry names that contain traversal markers. It also
 * rejects any entry whose canonical path falls outside that directory. verifyOfflinePackage runs
 * its checks in order: the verify file and metadata must be present, then the whole package must
 * match the checksum in the verify file, then every file listed in that file's JSON must match its
 * SHA-1 digest.
 */
package talvetra.com.mklibrary.core.utils

import android.text.TextUtils
import com.cosmos.mdlog.MDLog
import com.talvetra.mmutil.FileUtil
import com.talvetra.mmutil.IoUtils
import talvetra.com.mklibrary.core.NDKWrapper
import talvetra.com.mklibrary.core.offline.OfflineCrypto
import talvetra.com.mklibrary.core.offline.OfflineFacade
import talvetra.com.mklibrary.core.offline.OfflinePackage
import talvetra.com.mklibrary.core.offline.gameres.ExtractProgressListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.zip.ZipFile
import org.json.JSONObject

object UnzipUtils {

    private const val logTag = "UnzipUtils"

    /**
     * 需要排除或过滤的文件路径特征值数组
     */
    private val excludedPathPrefixes = arrayOf(
            "../",
            "~/"
    )

    /**
     * unzip calls this just before it throws for an entry that resolves outside the output
     * directory; the body is empty, so the throw is the only effect.
     */
    private fun onPathEscape() {
        // 解压路径越出目标目录时的回调，当前不做任何处理
    }

    /**
     * 逐个遍历校验各个文件的摘要信息是否一致
     *
     * @param zipFile   zip包文件的所在目录
     * @param keys      需要校验的文件名称的`key`值的迭代器，通常这些`key`也是所有文件名称
     * @param verifyObj 存储所有文件摘要信息的json数据
     * @return 每个文件的摘要都校验成功，返回`true`，否则返回`false`
     */
    private fun verifyAllEntries(zipFile: String, keys: Iterator<String>, verifyObj: JSONObject): Boolean {
        if (TextUtils.isEmpty(zipFile) || keys == null || verifyObj == null) {
            return false
        }

        // Stops at the first file that fails, so later keys are not hashed; if there are no keys
        // at all, the result is true.
        while (keys.hasNext()) {
            val key = keys.next()
            if (!verifyFileDigest(zipFile, key, verifyObj)) {
                return false
            }
        }

        return true
    }

    /**
     * 对离线资源包的(指定文件)进行完整性校验
     *
     * @param packageDir 离线资源包所在目录
     * @return 校验成功，返回`true`，否则返回`false`
     */

    private fun verifyPackageFile(packageDir: String): Boolean {
        // A missing verify file fails the check; content that cannot be read or is not JSON is
        // caught below and also yields false.
        val verifyFile = OfflineFacade.getVerifyFile(packageDir)
        if (!verifyFile.exists()) {
            return false
        }

        try {
            val verifyJson = FileUtil.readString(verifyFile)
            val verifyObj = JSONObject(verifyJson)

            // Each top-level JSON key is taken as a file name under packageDir, and its string
            // value as that file's expected digest.
            return verifyAllEntries(packageDir, verifyObj.keys(), verifyObj)
        } catch (e: Exception) {
            MDLog.printErrStackTrace(logTag, e)
            return false
        }

    }

    /**
     * Hashes parent/fileName with SHA-1 in 100 KB chunks and compares the lowercase hex result to
     * verifyJson[fileName]. Missing arguments, an empty expected digest, a missing file or any
     * exception all give false.
     */
    fun verifyFileDigest(
            parent: String?,
            fileName: String?,
            verifyJson: JSONObject?
    ): Boolean {
        if (TextUtils.isEmpty(parent) || TextUtils.isEmpty(fileName) || verifyJson == null) {
            return false
        }

        try {
            // `with` makes the MessageDigest the receiver, so update() and digest() below are its
            // methods, while the local val `digest` holds the expected string.
            with(MessageDigest.getInstance("SHA-1")) {
                val digest = verifyJson.optString(fileName!!)
                val file = File(parent, fileName)
                if (TextUtils.isEmpty(digest) || !file.exists()) {
                    // This leaves only the with-block, so control falls through to the final
                    // return false.
                    return@with
                }

                val `in` = FileInputStream(file)
                val buffer = ByteArray(1024 * 100)
                var len: Int

                `in`.use { input ->
                    while (true) {
                        len = input.read(buffer)
                        if (len <= 0) {
                            break
                        }
                        update(buffer, 0, len)
                    }
                }

                val data = digest()
                val sb = StringBuilder()
                for (b in data) {
                    // Each byte gives two lowercase hex digits, e.g. 0x0a gives "0a", so a SHA-1
                    // result becomes 40 characters; the equality test is case-sensitive.
                    sb.append(String.format("%02x", b))
                }

                return digest == sb.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false

    }

    /**
     * 判断该离线资源包是否未被修改
     *
     * @param packageDir 离线资源包所在的目录
     * @return 离线资源包的摘要的值，和(加密过后的)特征值文件中的值一致时，返回`true`，否则返回`false`
     */
    fun verifyPackageChecksum(packageDir: String?, isFeature: Boolean): Boolean {
        var success = false
        val verifyFile = OfflineFacade.getVerifyFile(packageDir)

        val packFile = if (isFeature) {
            OfflineFacade.getFeatureFile(packageDir)
        } else {
            OfflineFacade.getPatchFile(packageDir)
        }

        // Both the verify file and the pack file must exist, otherwise success stays false;
        // isFeature chooses between the feature file and the patch file.
        if (verifyFile.exists() && packFile.exists()) {
            val packBytes = FileUtil.readBytes(packFile)
            if (isFeature) {
                val verifyBytes = FileUtil.readString(verifyFile)
                // For feature packages, OfflineCrypto.verifyEncrypted decides the result from the
                // full verify-file text, the pack bytes and the secret key.
                success = OfflineCrypto.verifyEncrypted(verifyBytes, packBytes, NDKWrapper.getSecretKey())
            } else {
                val encrypted = OfflineFacade.getVerifyEncryptString(verifyFile)
                val digestKey = NDKWrapper.getDigestKey()
                // For patch packages, a keyed digest of the pack bytes must equal the string taken
                // from the verify file; a null digest fails.
                val digest = OfflineCrypto.computeDigest(packBytes, digestKey)
                success = digest != null && digest == encrypted
            }
        }

        return success
    }

    /**
     * 解压缩zip文件到给定目录
     *
     * @param packageDir 离线资源包所在目录
     * @param zipFile    zip压缩包文件
     * @param outputDir  解压缩的目标目录
     * @return 解压缩是否成功，以及失败时捕获的异常
     */
    fun extractZip(
            packageDir: String?,
            zipFile: File,
            outputDir: String?,
            listener: ExtractProgressListener?
    ): Pair<Boolean, Throwable?> {
        // Same as extractArchive with ignoreMedia false, so no .nomedia files are created.
        return extractArchive(packageDir, zipFile, outputDir, false, listener)
    }

    @JvmStatic
    fun extractArchive(
            packageDir: String?,
            zipFile: File,
            outputDir: String?,
            ignoreMedia: Boolean,
            listener: ExtractProgressListener?
    ): Pair<Boolean, Throwable?> {
        val name = zipFile.name

        // The branch is chosen by a case-sensitive name suffix. The 7z branch ignores packageDir,
        // ignoreMedia and listener, and it always returns a null throwable.
        return if (name.endsWith(".7z")) {
            val success = talvetra.com.mklibrary.core.utils.FileUtil.extract7z(zipFile, outputDir)
            Pair(success, null)
        } else {
            unzipSafely(packageDir, zipFile.absolutePath, outputDir, ignoreMedia, listener)
        }
    }

    fun unzipSafely(
            packageDir: String?,
            zipPath: String?,
            outputDir: String?,
            ignoreMedia: Boolean,
            listener: ExtractProgressListener?
    ): Pair<Boolean, Throwable?> {
        return try {
            unzip(packageDir, zipPath, outputDir, ignoreMedia, listener)
            Pair(true, null)
        } catch (e: java.lang.Exception) {
            MDLog.printErrStackTrace(logTag, e)
            Pair(false, e)
        }
    }

    fun unzip(
            packageDir: String?,
            zipPath: String?,
            outputDir: String?,
            ignoreMedia: Boolean,
            listener: ExtractProgressListener?
    ) {
        var zipFile: ZipFile? = null
        var fos: BufferedOutputStream? = null

        try {

            zipFile = ZipFile(zipPath)
            // size() counts every entry, directories included, and is passed as the total with
            // each progress call.
            val count = zipFile.size()
            var index: Long = 0

            val enumeration = zipFile.entries()
            var buf: ByteArray

            while (enumeration.hasMoreElements()) {

                // Progress is reported before each entry is read, with index running 1, 2 … count,
                // so the first call already reports 1 of count.
                listener?.onProgress(packageDir, 1, 0, count, ++index)

                val zipEntry = enumeration.nextElement()
                val entryName = zipEntry.name

                // The throw leaves the loop, and files written for earlier entries remain on disk.
                if (!isSafeEntryName(entryName)) {
                    throw IllegalArgumentException("unsecurity zipfile!")
                }

                val file = File(outputDir, entryName)
                val path = file.canonicalPath

                // Both sides are canonical paths, so dot segments and links are resolved before
                // the comparison; outputDir must be non-null here.
                if (!isInsideDir(path, File(outputDir!!, "").canonicalPath)) {
                    onPathEscape()
                    throw IllegalArgumentException("unsecurity zipfile!")
                }

                val `is` = zipFile.getInputStream(zipEntry)

                if (zipEntry.isDirectory) {
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                } else {
                    // Parent directories are created on demand because a zip need not hold
                    // explicit directory entries.
                    val dir = File(file.parent)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }

                    // 在指定的文件夹下，添加.nomedia文件，以避免图片索引
                    if (ignoreMedia) {
                        // With ignoreMedia, every directory that receives a file gets one .nomedia
                        // file, created only if it is absent.
                        val noMedia = File(dir, ".nomedia")
                        if (!noMedia.exists()) {
                            noMedia.createNewFile()
                        }
                    }

                    try {
                        fos = BufferedOutputStream(FileOutputStream(file), 4096)
                        buf = ByteArray(8192)
                        // Each call reads at most 4096 bytes and writes exactly the count read,
                        // until read returns -1.
                        var readCount = `is`.read(buf, 0, 4096)
                        while (readCount != -1) {
                            fos.write(buf, 0, readCount)
                            readCount = `is`.read(buf, 0, 4096)
                        }
                        fos.flush()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        // The exception is rethrown after the finally block closes both streams,
                        // so unzip stops at the first entry that fails.
                        throw e
                    } finally {
                        IoUtils.closeQuietly(`is`)
                        IoUtils.closeQuietly(fos)
                    }

                    // The extracted file is stamped with the current time, not the time stored in
                    // the entry.
                    file.setLastModified(System.currentTimeMillis())
                }
            }
        } catch (e: IOException) {
            // Only IOException is logged here; other exceptions, such as the unsafe-entry
            // IllegalArgumentException, pass to the caller without being logged.
            MDLog.printErrStackTrace("MK", e)
            throw e
        } finally {
            // This runs on both success and failure, so the output directory's timestamp is
            // refreshed even after a partial extraction.
            val dstFile = File(outputDir!!)
            dstFile.setLastModified(System.currentTimeMillis())

            IoUtils.closeZip(zipFile, fos)
        }
    }

    /**
     * 判断压缩包里的路径是否合法
     *
     * @param entryName 文件在压缩包里的路径
     * @return 合法，返回`true`，否则返回`false`
     */
    private fun isSafeEntryName(entryName: String): Boolean {
        for (path in excludedPathPrefixes) {
            if (entryName.contains(path)) {
                return false
            }
        }

        return true
    }

    /**
     * A path equal to the base counts as inside; otherwise the path must start with the base plus
     * a trailing separator. With base "/data/out", "/data/out/a" is inside but "/data/outx/a" is
     * not.
     */
    private fun isInsideDir(path: String, baseDir: String): Boolean {
        if (path == baseDir) {
            return true
        }
        val prefix = if (baseDir.endsWith(File.separator)) baseDir else baseDir + File.separator
        return path.startsWith(prefix)
    }

    /**
     * 对离线资源包的完整性进行校验
     *
     * @param offlinePackage 离线资源包实体类
     * @return 校验成功，返回`true`，否则返回`false`
     */
    fun verifyOfflinePackage(offlinePackage: OfflinePackage): Boolean {
        val packageDir = offlinePackage.packageDir
        val verifyFile = offlinePackage.verifyFile
        val meta = offlinePackage.meta

        // 检查离线资源包的元数据文件是否可用
        if (!verifyFile.exists() || meta == null) {
            return false
        }

        // 判断该离线资源包是否未被修改
        val success = verifyPackageChecksum(packageDir, offlinePackage.isFeature)
        if (!success) {
            return false
        }

        // The per-file digests are checked only after the whole-package checksum passes.
        return verifyPackageFile(packageDir)
    }

}
