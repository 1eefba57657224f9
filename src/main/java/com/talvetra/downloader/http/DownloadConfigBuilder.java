package com.talvetra.downloader.http;

import com.talvetra.downloader.bean.DownloadTask;

import app.http.client.HttpResponse;

import java.util.Map;

/**
 * 下载配置构建类
 */
public class DownloadConfigBuilder {

    /**
     * The Request executor.
     */
    public RequestExecutor requestExecutor;

    /**
     * 下载状态栏图标
     */
    public int downloadIcon;

    /**
     * 下载完成状态栏图标
     */
    public int completeIcon;

    /**
     * Fields are public and read directly; the setters exist only so configuration can be chained.
     */
    public String tag;

    public TaskListener taskListener;
    public TaskCallback callback;

    public String downloadDir;
    /**
     * Static, so one value is shared by every builder instance instead of being set per
     * configuration.
     */
    public static boolean debugEnabled;

    /**
     * The interface Request executor.
     */
    public interface RequestExecutor {
        /**
         * Execute request response.
         *
         * @param mUrl    the url
         * @param headers the headers
         * @param isHead  whether it is a head request
         * @return the response
         * @throws Exception the exception
         */
        HttpResponse execute(String mUrl, Map<String, String> headers, boolean isHead) throws Exception;
    }

    /**
     * Sets request executor.
     *
     * @param requestExecutor the request executor
     */
    public DownloadConfigBuilder setRequestExecutor(RequestExecutor requestExecutor) {
        // Each setter overwrites the previous value, stores null as given, and returns this so
        // calls can be chained.
        this.requestExecutor = requestExecutor;
        return this;
    }

    /**
     * Sets download icon.
     *
     * @param downloadIcon the download icon
     */
    public DownloadConfigBuilder setDownloadIcon(int downloadIcon) {
        this.downloadIcon = downloadIcon;
        return this;
    }

    /**
     * Sets complete icon.
     *
     * @param completeIcon the complete icon
     */
    public DownloadConfigBuilder setCompleteIcon(int completeIcon) {
        this.completeIcon = completeIcon;
        return this;
    }

    public DownloadConfigBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DownloadConfigBuilder setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
        return this;
    }

    public DownloadConfigBuilder setTaskCallback(TaskCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 下载目录
     */
    public DownloadConfigBuilder setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
        return this;
    }

    /**
     * Receives the task once it has finished.
     */
    public interface TaskListener {
        void onTaskFinished(DownloadTask task);
    }

    /**
     * Errors arrive as a code plus a message. Progress arrives as a percentage for the given task.
     */
    public interface TaskCallback {
        void onError(int errorCode, String message);
        void onProgress(DownloadTask task, int percent);
    }

}
