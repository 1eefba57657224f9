package com.talvetra.downloader.bean;

/**
 * One download: where it comes from, where it goes and how far it got. Stored by DownloadTaskDao
 * under its taskID. currentStatus uses the codes the web pages read (WebObject).
 */
public class DownloadTask {
    public static final int STATUS_COMPLETED = 0;
    public static final int STATUS_FAILED = 1;
    public static final int STATUS_DOWNLOADING = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_CANCELED = 5;
    public static final int STATUS_WAITING = 6;

    public String taskID;
    public String url;
    public String savePath;
    public long totalNum;
    public long completeNum;
    public int currentStatus = STATUS_WAITING;
    public DownloadInfo[] downloadInfos;
    public long createTime;

    public DownloadTask() {
    }

    public DownloadTask(String taskID, String url, String savePath) {
        this.taskID = taskID;
        this.url = url;
        this.savePath = savePath;
        this.createTime = System.currentTimeMillis();
    }
}
