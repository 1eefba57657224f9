/*
 * Resolves executors by integer type: -1 selects a private isolated pool, and every other value is
 * passed to ThreadUtils. ExecutorDelegate lets a property be backed by that lookup, repeated on
 * each read. onError attaches a completion handler to a Deferred and reports its failure on the
 * main thread.
 */
package com.talvetra.mmutil.task

import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun getRealExecutor(executorType: Int): ScheduledExecutorService {
    when (executorType) {
        -1 -> return ISOLATED_EXECUTOR
        else -> return ThreadUtils._getExecutor(executorType)
    }
}


fun newJob(): Job = Job()

/**
 * 捕获异常回调
 */
infix fun <T> Deferred<T>.onError(block: suspend (Throwable) -> Unit): Deferred<T> {
    this.invokeOnCompletion {
        var exception = it
        // When the Deferred is not cancelled, a CancellationException is unwrapped to its cause,
        // and a null cause means nothing is reported.
        if (!this.isCancelled) {
            if (exception is CancellationException) {
                exception = exception.cause
            }
        }

        if (null != exception) {
            // The completion handler can run on whichever thread completes the Deferred, so the
            // callback is moved to the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                block.invoke(exception)
            }
        }
    }
    return this
}

@JvmName("whenNeedClean")
fun whenNeedClean() = ThreadUtils.clean(2)

@JvmName("whenSwitchAccount")
fun whenSwitchAccount() = ThreadUtils.switchAccount()

//-----------------------------------------------------------------------------------------
//                       私有实现
//-----------------------------------------------------------------------------------------

private val ISOLATED_EXECUTOR: ScheduledExecutorService
    by lazy {
        // Core threads are started only when work arrives, so an unused pool holds no threads.
        val newThreadPoolExecutor = MomoThreadPoolExecutor(
            "MMEIsolate",
            2,
            2,
            10,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            IsolatedThreadFactory(),
            SilentRejectionHandler
        )
        // The pool has two core threads, two at most and a 10-second keep-alive, so all of its
        // threads exit when idle. Because the queue is unbounded, extra tasks wait in the queue
        // instead of starting more threads.
        newThreadPoolExecutor.allowCoreThreadTimeOut(true)
        return@lazy newThreadPoolExecutor
    }

internal class ExecutorDelegate(private val executorType: Int) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ScheduledExecutorService
        = getRealExecutor(executorType)
}
