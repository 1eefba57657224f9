/*
 * Exposes each named pool as a coroutine dispatcher for use with launch or withContext. Each read
 * of a pool property fetches the executor again and wraps it in a new dispatcher object. Callers
 * should therefore keep the result rather than compare instances. Only Main is resolved once and
 * cached.
 */
package com.talvetra.mmutil.task

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.ScheduledExecutorService

/**
 * 线程池, coroutine 版本
 */
object MMDispatchers {
    /**
     * 内部线程池.
     */
    val Inner: CoroutineDispatcher get()= Executors.inner.coroutineDispatcher()

    /**
     * 独立线程池
     */
    val Isolated: CoroutineDispatcher get()= Executors.isolated.coroutineDispatcher()

    /**
     * 本地线程池.
     */
    val Local: CoroutineDispatcher get()= Executors.local.coroutineDispatcher()

    /**
     * 消息线程池
     */
    val Message: CoroutineDispatcher get()= Executors.message.coroutineDispatcher()

    /**
     * 统计线程池
     */
    val Statistics: CoroutineDispatcher get()= Executors.statistics.coroutineDispatcher()

    /**
     * 用户线程池
     */
    val User: CoroutineDispatcher get()= Executors.user.coroutineDispatcher()

    /**
     * 主线程调度
     */
    val Main: CoroutineDispatcher by lazy { Dispatchers.Main }
}

private fun ScheduledExecutorService.coroutineDispatcher(): CoroutineDispatcher = asCoroutineDispatcher()
