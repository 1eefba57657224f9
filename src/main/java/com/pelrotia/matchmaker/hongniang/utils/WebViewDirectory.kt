/*
 * On Android P and later, gives WebView a data directory suffix and then frees stale
 * webview_data.lock files. The suffix is read from preferences, created once and reused on later
 * launches. clearWebViewLocks collects candidate lock paths, and clearLockFile tries a file lock
 * on each. Where the lock is held, it deletes the file and recreates it empty. Errors are logged
 * or swallowed, never thrown to the caller.
 */
package com.pelrotia.matchmaker.hongniang.utils

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import com.cosmos.mdlog.MDLog
import com.talvetra.framework.utils.ProcessUtils
import com.talvetra.mmutil.DeviceUtil
import com.pelrotia.matchmaker.util.SpUtil
import java.io.File
import java.io.RandomAccessFile

object WebViewDirectory {

    /**
     * Preference key under which the suffix is kept across launches.
     */
    private const val suffixKey = "key_web_view_directory_suffix"


    /**
     * clearLockFile overwrites this with each existing lock's parent folder name:
     * ".../app_webview_x_12/webview_data.lock" gives "app_webview_x_12".
     */
    var dataDirSuffix: String = ""

    /**
     * setDataDirectorySuffix throws IllegalStateException once a WebView is in use in the process;
     * that is caught and logged below.
     */
    @JvmStatic
    fun initWebViewDataDirectory(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                var dataDirSuffix = SpUtil.getString(context, suffixKey, "")
                // First run only: ProcessUtils.getProcessName plus pid 4321 gives "<name>_4321",
                // stored so later launches keep it even though the pid changes.
                if (dataDirSuffix.isEmpty()) {
                    dataDirSuffix = "${ProcessUtils.getProcessName(context)}_${Process.myPid()}"
                    SpUtil.putString(context, suffixKey, dataDirSuffix)
                }
                WebView.setDataDirectorySuffix(dataDirSuffix)
                clearWebViewLocks(dataDirSuffix, context)
            } catch (e: Throwable) {
                MDLog.d("WebViewDirectory", "initWebViewDataDirectory exception:" + e.message)
            }
        }
    }

    /**
     * 清理 WebView 数据目录下的 webview_data.lock 锁文件
     */
    @JvmStatic
    @TargetApi(28)
    private fun clearWebViewLocks(dataDirSuffix: String, context: Context) {
        // With no data directory, no lock is touched.
        val dataDir = context.dataDir?.run {
            absolutePath
        } ?: run {
            return
        }
        // A set, so a suffix equal to "com.pelrotia.matchmaker" does not list the same path twice.
        val lockList = mutableSetOf<String>()
        // SDK_INT >= 28：/app_webview_$suffix/webview_data.lock
        lockList.add("$dataDir/app_webview_$dataDirSuffix/webview_data.lock")
        if (DeviceUtil.isHuawei() || DeviceUtil.isHonor()) {
            // webview 与 hwWebview 都需要添加
            lockList.add("$dataDir/app_webview_com.pelrotia.matchmaker/webview_data.lock")
            lockList.add("$dataDir/app_hws_webview_com.pelrotia.matchmaker/webview_data.lock")
            lockList.add("$dataDir/app_hws_webview_${dataDirSuffix}/webview_data.lock")
        }
        for (lockFile in lockList) {
            clearLockFile(lockFile)
        }
    }

    // 锁文件已被删除时重新创建一个空文件
    @JvmStatic
    private fun ensureFile(file: File, del: Boolean) {
        try {
            if (!del) {
                return
            }
            // Only a file that was really deleted and is still missing gets recreated.
            if (file.exists()) {
                return
            }
            file.createNewFile()
        } catch (e: Throwable) {
        }
    }

    // 能拿到锁则直接释放；拿不到则删除锁文件后重建
    private fun clearLockFile(lockFile: String) {
        val file = File(lockFile)
        if (file.exists()) {
            try {
                // The second-to-last segment is the lock's folder; the size check keeps the index
                // in range.
                val arraySize = lockFile.split("/").size
                if (arraySize >= 2) {
                    dataDirSuffix = lockFile.split("/")[arraySize - 2]
                }
                // use closes the file and its channel even when locking throws.
                RandomAccessFile(file, "rw").use { raf ->
                    val fileChannel = raf.channel
                    // Gives null when another process holds the lock; a lock already held in this
                    // process throws instead and lands in the catch.
                    val lock = fileChannel.tryLock()
                    if (lock != null) {
                        lock.close()
                    } else {
                        // Lock busy: delete, then recreate empty only if the delete succeeded.
                        ensureFile(file, file.delete())
                    }
                }
            } catch (e: Throwable) {
                // del is true only when the file existed and was deleted, so ensureFile recreates
                // it.
                val del = if (!file.exists()) {
                    false
                } else if (file.delete()) {
                    true
                } else {
                    false
                }
                ensureFile(file, del)
            }
        }
    }

}
