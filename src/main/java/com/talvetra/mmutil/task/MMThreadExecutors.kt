package com.talvetra.mmutil.task

import com.talvetra.framework.rxjava.executor.PostExecutionThread
import com.talvetra.framework.rxjava.executor.ThreadExecutor

/**
 * 线程池
 */
object MMThreadExecutors {
    /**
     * 内部线程池.
     */
    val Inner: ThreadExecutor get()= Executors.inner.threadExecutor()

    /**
     * 独立线程池
     */
    val Isolated: ThreadExecutor get()= Executors.isolated.threadExecutor()

    /**
     * 本地线程池.
     */
    val Local: ThreadExecutor get()= Executors.local.threadExecutor()

    /**
     * 消息线程池
     */
    val Message: ThreadExecutor get()= Executors.message.threadExecutor()

    /**
     * 统计线程池
     */
    val Statistics: ThreadExecutor get()= Executors.statistics.threadExecutor()

    /**
     * 用户线程池
     */
    val User: ThreadExecutor get()= Executors.user.threadExecutor()

    /**
     * 主线程调度
     */
    val Main: PostExecutionThread
        by lazy { MainPostExecution }
}
