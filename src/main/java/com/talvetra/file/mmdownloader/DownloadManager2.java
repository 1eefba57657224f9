/*
 * Runs single-range downloads. download registers a Running record under the task id, prepares the
 * folders and temp file, builds one DownloadInfo that resumes at the temp file's length, and
 * starts a DownloadThread whose reports go to onState. onState keeps the task's progress fields
 * current and forwards progress to the config callback and the listener. On any final code it
 * removes the record and then renames the file, deletes it, or reports a failure. pause and cancel
 * only change the shared flags, and the thread's later stop report is told apart by the cancelled
 * flag.
 */
package com.talvetra.file.mmdownloader;

import com.talvetra.file.mmdownloader.bean.DownloadConstant;
import com.talvetra.file.mmdownloader.bean.DownloadInfo;
import com.talvetra.file.mmdownloader.bean.DownloadTask;
import com.talvetra.file.mmdownloader.config.DefaultConfig;
import com.talvetra.file.mmdownloader.config.DownloadConfig;
import com.talvetra.file.mmdownloader.thread.DownloadThread;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads a task's sourceUrl into its savePath: the bytes go to savePath + ".tmp" through a
 * DownloadThread (which resumes from where it stopped), and the file is renamed once complete.
 * Listener calls come on the download thread, so a caller may block waiting for them.
 */
public class DownloadManager2 {
    /**
     * Return codes of download.
     */
    public static final int RESULT_STARTED = 0;
    public static final int RESULT_INVALID = 1;
    public static final int RESULT_RUNNING = 2;

    public interface DownloadListener {
        void onStart(DownloadManager2 manager, DownloadTask task);

        void onProgress(DownloadManager2 manager, DownloadTask task);

        void onCompleted(DownloadManager2 manager, DownloadTask task);

        void onFailed(DownloadManager2 manager, DownloadTask task, int errorType);

        void onPause(DownloadManager2 manager, DownloadTask task);

        void onCancel(DownloadManager2 manager, DownloadTask task);
    }

    /** Bytes read over the network, in all and by URL. */
    public static class TrafficRecorder {
        /**
         * An atomic counter and a concurrent map, so record may be called from several download
         * threads at once.
         */
        private final AtomicLong total = new AtomicLong();
        private final Map<String, Long> byUrl = new ConcurrentHashMap<>();

        public void record(long bytes, String url) {
            total.addAndGet(bytes);
            if (url != null) {
                // merge adds to an existing count or starts a new one. For example, 100 and then
                // 50 bytes for one URL leave 150.
                byUrl.merge(url, bytes, Long::sum);
            }
        }

        public long getTotal() {
            return total.get();
        }
    }

    /**
     * Declared volatile so that the double-checked creation in getConfig hands other threads a
     * fully built config.
     */
    private static volatile DownloadConfig config;
    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    public final TrafficRecorder trafficRecorder = new TrafficRecorder();
    /**
     * Runs in flight, keyed by taskID. download adds an entry and onState removes it on any final
     * code, which is what lets the same id start again.
     */
    private final Map<String, Running> running = new ConcurrentHashMap<>();

    /**
     * Per-run record holding the listener given to that download call, the flags the
     * DownloadThread reads, and whether the stop was a cancel.
     */
    private static final class Running {
        final DownloadTask task;
        final DownloadListener listener;
        final DownloadTask.TaskState state = new DownloadTask.TaskState();
        /**
         * Set only by cancel, before state.running drops, so onState can see it when the stop
         * report arrives.
         */
        volatile boolean cancelled;

        Running(DownloadTask task, DownloadListener listener) {
            this.task = task;
            this.listener = listener;
        }
    }

    public static void init(DownloadConfig downloadConfig) {
        config = downloadConfig;
    }

    /**
     * Falls back to DefaultConfig when init was never called; a later init still replaces it.
     */
    public static DownloadConfig getConfig() {
        if (config == null) {
            synchronized (DownloadManager2.class) {
                if (config == null) {
                    config = new DefaultConfig();
                }
            }
        }
        return config;
    }

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    /** The task of this id while it runs, else null. */
    public DownloadTask getTask(String taskID) {
        Running r = taskID == null ? null : running.get(taskID);
        return r == null ? null : r.task;
    }

    /**
     * Starts the task. Returns RESULT_STARTED, RESULT_RUNNING when a task of that id already runs
     * (the new listener is not added), or RESULT_INVALID without a URL or a save path.
     */
    public int download(DownloadTask task, boolean restart, DownloadListener listener) {
        if (task == null || task.sourceUrl == null || task.savePath == null) {
            return RESULT_INVALID;
        }
        // Without an id the URL becomes the key, so two tasks with the same URL and no id count as
        // one run.
        if (task.taskID == null) {
            task.taskID = task.sourceUrl;
        }
        final Running r = new Running(task, listener);
        // putIfAbsent claims the id atomically: of two concurrent calls for the same id, only one
        // goes on to start a thread.
        if (running.putIfAbsent(task.taskID, r) != null) {
            return RESULT_RUNNING;
        }
        final File target = new File(task.savePath);
        final File temp = new File(task.savePath + ".tmp");
        // Deleting the temp file makes the resume point below 0, so the download starts from the
        // first byte.
        if (restart) {
            temp.delete();
        }
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        final DownloadInfo info = new DownloadInfo();
        info.url = task.sourceUrl;
        info.index = 0;
        info.from = 0;
        // The resume point is the number of bytes already in the temp file. For example, a
        // 40000-byte .tmp left by a pause resumes at byte 40000. to starts at 0, and onState takes
        // a total from it only once it is positive.
        info.now = temp.exists() ? temp.length() : 0;
        info.to = 0;
        task.downloadInfos = new DownloadInfo[]{info};
        task.status = DownloadConstant.STATUS_START;
        r.state.started = true;
        r.state.running = true;
        DownloadConfig c = getConfig();
        if (c.taskListener != null) {
            c.taskListener.onStart(task);
        }
        if (listener != null) {
            listener.onStart(this, task);
        }
        final long resumedFrom = info.now;
        // The callback captures r and both files, so each report is handled against this run's own
        // record.
        DownloadThread thread = new DownloadThread(info, temp, r.state, 0, (code, i) -> onState(r, code, i, resumedFrom, temp, target));
        thread.start();
        return RESULT_STARTED;
    }

    private void onState(Running r, int code, DownloadInfo info, long resumedFrom, File temp, File target) {
        DownloadTask task = r.task;
        DownloadListener listener = r.listener;
        // info.to is treated as the index of the last byte, so the total is to + 1. For example,
        // to = 999 gives 1000 bytes. While to is 0, totalNum keeps its previous value.
        task.completeNum = info.now;
        if (info.to > 0) {
            task.totalNum = info.to + 1;
        }
        // Code 2 is progress: the run stays in the map. The percentage is skipped while the total
        // is unknown, which also avoids dividing by zero. For example, 250 of 1000 bytes gives 25.
        if (code == 2) {
            task.status = DownloadConstant.STATUS_DOWNLOADING;
            DownloadConfig c = getConfig();
            if (c.callback != null && task.totalNum > 0) {
                c.callback.onProgress(task, (int) (task.completeNum * 100 / task.totalNum));
            }
            if (listener != null) {
                listener.onProgress(this, task);
            }
            return;
        }
        // Every other code ends the run. The id is freed before any listener is told, so a
        // listener may start the task again.
        running.remove(task.taskID);
        if (code == 3) {
            // The old target is deleted first because File.renameTo may not replace an existing
            // file. A failed rename is reported with code -3 and leaves the temp file in place.
            target.delete();
            if (temp.renameTo(target)) {
                task.status = DownloadConstant.STATUS_COMPLETE;
                if (listener != null) {
                    listener.onCompleted(this, task);
                }
            } else {
                fail(task, listener, -3);
            }
        } else if (code == 4) {
            // Pause and cancel both arrive as code 4 and are told apart by the cancelled flag.
            // Only a cancel deletes the temp file, so a paused task can resume.
            if (r.cancelled) {
                temp.delete();
                task.status = DownloadConstant.STATUS_CANCEL;
                if (listener != null) {
                    listener.onCancel(this, task);
                }
            } else {
                task.status = DownloadConstant.STATUS_PAUSE;
                if (listener != null) {
                    listener.onPause(this, task);
                }
            }
        } else {
            // Every remaining code, including the thread's negative failure codes, is passed on
            // unchanged as the error type.
            fail(task, listener, code);
        }
    }

    /**
     * Reports to the config callback with the source URL first, then to the listener given for
     * this run.
     */
    private void fail(DownloadTask task, DownloadListener listener, int code) {
        task.status = DownloadConstant.STATUS_FAILED;
        DownloadConfig c = getConfig();
        if (c.callback != null) {
            c.callback.onError(code, task.sourceUrl);
        }
        if (listener != null) {
            listener.onFailed(this, task, code);
        }
    }

    /** Stops the task; what it wrote stays so that a later download resumes it. */
    public void pause(String taskID) {
        // Does nothing when the id is not running. Clearing the flag only asks the thread to stop;
        // the pause itself is reported later through onState.
        Running r = running.get(taskID);
        if (r != null) {
            r.state.running = false;
        }
    }

    /** Stops the task and drops what it wrote. */
    public void cancel(String taskID) {
        Running r = running.get(taskID);
        if (r != null) {
            // cancelled is set before running drops, so the stop report that follows already sees
            // it.
            r.cancelled = true;
            r.state.running = false;
        }
    }
}
