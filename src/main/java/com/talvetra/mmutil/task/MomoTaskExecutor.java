/*
 * Only forwards to TaskExecutor. Its Task adds nothing, and execute runs tasks on the TYPE_INNER
 * pool, so TaskExecutor's tag cancelling reaches them.
 */
package com.talvetra.mmutil.task;

/**
 * TaskExecutor under another name.
 */
public class MomoTaskExecutor {
    public abstract static class Task<Params, Progress, Result> extends TaskExecutor.Task<Params, Progress, Result> {
        public Task() {
            super();
        }

        @SafeVarargs
        public Task(Params... params) {
            super(params);
        }
    }

    public static void execute(Object tag, TaskExecutor.Task task) {
        TaskExecutor.execute(tag, task);
    }
}
