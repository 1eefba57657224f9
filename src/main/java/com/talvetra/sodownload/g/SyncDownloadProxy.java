/*
 * Turns a callback-based DownloadManager2 download into a blocking call. downloadSync resets the
 * shared result fields and submits a task. For accepted start codes it then waits on a monitor
 * until a completed, failed, paused or cancelled callback calls finish, which records success and
 * wakes it. Progress callbacks go to an optional listener and do not affect the wait. Because
 * pending, completed and errorCode are per instance, one proxy serves one downloadSync at a time.
 */
package com.talvetra.sodownload.g;

import android.annotation.SuppressLint;

import com.cosmos.mdlog.MDLog;
import com.talvetra.file.mmdownloader.DownloadManager2;
import com.talvetra.file.mmdownloader.bean.DownloadTask;
import com.talvetra.mmutil.app.AppContext;

public class SyncDownloadProxy {

    public static class DownloadResult {
        public boolean success;
        public String message;
        public String errorCode;
    }

    public interface ProgressListener {
        void onProgress(long complete, long total);
    }

    /**
     * Read on every onProgress callback; when it is null, progress events are dropped.
     */
    private ProgressListener progressListener;

    private final Object lock = new Object();
    /**
     * Only finish clears this, and the wait loop below exits once it is false.
     */
    private boolean pending = true;
    private boolean completed = false;
    /**
     * Only onFailed sets this, so after a pause, cancel or success it stays null.
     */
    private String errorCode;
    private String logTag = null;

    public SyncDownloadProxy(String logTag) {
        this.logTag = logTag;
    }

    /**
     * Starts the download and blocks until it completes, fails, is paused or is cancelled.
     */
    @SuppressLint("MDLogUse")
    public DownloadResult downloadSync(String taskID, String savePath, String name) throws InterruptedException {
        // Clears the results of any earlier call on this instance before the new task starts.
        pending = true;
        completed = false;
        errorCode = null;

        DownloadTask task = new DownloadTask();
        task.taskID = taskID;
        task.name = name;
        task.isShowNotify = AppContext.showNotify;
        task.savePath = savePath;
        task.mProirity = 100;
        // The task ID doubles as the source URL.
        task.sourceUrl = taskID;
        task.downloadType = 2;

        DownloadResult proxyResult = new DownloadResult();
        int result = DownloadManager2.getInstance().download(task, false, new DownloadManager2.DownloadListener() {
            @Override
            public void onFailed(DownloadManager2 manager, DownloadTask t, int errorType) {
                // Stored before finish so that the waiting thread sees it once it is woken.
                errorCode = String.valueOf(errorType);

                if (logTag != null)
                    MDLog.i(logTag, "onFailed  %d - %s", errorType, t);
                finish(false);
            }

            @Override
            public void onPause(DownloadManager2 manager, DownloadTask t) {
                if (logTag != null)
                    MDLog.i(logTag, "onPause %s", t);
                finish(false);
            }

            @Override
            public void onProgress(DownloadManager2 manager, DownloadTask t) {
                if (progressListener != null)
                    progressListener.onProgress(t.completeNum, t.totalNum);
            }

            @Override
            public void onCancel(DownloadManager2 manager, DownloadTask t) {
                if (logTag != null)
                    MDLog.i(logTag, "onCancel %s", t);
                finish(false);
            }

            @Override
            public void onCompleted(DownloadManager2 manager, DownloadTask t) {
                if (logTag != null)
                    MDLog.i(logTag, "onCompleted %s", t);
                finish(true);
            }

            @Override
            public void onStart(DownloadManager2 manager, DownloadTask t) {
                if (logTag != null)
                    MDLog.i(logTag, "onStart %s", t);
            }
        });

        // Only start codes 0, 2 and 3 wait for a callback. Any other code returns at once with
        // success false and that code in the message.
        switch (result) {
            case 0:
            case 3:
            case 2: {
                synchronized (lock) {
                    // Looping on pending, rather than waiting once, covers a callback that
                    // finished before this thread took the lock, and also covers spurious wakeups.
                    while (pending) {
                        lock.wait();
                    }
                }
                break;
            }
        }

        proxyResult.success = completed;
        if (!proxyResult.success) {
            // For example, a download started with code 0 and then paused gives "failedCode: null
            // resultInt: 0".
            proxyResult.message = "failedCode: " + errorCode + "  resultInt: " + result;
        }
        proxyResult.errorCode = errorCode;

        return proxyResult;
    }

    private void finish(boolean succ) {
        synchronized (lock) {
            pending = false;
            this.completed = succ;
            lock.notify();
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }
}
