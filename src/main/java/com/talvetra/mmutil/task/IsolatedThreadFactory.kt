/*
 * Creates threads for the isolated pool at maximum priority, naming them from one counter shared
 * by every factory instance, so the first thread is "MMIsolated #1".
 */
package com.talvetra.mmutil.task

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class IsolatedThreadFactory : ThreadFactory {
    companion object {
        private val threadCounter = AtomicInteger(1)
    }

    override fun newThread(runnable: Runnable?): Thread {
        return IsolatedThread(runnable, "MMIsolated #" + threadCounter.getAndIncrement()).also {
            it.priority = Thread.MAX_PRIORITY
        }
    }
}
