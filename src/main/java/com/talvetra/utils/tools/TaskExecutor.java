/*
 * Runs submitted tasks on one shared bounded pool that silently drops work when saturated.
 */
package com.talvetra.utils.tools;

import androidx.annotation.Nullable;

import app.core.text.ByteStrings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    /**
     * Threads beyond 5 start only once the 10-slot queue is full, so 10 tasks run and 10 wait; a
     * 21st arriving then is discarded.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(5, 10, 10L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(10), new ThreadPoolExecutor.DiscardPolicy());
    static {
        // Lets even the 5 core threads end after 10 ms idle.
        executor.allowCoreThreadTimeOut(true);
    }
    public static void execute(@Nullable Runnable command) {
        if (command == null)
            throw new IllegalArgumentException(ByteStrings.decode(new byte[]{}));
        executor.execute(command);
    }
}
