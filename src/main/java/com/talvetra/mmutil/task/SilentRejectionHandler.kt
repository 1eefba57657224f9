/*
 * Drops tasks a pool refuses, without throwing, so the submitter sees no error and the task never
 * runs.
 */
package com.talvetra.mmutil.task

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

internal object SilentRejectionHandler : RejectedExecutionHandler {
    override fun rejectedExecution(runnable: Runnable, threadPoolExecutor: ThreadPoolExecutor) {
        //do nothing
    }
}
