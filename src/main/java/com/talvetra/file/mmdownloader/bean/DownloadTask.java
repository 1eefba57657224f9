package com.talvetra.file.mmdownloader.bean;

/**
 * One download: where it comes from (sourceUrl), the file it goes to (savePath), how far it got
 * (completeNum of totalNum bytes) and its status (DownloadConstant.STATUS_*).
 */
public class DownloadTask {
    public String taskID;
    public String name;
    public String sourceUrl;
    public String savePath;
    public boolean isShowNotify;
    public int mProirity = DownloadConstant.PRIORITY_DEFAULT;
    public int downloadType = DownloadConstant.DOWNLOAD_TYPE_COMMON;
    public int status = DownloadConstant.STATUS_DEFAULT;
    public long completeNum;
    public long totalNum;
    public DownloadInfo[] downloadInfos;

    /** Whether a DownloadThread may go on reading; it stops once either flag drops. */
    public static class TaskState {
        public volatile boolean started;
        public volatile boolean running;
    }

    /** What a DownloadThread reports: 2 progress, 3 range done, 4 stopped, a negative code on failure. */
    public interface DownloadListener2 {
        void onStateChanged(int code, DownloadInfo info);
    }

    @Override
    public String toString() {
        return "DownloadTask{" + taskID + ", " + completeNum + "/" + totalNum + ", status=" + status + "}";
    }
}
