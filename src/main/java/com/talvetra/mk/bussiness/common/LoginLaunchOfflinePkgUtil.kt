/*
 * Runs a one-time unzip of offline packages and tells a single waiting listener whether the unzip
 * is done, either right away or after a short delay. unzipPackagesToDir starts the unzip through
 * AppInfo. Its callback sets a stored KV flag and the in-memory unzipDone flag, stops any pending
 * delay, and notifies. scheduleListener stores the listener and, unless a finished unzip is
 * already known, starts an RxJava timer whose success or error path also notifies. Each path calls
 * runAndClearListener, which clears the listener after calling it.
 */
package com.talvetra.mk.bussiness.common

import android.os.SystemClock
import com.cosmos.mdlog.MDLog
import com.talvetra.framework.storage.kv.KV
import talvetra.com.mklibrary.core.utils.AppInfo
import talvetra.com.mklibrary.core.utils.localpkg.MKLocalOfflinePkgListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object LoginLaunchOfflinePkgUtil {
    const val TAG = "LoginLaunchOfflinePkgUtil"
    const val UNZIP_CHECK_KEY = "key_login_unzip_check"
    /**
     * Holds completion for this process only, while UNZIP_CHECK_KEY in KV keeps it across
     * launches.
     */
    private val unzipDone = AtomicBoolean()
    /**
     * The delay timer from scheduleListener, disposed when the unzip finishes first so the timeout
     * path does not fire afterwards.
     */
    private var subscription: Disposable? = null

    @Volatile
    var pendingListener: UnzipPendingListener? = null

    /**
     * Passes the current in-memory flag, so a listener reached through the timer gets false if the
     * unzip has not finished yet.
     */
    private fun runAndClearListener() {
        pendingListener?.onResult(unzipDone.get())
        pendingListener = null
    }

    /**
     * 延迟检查解压是否完成, 无论结果如何都会回调并置空pendingListener
     */
    @JvmOverloads
    fun scheduleListener(listener: UnzipPendingListener, delayMillis: Long = 300) {
        // When the stored flag is already true, the listener is called at once with unzipDone,
        // which is false in a fresh process until this process's unzip completes.
        if (!KV.getBoolean(UNZIP_CHECK_KEY, false)) {
            if (unzipDone.get()) {
                pendingListener = listener
                runAndClearListener()
                MDLog.i(TAG, "已经执行了解压")
                return
            }
            pendingListener = listener
            // Emits once after delayMillis (300 by default), waiting on an io thread and
            // delivering on the main thread.
            subscription = Flowable.just(true)
                    .delay(delayMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SkipConsumer, ErrorConsumer)
        } else {
            pendingListener = listener
            runAndClearListener()
            MDLog.i(TAG, "已经检查过直接执行")
        }
    }

    @JvmOverloads
    fun unzipPackagesToDir(bids: List<String>, parentAssertDir: String = "") {
        val startTime = SystemClock.uptimeMillis()
        // startTime lets the callback log how long the unzip took.
        AppInfo.unzipPackagesTo(bids, parentAssertDir, UnzipCallback(startTime))
    }

    private class UnzipCallback(val startTime: Long) : MKLocalOfflinePkgListener {
        override fun onUnzipFinished(infos: MutableList<String>?) {
            val costTime = SystemClock.uptimeMillis() - startTime
            MDLog.i(TAG, "costTime=${costTime}     info=${infos?.toString()}")
            try {
                KV.putBoolean(UNZIP_CHECK_KEY, true)
                unzipDone.set(true)
                subscription?.run {
                    if (!this.isDisposed) {
                        this.dispose()
                    }
                }
            } catch (e: Throwable) {
                MDLog.printErrStackTrace(TAG, e)
            } finally {
                // Runs in finally so the listener is still notified when the KV write or dispose
                // throws.
                runAndClearListener()
            }
        }
    }

    private object SkipConsumer : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            runAndClearListener()
            MDLog.i(TAG, "300毫秒跳过=${Thread.currentThread()}")
        }
    }
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            runAndClearListener()
            MDLog.printErrStackTrace("MK---WebView", t)
        }
    }
}
