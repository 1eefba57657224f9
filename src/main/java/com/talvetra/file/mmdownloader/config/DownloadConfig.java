/*
 * Holds download settings in public fields, which are filled through setters that each store one
 * value and return the same instance for chaining. Three nested interfaces are the plug-in points:
 * RequestExecutor performs the HTTP request, DownloadCallback receives progress and error reports,
 * and TaskListener is told when a task starts. No setter validates its input, and a field that is
 * never set keeps its Java default of null or 0.
 */
package com.talvetra.file.mmdownloader.config;

import com.talvetra.file.mmdownloader.bean.DownloadTask;
import com.talvetra.file.mmdownloader.http.HttpResponse;

import java.util.Map;

public class DownloadConfig {
    /**
     * Static, so one value is shared by every config instance rather than set per config.
     */
    public static boolean debugMode = false;

    /**
     * Fields are public, so code can read or overwrite them directly without going through the
     * setters.
     */
    public DownloadCallback callback;
    public TaskListener taskListener;
    public String savePath;
    public int notificationIcon;
    /**
     * DefaultConfig never sets this field, so it stays null there unless setNotificationTitle is
     * called.
     */
    public String notificationTitle;
    public int failIcon;
    public RequestExecutor executor;

    /**
     * 设置executor，用于发起http请求
     */
    public DownloadConfig setExecutor(RequestExecutor executor) {
        // Replaces any earlier executor; passing null is accepted without checks.
        this.executor = executor;
        return this;
    }

    /**
     * 设置通知栏icon
     */
    public DownloadConfig setNotificationIcon(int resId) {
        this.notificationIcon = resId;
        return this;
    }

    /**
     * 设置错误icon
     */
    public DownloadConfig setFailIcon(int resId) {
        this.failIcon = resId;
        return this;
    }

    /**
     * 设置通知栏title
     */
    public DownloadConfig setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
        return this;
    }

    /**
     * 设置下载开始监听
     */
    public DownloadConfig setTaskListener(TaskListener listener) {
        this.taskListener = listener;
        return this;
    }

    /**
     * 设置callback
     */
    public DownloadConfig setCallback(final DownloadCallback callback) {
        // The final modifier only stops reassignment inside this method and does not affect the
        // stored reference.
        this.callback = callback;
        return this;
    }

    /**
     * 设置文件存储位置
     */
    public DownloadConfig setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /**
     * http请求
     */
    public interface RequestExecutor {
        /**
         * 发起请求
         * @param header 头部的参数
         */
        HttpResponse execute(String url, Map<String, String> header, boolean isHead) throws Exception;
    }

    /**
     * 回调接口
     */
    public interface DownloadCallback {
        /**
         * 进度回调
         * @param task 下载任务
         * @param percent 下载百分比
         */
        void onProgress(DownloadTask task, int percent);

        /**
         * 错误回调
         * @param code 错误码
         * @param message 对应的消息提示
         */
        void onError(int code, String message);
    }

    /**
     * 下载开始回调
     */
    public interface TaskListener {
        /**
         * 开始下载回调
         * @param task 下载任务
         */
        void onStart(DownloadTask task);
    }
}
