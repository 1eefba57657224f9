package com.talvetra.mmutil.task;

/**
 * TaskExecutor under another name: tasks run on the pool of a ThreadUtils type, under a tag.
 */
public class AsyncTaskRunner {
    public abstract static class Task<Params, Progress, Result> extends TaskExecutor.Task<Params, Progress, Result> {
        public Task() {
            super();
        }

        @SafeVarargs
        public Task(Params... params) {
            super(params);
        }
    }

    public static void execute(int type, Object tag, TaskExecutor.Task task) {
        TaskExecutor.executeTask(type, tag, task);
    }

    public static void execute(Object tag, TaskExecutor.Task task) {
        TaskExecutor.execute(tag, task);
    }

    public static void cancelAll(Object tag) {
        TaskExecutor.cancelAllTasksByTag(tag);
    }
}
