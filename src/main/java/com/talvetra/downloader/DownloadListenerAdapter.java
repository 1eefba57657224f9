/*
 * Supplies empty implementations of every DownloadListener2 callback. A listener can subclass it
 * and override only the task events it needs. Each method here ignores its arguments and returns
 * at once.
 */
package com.talvetra.downloader;

import com.talvetra.downloader.bean.DownloadTask;

/**
 * 下载监听器，适配DownloadListener2接口，可选择重写其中感兴趣的方法
 */
public class DownloadListenerAdapter implements DownloadManager.DownloadListener2 {

    @Override
    public void onCreated(DownloadManager downloadManager, DownloadTask task) {

    }

    @Override
    public void onStarted(DownloadManager downloadManager, DownloadTask task) {

    }

    @Override
    public void onPaused(DownloadManager downloadManager, DownloadTask task) {

    }

    @Override
    public void onResumed(DownloadManager downloadManager, DownloadTask task) {

    }

    @Override
    public void onCompleted(DownloadManager downloadManager, DownloadTask task) {

    }

    @Override
    public void onFailed(DownloadManager downloadManager, DownloadTask task, int errorCode) {

    }
}
