/*
 * Each pool comes from an ExecutorDelegate keyed by a ThreadUtils type; isolated passes -1 instead
 * of a named type. threadExecutor adapts a ScheduledExecutorService to ThreadExecutor by handing
 * each runnable to execute.
 */
package com.talvetra.mmutil.task

import com.talvetra.framework.rxjava.executor.ThreadExecutor
import java.util.concurrent.ScheduledExecutorService

/**
 * The pools behind MMThreadExecutors and MMDispatchers, each looked up by its ThreadUtils type.
 */
internal object Executors {
    val inner by ExecutorDelegate(ThreadUtils.TYPE_INNER)
    val isolated by ExecutorDelegate(-1)
    val local by ExecutorDelegate(ThreadUtils.TYPE_LOCAL)
    val message by ExecutorDelegate(ThreadUtils.TYPE_MESSAGE)
    val statistics by ExecutorDelegate(ThreadUtils.TYPE_STATISTICS)
    val user by ExecutorDelegate(ThreadUtils.TYPE_USER)
}

internal fun ScheduledExecutorService.threadExecutor(): ThreadExecutor = ThreadExecutor { execute(it) }
