/*
 * Runs commands on a private thread pool whose workers are RxThread instances with numbered names
 * and maximum priority.
 */
package app.rx.executor.impl;

import androidx.annotation.NonNull;

import app.rx.executor.RxExecutor;
import app.rx.executor.RxThread;

import com.talvetra.mmutil.log.Log4Android;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class IsolatedExecutor implements RxExecutor {

    private final ThreadPoolExecutor executor;

    public IsolatedExecutor() {
        // The queue is unbounded, so extra tasks wait in it instead of starting new threads. At
        // most five threads ever run, and the limit of ten and the 10-second idle timeout for
        // threads above five never take effect.
        executor = new ThreadPoolExecutor(
                5,
                10,
                10,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new IsolatedThreadFactory());
    }

    @Override
    public void execute(@NonNull Runnable command) {
        executor.execute(command);
    }

    public static class IsolatedThreadFactory implements ThreadFactory {

        /**
         * Static, so thread numbers keep counting across every factory instance, starting at #1.
         */
        private static final AtomicInteger threadNumber = new AtomicInteger(1);

        private IsolatedThreadFactory() {
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            final String name = "RxIsolatedTask #" + threadNumber.getAndIncrement();
            Log4Android.getInstance().log("IsolatedThreadFactory -> newThread : " + name);
            final Thread thread = new RxThread(r, name);
            thread.setPriority(Thread.MAX_PRIORITY);
            return thread;
        }
    }
}
