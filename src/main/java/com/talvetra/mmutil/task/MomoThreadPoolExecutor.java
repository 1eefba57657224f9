package com.talvetra.mmutil.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * A named pool that also schedules delayed work. Its queue is the scheduler's own delay queue,
 * so the queue given is not used.
 */
public class MomoThreadPoolExecutor extends ScheduledThreadPoolExecutor {
    private final String name;

    public MomoThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                  ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, threadFactory, handler);
        this.name = name;
        setMaximumPoolSize(Math.max(1, maximumPoolSize));
        setKeepAliveTime(keepAliveTime > 0 ? keepAliveTime : 1, unit);
    }

    public String getName() {
        return name;
    }
}
