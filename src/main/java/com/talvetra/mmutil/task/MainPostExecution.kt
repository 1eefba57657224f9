/*
 * Supplies the Android main-thread RxJava scheduler as the post-execution thread.
 */
package com.talvetra.mmutil.task

import com.talvetra.framework.rxjava.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

internal object MainPostExecution : PostExecutionThread {
    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
