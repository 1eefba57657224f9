/*
 * A task is kept in TASKS under its tag from start until it is cancelled or its result is posted,
 * so cancelling a tag reaches every task still pending. start tracks the task, then on the UI
 * thread skips it if it is already cancelled, else calls onPreTask and submits run. run posts its
 * outcome to the main thread, where cancellation is checked last.
 */
package com.talvetra.mmutil.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs Tasks in the background under a tag: onPreTask on the main thread, executeTask on a pool,
 * then onTaskSuccess or onTaskError and onTaskFinish back on the main thread. Every task of a tag
 * can be cancelled at once; a cancelled task gets onCancelled instead of its result.
 */
public class TaskExecutor {
    /**
     * Lists are keyed by tag equality and are only touched under synchronized(TASKS). A list that
     * empties is removed, so no tag keeps an empty list.
     */
    private static final Map<Object, List<Task>> TASKS = new HashMap<>();
    /**
     * Created on the first enqueue and shared by all later ones.
     */
    private static ExecutorService serial;

    public abstract static class Task<Params, Progress, Result> {
        private final Params[] params;
        private volatile boolean cancelled;
        /**
         * Stays null until start submits the task.
         */
        private volatile Future<?> future;
        private Object tag;

        public Task() {
            this.params = null;
        }

        @SafeVarargs
        public Task(Params... params) {
            this.params = params;
        }

        protected abstract Result executeTask(Params... params) throws Exception;

        protected void onPreTask() {
        }

        protected void onTaskSuccess(Result result) {
        }

        protected void onTaskError(Exception e) {
        }

        protected void onTaskFinish() {
        }

        protected void onCancelled() {
        }

        public boolean isCancelled() {
            return cancelled;
        }

        /** Marks the task cancelled; with mayInterruptIfRunning a running executeTask is interrupted. */
        public boolean cancel(boolean mayInterruptIfRunning) {
            if (cancelled) {
                return false;
            }
            cancelled = true;
            Future<?> f = future;
            if (f != null) {
                f.cancel(mayInterruptIfRunning);
            }
            untrack(this);
            // onCancelled runs on the UI thread even when cancel is called from a pool thread.
            ThreadUtils.runOnUiThread(this::onCancelled);
            return true;
        }

        void run() {
            Result result = null;
            Exception error = null;
            try {
                // With the no-argument constructor, params is null and executeTask receives a null
                // array.
                result = executeTask(params);
            } catch (Exception e) {
                error = e;
            }
            final Result r = result;
            final Exception err = error;
            // untrack runs first, so a cancelled task also leaves its tag's list. The cancelled
            // check is made on the main thread, so a cancel that lands after executeTask returns
            // but before this runs still suppresses onTaskSuccess, onTaskError and onTaskFinish.
            ThreadUtils.post(() -> {
                untrack(this);
                if (cancelled) {
                    return;
                }
                if (err != null) {
                    onTaskError(err);
                } else {
                    onTaskSuccess(r);
                }
                onTaskFinish();
            });
        }
    }

    private static void track(Object tag, Task task) {
        synchronized (TASKS) {
            task.tag = tag;
            List<Task> list = TASKS.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                TASKS.put(tag, list);
            }
            // Task does not override equals, so the same task tracked twice appears once.
            if (!list.contains(task)) {
                list.add(task);
            }
        }
    }

    private static void untrack(Task task) {
        synchronized (TASKS) {
            List<Task> list = TASKS.get(task.tag);
            if (list != null) {
                list.remove(task);
                if (list.isEmpty()) {
                    TASKS.remove(task.tag);
                }
            }
        }
    }

    private static void start(Object tag, final Task task, final ExecutorService executor) {
        // Tracking before the UI-thread post lets a cancel made right after execute reach a task
        // that has not yet had onPreTask.
        track(tag, task);
        ThreadUtils.runOnUiThread(() -> {
            if (task.isCancelled()) {
                return;
            }
            task.onPreTask();
            // A cancel that comes before this assignment sees no future and cannot interrupt
            // executeTask, but its flag still drops the result.
            task.future = executor.submit(task::run);
        });
    }

    public static void execute(Object tag, Task task) {
        executeTask(ThreadUtils.TYPE_INNER, tag, task);
    }

    public static void executeTask(int type, Object tag, Task task) {
        start(tag, task, ThreadUtils._getExecutor(type));
    }

    /** Runs the task after every task enqueued before it, one at a time. */
    public static void enqueue(Object tag, Task task) {
        synchronized (TaskExecutor.class) {
            if (serial == null) {
                // There is one worker thread, so enqueued tasks run one at a time in the order
                // they are submitted.
                serial = java.util.concurrent.Executors.newSingleThreadExecutor();
            }
        }
        start(tag, task, serial);
    }

    /** Puts a task under the tag so that cancelling the tag cancels it too. */
    public static void bindTask(Object tag, Task task) {
        // The task leaves TASKS only when it is cancelled or its result is posted.
        track(tag, task);
    }

    /**
     * The tag is ignored; only this task is cancelled, with interruption.
     */
    public static void cancelTask(Object tag, Task task) {
        if (task != null) {
            task.cancel(true);
        }
    }

    public static void cancelAllTasksByTag(Object tag) {
        List<Task> list;
        synchronized (TASKS) {
            // The list is detached first, so each cancel's untrack finds no list and the loop's
            // list is not changed while it iterates.
            list = TASKS.remove(tag);
        }
        if (list != null) {
            for (Task task : list) {
                task.cancel(true);
            }
        }
    }

    /**
     * This method and the four below only call cancelAllTasksByTag.
     */
    public static void cancelTask(Object tag) {
        cancelAllTasksByTag(tag);
    }

    public static void cancelByTag(Object tag) {
        cancelAllTasksByTag(tag);
    }

    public static void cancelAll(Object tag) {
        cancelAllTasksByTag(tag);
    }

    public static void cancel(Object tag) {
        cancelAllTasksByTag(tag);
    }

    public static void cancelAllRunnables(Object tag) {
        cancelAllTasksByTag(tag);
    }
}
