/*
 * Shared thread pool for coverage work, used by CoverageUploader to run uploads in parallel. It
 * keeps one core thread, adds a second only once the five-slot queue is full, lets that extra
 * thread end after 1000 ms idle, and names threads coverageTask #1, #2 and so on.
 */
package com.mm.coverage.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CoverageExecutors {

    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // One counter for all threads this factory creates, so numbers keep rising as idle threads
        // are replaced.
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "coverageTask #" + threadCounter.getAndIncrement());
        }
    };
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1,
            2,
            1000,
            TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<>(5),
            THREAD_FACTORY,
            new RejectedTaskHandler());

    /**
     * 任务被拒绝时的处理策略
     */
    public static class RejectedTaskHandler implements RejectedExecutionHandler {

        private RejectedTaskHandler() {
        }

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Rejected tasks are only logged and never run.
            CoverageLog.logInfo("coverageTask rejectedExecution, 有一个线程被取消");
        }
    }
}
