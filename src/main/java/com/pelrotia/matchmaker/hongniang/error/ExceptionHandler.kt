/*
 * Handles uncaught exceptions by writing a crash report file under the app data directory, then
 * passing the exception to whatever default handler was set when the instance was created. Each
 * report first removes files in the log directory that are seven days old or older. It then builds
 * a header with the device, user ID, build string and thread name. A summary line comes from the
 * first stack frame matching one of the listed package prefixes, or from the top frame if none
 * match, and the full stack follows. getInstance lazily creates one shared instance.
 */
package com.pelrotia.matchmaker.hongniang.error

import android.os.Build
import com.pelrotia.matchmaker.GameApplication
import com.pelrotia.matchmaker.framework.file.MomoDir
import com.pelrotia.matchmaker.hongniang.HiGameKit
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * ClassName: ExceptionHandler
 */
class ExceptionHandler : Thread.UncaughtExceptionHandler {

    // 业务代码的包名前缀列表
    private val ignoredPackages: List<String> = listOf(
        "com.pelrotia.matchmaker",
        "com.talvetra.basechat",
        "com.talvetra.baseroom",
        "com.talvetra.momo",
        "com.talvetra.sodownload"
    )

    // 日志保存目录
    private val logDir = "${MomoDir.TALVETRA}${File.separator}error"

    // 最大保留时间（毫秒）
    private val maxAgeMillis = 7 * 24 * 60 * 60 * 1000L

    /**
     * The formatter is shared by the crash-handling threads, so saveLog locks on it; names resolve
     * to the second, so two reports in the same second map to the same file.
     */
    private var dateFormat: DateFormat = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())

    // 创建实例前的默认异常处理器，记录日志后交给它处理
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()


    // 创建伴生对象来存储单例实例
    companion object {
        private var instance: ExceptionHandler? = null
        // The first call creates the instance; every later call returns that same object.
        fun getInstance(): ExceptionHandler {
            if (instance == null) {
                instance =
                    ExceptionHandler()
            }
            return instance!!
        }
    }

    fun install() {
    }

    // 重写方法：处理未捕获的异常
    override fun uncaughtException(thread: Thread, error: Throwable) {
        // A crash off the main thread is logged and delegated on a new thread; on the main thread
        // both happen inline, and in both paths delegation comes after the log is written.
        if (thread.name != "main") {
            // 如果不是主线程，则异步处理日志记录
            Thread {
                writeCrashLog(thread, error)
                // Delegating after writing lets the previously installed handler run its normal
                // crash handling; if none existed at construction, nothing further runs.
                defaultHandler?.uncaughtException(thread, error)
            }.start()
        } else {
            // 如果是主线程，则在主线程中处理日志记录
            writeCrashLog(thread, error)
            defaultHandler?.uncaughtException(thread, error)
        }
    }

    /**
     * 收集错误信息
     */
    private fun writeCrashLog(
        thread: Thread,
        error: Throwable
    ) {

        // 删除过期的日志文件
        deleteExpiredLogs()

        val crashLog = StringBuffer()
        crashLog.append("机型：")
        crashLog.append(Build.MANUFACTURER)
        crashLog.append(" ")
        crashLog.append(Build.MODEL)
        crashLog.append("\n")
        crashLog.append("用户：")
        crashLog.append(HiGameKit.getInstance().currentUserHiID)
        crashLog.append("\n")
        crashLog.append("版本：")
        crashLog.append("2.4.9.1")
        crashLog.append("\n")
        crashLog.append("线程：")
        crashLog.append(thread.name)
        crashLog.append("\n\n")
        crashLog.append("Cause：\n")
        // With an empty stack trace the report holds only the header and the "Cause" label.
        val flag = error.stackTrace.isNotEmpty()
        if (flag) {
            val exClsName = StringBuffer()
            val stack = StringBuffer()
            var isFind = false
            // 遍历堆栈跟踪元素以提取异常信息和发现业务代码中的堆栈信息
            for (element in error.stackTrace) {
                stack.append(element.className).append(".").append(element.methodName)
                stack.append("(").append(element.fileName ?: "Unknown Source")
                stack.append(":").append(element.lineNumber).append(")\n")
                // Once the first app frame is found, later frames still go into the full stack but
                // are no longer checked.
                if (isFind) continue
                if (isAppPackage(element.className)) {
                    exClsName.append(element.fileName ?: "Unknown Source")
                    exClsName.append(":").append(element.lineNumber).append("\n")
                    exClsName.append(error.toString()).append("\n\n")
                    isFind = true
                }
            }
            // 添加业务代码中的异常信息
            if (exClsName.isNotEmpty()) {
                crashLog.append(exClsName)
            } else {
                // Index 0 is the top frame and exists because the trace was checked to be
                // non-empty.
                crashLog.append(error.stackTrace[0].fileName ?: "Unknown Source").append(":")
                crashLog.append(error.stackTrace[0].lineNumber).append("\n")
                crashLog.append(error.toString()).append("\n\n")
            }
            // 添加完整堆栈跟踪
            crashLog.append("堆栈：\n").append(stack)
        }
        saveLog(crashLog)
    }

    // 检查堆栈跟踪元素是否属于应用自身的包名（业务代码）
    private fun isAppPackage(className: String): Boolean {
        for (packageName in ignoredPackages) {
            // This is a plain prefix match, so "com.talvetra.momoX.Foo" also counts as app code.
            if (className.startsWith(packageName)) {
                return true
            }
        }
        return false
    }

    /**
     * 删除过期的日志文件
     */
    private fun deleteExpiredLogs() {
        try {
            // logDir is a relative path resolved under the app's data directory.
            val dir = File(GameApplication.getContext().dataDir, logDir)
            if (!dir.isDirectory) return
            val files = dir.listFiles() ?: return
            for (file in files) {
                val lastModified = file.lastModified()
                // A file whose lastModified is 0 or less is skipped rather than treated as old.
                if (lastModified <= 0) continue
                // maxAgeMillis is 7×24×60×60×1000 = 604,800,000 ms, so a file at least seven days
                // old is deleted each time a report is written.
                if (System.currentTimeMillis() - lastModified >= maxAgeMillis) {
                    file.delete() // 删除过期的日志文件
                }
            }
        } catch (e: Exception) {
            // A failure here is only printed, so the report is still saved.
            e.printStackTrace()
        }
    }

    /**
     * 把收集到的信息保存成log到本地
     *
     * @param strBuffer
     */
    private fun saveLog(strBuffer: StringBuffer) {
        try {
            val dir = File(GameApplication.getContext().dataDir, logDir)
            if (!dir.isDirectory) {
                dir.mkdirs() // 创建日志目录
            }
            // The check is repeated because mkdirs can fail, and in that case nothing is written.
            if (dir.isDirectory) {
                val fileName = synchronized(dateFormat) { dateFormat.format(Date()) }
                val outputFile = File(dir.absolutePath + File.separator + fileName + ".txt")
                if (!outputFile.exists()) {
                    outputFile.createNewFile() // 如果文件不存在，则创建文件
                }
                // FileOutputStream opens without append, so an existing file of the same name is
                // truncated; use closes the stream, and toByteArray encodes as UTF-8.
                FileOutputStream(outputFile).use { fos ->
                    fos.write(strBuffer.toString().toByteArray()) // 写入崩溃日志内容
                } // 关闭文件输出流
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
