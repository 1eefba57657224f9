package com.talvetra.mmutil.task;

/**
 * Runs a runnable on the pool of the given ThreadUtils type.
 */
public class BackgroundTaskExecutor {
    public static void execute(int type, Runnable runnable) {
        ThreadUtils.execute(type, runnable);
    }
}
