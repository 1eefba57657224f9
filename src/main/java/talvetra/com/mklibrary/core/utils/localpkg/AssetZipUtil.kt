/*
 * Unpacks a zip archive bundled in the app's assets into a directory on disk, by two separate
 * routes. unzipFromAssets walks the entries itself, copies each file in 10 KB chunks, logs any
 * error and reports the outcome as a Boolean. extractZipEntries checks each entry name with
 * FileUtil.checkZipEntryName, can drop a .nomedia file next to extracted files, and rethrows
 * failures after closing its streams. extractFromAssets wraps it and turns an Exception into
 * false.
 */
package talvetra.com.mklibrary.core.utils.localpkg

import android.content.Context
import com.cosmos.mdlog.MDLog
import com.talvetra.mmutil.FileUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object AssetZipUtil {

    /**
     * Tag for every log call in this object.
     */
    const val logTag = "ZIP"

    /**
     * Returns false on a null argument or on any Throwable; true only once every entry has been
     * written, while files extracted before a failure stay on disk.
     */
    fun unzipFromAssets(
        context: Context,
        inputFileName: String?,
        outputDir: String?
    ): Boolean {
        if (inputFileName == null || outputDir == null) return false
        var zipInputStream: ZipInputStream? = null
        var isSucceed = false
        // Kept outside the loop so finally can close the stream of an entry interrupted mid-copy.
        var fout: FileOutputStream? = null
        try {
            zipInputStream = ZipInputStream(
                context.assets.open(inputFileName)
            )
            var zipEntry: ZipEntry?
            var entryName: String
            var entryPath: String

            var file: File
            // nextEntry positions the stream at that entry's data, so the inner read loop sees
            // only this entry's bytes.
            while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                entryName = zipEntry!!.name
                if (zipEntry!!.isDirectory) {
                    // Directory entry names end with a separator, so the last character is
                    // dropped, e.g. "img/" becomes "img".
                    entryPath = outputDir + File.separator + entryName.substring(0, entryName.length - 1)
                    file = File(entryPath)
                    file.mkdirs()
                } else {
                    entryPath = outputDir + File.separator + entryName
                    MDLog.e(logTag, entryPath)
                    file = File(entryPath)
                    if (!file.exists()) {
                        MDLog.e(logTag, "Create the file:$outputDir${File.separator}$entryName")
                        // Parent directories are created here because a file entry may come
                        // before, or without, its directory entry.
                        file.parentFile?.mkdirs()
                        file.createNewFile()
                    }
                    // An existing file is truncated and overwritten.
                    fout = FileOutputStream(file)
                    var bt: Int
                    val buffer = ByteArray(1024 * 10)
                    // -1 marks the end of the current entry, not of the archive.
                    while (zipInputStream.read(buffer).also { bt = it } != -1) {
                        fout.write(buffer, 0, bt)
                        fout.flush()
                    }
                    fout.close()
                }
            }
            // Reached only when the entry loop ends normally.
            isSucceed = true
        } catch (e: Throwable) {
            MDLog.printErrStackTrace(logTag, e)
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close()
                } catch (e: Throwable) {
                    MDLog.printErrStackTrace(logTag, e)
                }
            }
            if (fout != null) {
                try {
                    fout.close()
                } catch (e: Throwable) {
                    MDLog.printErrStackTrace(logTag, e)
                }
            }
        }
        return isSucceed
    }

    /**
     * Catches Exception only, so an Error rethrown by extractZipEntries still propagates to the
     * caller.
     */
    fun extractFromAssets(
        context: Context,
        inputZipName: String?,
        outputDir: String?,
        addNoMedia: Boolean
    ): Boolean {
        if (inputZipName == null) return false
        return try {
            extractZipEntries(context, inputZipName, outputDir, addNoMedia)
            true
        } catch (e: Exception) {
            MDLog.printErrStackTrace(logTag, e)
            false
        }
    }

    /**
     * Throws on failure instead of returning a result; a null outputDir makes each path relative
     * to the working directory, as the two-argument File constructor does with a null parent.
     */
    fun extractZipEntries(
        context: Context, inputZipName: String?, outputDir: String?,
        addNoMedia: Boolean
    ) {
        if (inputZipName == null) return
        ZipInputStream(context.assets.open(inputZipName)).let { zipInputStream ->
            var bs: BufferedOutputStream? = null
            try {
                do {
                    // A null entry marks the end of the archive and leaves the otherwise endless
                    // do-while.
                    val ze = zipInputStream.nextEntry ?: break
                    val data = ByteArray(4096)
                    val filename = ze.name ?: ""
                    // Runs before the path is built; if it throws, the catch below rethrows.
                    FileUtil.checkZipEntryName(filename)
                    val zeNewFile = File(outputDir, ze.name)
                    if (ze.isDirectory) {
                        if (!zeNewFile.exists()) {
                            zeNewFile.mkdirs()
                        }
                        // In a do-while, continue jumps to the always-true condition, so the next
                        // entry is read.
                        continue
                    } else {
                        //try to make the father dir exist
                        File(zeNewFile.parent).let {
                            if (!it.exists()) {
                                it.mkdirs()
                            }
                            // The .nomedia file goes into each extracted file's parent directory
                            // and is created only once per directory.
                            if (addNoMedia) {
                                //add no media file
                                File(it, ".nomedia").let { noMediaFile ->
                                    if (!noMediaFile.exists()) noMediaFile.createNewFile()
                                }
                            }
                        }
                    }
                    // Truncates any existing file at this path.
                    val fileoutputstream = FileOutputStream(zeNewFile)
                    bs = BufferedOutputStream(fileoutputstream, 4096)
                    var readCount = -1
                    while (zipInputStream.read(data, 0, 4096).also { readCount = it } != -1) {
                        bs.write(data, 0, readCount)
                    }
                    bs.flush()
                    // Each file's stream is closed before the next entry is opened.
                    bs.let {
                        try {
                            it.close()
                        } catch (e: Throwable) {
                            MDLog.printErrStackTrace(logTag, e)
                        }
                    }

                } while (true)
            } catch (e: Throwable) {
                // Closes a partly written file before rethrowing; that partial file remains on
                // disk.
                bs?.let {
                    try {
                        it.close()
                    } catch (e1: Throwable) {
                        MDLog.printErrStackTrace(logTag, e1)
                    }
                }
                throw e
            } finally {
                // Runs on both normal and failing paths.
                zipInputStream.close()
            }
        }
    }
}
