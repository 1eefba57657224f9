/*
 * Queues tasks. A caller fills a TaskConfig, passes it with a TaskObserver to submit, and can stop
 * everything with cancelAll. The observer receives TaskInfo values on start, pause, resume, error
 * and completion. Each TaskInfo exposes an id, file name, status, sizes, elapsed time, progress
 * and a list of segments. TaskSegment and TaskTag declare no members and serve only as marker
 * types here.
 */
package com.talvetra.android.router.momo.service;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 任务队列管理器
 *
 */
public interface TaskManager {

    /**
     * 提交任务队列
     *
     * @param config   任务配置
     * @param observer 任务执行观察者
     */
    void submit(
            @NotNull TaskConfig config,
            @NotNull TaskObserver observer
    );

    /**
     * 终止所有任务
     */
    void cancelAll();

    /**
     * 任务配置类
     */
    class TaskConfig {
        @Nullable
        private String url;
        /**
         * Typed as TaskTag, which declares no methods, so nothing can be called on it through this
         * type.
         */
        @Nullable
        private TaskTag listener;
        @Nullable
        private String tag;
        /**
         * Boxed Integer, so an unset priority stays null instead of reading as 0.
         */
        @Nullable
        private Integer priority;
        @Nullable
        private String path;
        @Nullable
        private String name;
        /**
         * Null means no retry count was set, which differs from an explicit 0.
         */
        @Nullable
        private Integer retryCount;

        @Nullable
        public final String getUrl() {
            return (this.url);
        }

        public final void setUrl(@Nullable String url) {
            this.url = url;
        }

        @Nullable
        public final TaskTag getListener() {
            return (this.listener);
        }

        public final void setListener(@Nullable TaskTag listener) {
            this.listener = listener;
        }

        @Nullable
        public final String getTag() {
            return (this.tag);
        }

        public final void setTag(@Nullable String tag) {
            this.tag = tag;
        }

        @Nullable
        public final Integer getPriority() {
            return (this.priority);
        }

        public final void setPriority(@Nullable Integer priority) {
            this.priority = priority;
        }

        @Nullable
        public final String getPath() {
            return (this.path);
        }

        public final void setPath(@Nullable String path) {
            this.path = path;
        }

        @Nullable
        public final String getName() {
            return (this.name);
        }

        public final void setName(@Nullable String name) {
            this.name = name;
        }

        @Nullable
        public final Integer getRetryCount() {
            return (this.retryCount);
        }

        public final void setRetryCount(@Nullable Integer retryCount) {
            this.retryCount = retryCount;
        }
    }

    /**
     * 任务执行观察者，用于观察任务的执行状态
     */
    interface TaskObserver {
        void onPause(@NotNull TaskManager.TaskInfo task);
        void onResume(@NotNull TaskManager.TaskInfo task);
        void onError(@NotNull TaskManager.TaskInfo task);
        void onStart(@NotNull TaskManager.TaskInfo task);
        void onComplete(@NotNull TaskManager.TaskInfo task);
    }

    interface TaskInfo {
        /**
         * The element type is a wildcard of TaskSegment, so callers can read segments as
         * TaskSegment but cannot add elements other than null.
         */
        @Nullable
        List<? extends TaskManager.TaskSegment> getSegments();

        @Nullable
        String getFileName();

        /**
         * Plain int; no status constants are declared in this interface.
         */
        int getStatus();

        long getId();

        long getElapsedTime();

        long getTotalSize();

        /**
         * Sizes are long, so totals past the int range fit; only progress is an int.
         */
        int getProgress();

        long getDownloadedSize();
    }

    interface TaskSegment {
    }

    interface TaskTag {
    }
}
