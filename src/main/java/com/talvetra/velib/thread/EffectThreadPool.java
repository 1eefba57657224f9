/*
 * Runs background tasks on one shared static executor.
 */
package com.talvetra.velib.thread;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EffectThreadPool {
    /**
     * Core and maximum size are both the processor count plus one, so 4 cores give 5 threads.
     * Extra tasks wait in the unbounded queue, and all threads are named effect_proxy_thread.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(Runtime.getRuntime().availableProcessors() + 1, Runtime.getRuntime().availableProcessors() + 1, 60, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "effect_proxy_thread");
        }
    });


    static {
        // Lets even core threads exit after 60 milliseconds idle, so an unused pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static void execute(Runnable r) {
        executor.execute(r);
    }

    public static void executeOnPool(Runnable r) {
        executor.execute(r);
    }

    /**
     * The returned Future captures any exception from the task and reports completion.
     */
    public static Future submit(Runnable r) {
        return executor.submit(r);
    }
}
