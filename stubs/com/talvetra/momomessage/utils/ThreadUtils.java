// Stand-in for the IM message library's timer (outside package, not served): runs a task after a
// delay unless it is cancelled first.
package com.talvetra.momomessage.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "MOMTimer");
        t.setDaemon(true);
        return t;
    });
    private static final Map<Runnable, ScheduledFuture<?>> TASKS = new ConcurrentHashMap<>();

    public static void execute(final Runnable task, long delay, TimeUnit unit) {
        TASKS.put(task, TIMER.schedule(() -> {
            TASKS.remove(task);
            task.run();
        }, delay, unit));
    }

    public static void cancel(Runnable task) {
        ScheduledFuture<?> future = TASKS.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
