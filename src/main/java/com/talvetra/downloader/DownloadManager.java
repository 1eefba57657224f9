/*
 * Keeps a list of queued and running download tasks and runs them one at a time on a single worker
 * thread. start marks a task waiting and queues it. run then opens the connection, resumes from
 * the bytes on disk when the server answers 206 and writes the stream, ending in
 * TaskDispatcher.updateStatus on completion or in fail on errors. Status changes and progress are
 * saved through DatabaseManager and posted to the DownloadListener set on the main thread, while
 * config.callback and config.taskListener are called on the worker thread.
 */
package com.talvetra.downloader;

import android.os.Handler;
import android.os.Looper;

import com.talvetra.downloader.bean.DownloadTask;
import com.talvetra.downloader.database.DatabaseManager;
import com.talvetra.downloader.http.DefaultDownloadConfig;
import com.talvetra.downloader.http.DownloadConfigBuilder;
import com.talvetra.downloader.http.ResponseWrapper;
import com.talvetra.downloader.util.DownloadFileUtils;
import com.talvetra.downloader.util.HttpHelper;
import com.talvetra.downloader.util.IHttpClient;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads one after another on a worker thread: each task's file is written through
 * HttpHelper's connection, its progress and status are stored in the framework database and told
 * to the listeners on the main thread.
 */
public class DownloadManager {

    /** What a page (WebObject) hears about downloads. */
    public interface DownloadListener {
        void onStart(DownloadManager manager, DownloadTask task);

        void onCompleted(DownloadManager manager, DownloadTask task);

        void onCancel(DownloadManager manager, DownloadTask task);

        void onPause(DownloadManager manager, DownloadTask task);

        void onFailed(DownloadManager manager, DownloadTask task, int errorCode);

        void onProgress(DownloadManager manager, DownloadTask task);
    }

    /** The task life cycle, for listeners that follow it (DownloadListenerAdapter). */
    public interface DownloadListener2 {
        void onCreated(DownloadManager manager, DownloadTask task);

        void onStarted(DownloadManager manager, DownloadTask task);

        void onPaused(DownloadManager manager, DownloadTask task);

        void onResumed(DownloadManager manager, DownloadTask task);

        void onCompleted(DownloadManager manager, DownloadTask task);

        void onFailed(DownloadManager manager, DownloadTask task, int errorCode);
    }

    /**
     * Passed as errorCode to onFailed and config.callback.onError: 1 when the connection is null
     * or answers 400 or above, 2 for a file or stream exception.
     */
    public static final int ERROR_CONNECT = 1;
    public static final int ERROR_IO = 2;

    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public DownloadConfigBuilder config = new DefaultDownloadConfig();
    /**
     * Reads config on every request, so replacing config later also changes which executor runs
     * requests.
     */
    public IHttpClient httpClient = (url, headers, isHead) -> config.requestExecutor.execute(url, headers, isHead);
    public final TaskDispatcher taskDispatcher = new TaskDispatcher();

    /**
     * Keyed so a caller can remove its own listener; adding again with the same key replaces it,
     * and callbacks follow insertion order.
     */
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final List<DownloadTask> tasks = new ArrayList<>();
    /**
     * One thread, so downloads run strictly in the order start was called.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public synchronized void addListener(Object key, DownloadListener listener) {
        listeners.put(key, listener);
    }

    public synchronized void removeListener(Object key) {
        listeners.remove(key);
    }

    public List<DownloadTask> getDownloadingTasks() {
        return tasksIn(DownloadTask.STATUS_DOWNLOADING);
    }

    public List<DownloadTask> getWaitingTasks() {
        return tasksIn(DownloadTask.STATUS_WAITING);
    }

    public List<DownloadTask> getPausedTasks() {
        return tasksIn(DownloadTask.STATUS_PAUSED);
    }

    /**
     * Returns a new list of matching tasks, so callers can keep it while the task list changes.
     */
    private synchronized List<DownloadTask> tasksIn(int status) {
        List<DownloadTask> result = new ArrayList<>();
        for (DownloadTask t : tasks) {
            if (t.currentStatus == status) result.add(t);
        }
        return result;
    }

    /** Queues the task; a file already partly there is continued where it ends. */
    public void start(DownloadTask task) {
        synchronized (this) {
            // Starting a task again does not add a second entry.
            if (!tasks.contains(task)) tasks.add(task);
        }
        // WAITING is set before the job is queued so run's check passes; the dispatcher sends no
        // listener callback for it.
        taskDispatcher.updateStatus(task, DownloadTask.STATUS_WAITING);
        worker.execute(() -> run(task));
    }

    private void run(DownloadTask task) {
        // A task paused or canceled while it waited in the queue is skipped.
        if (task.currentStatus != DownloadTask.STATUS_WAITING) {
            return;
        }
        File file = new File(task.savePath);
        // Bytes already on disk give the resume offset passed to openConnection.
        long from = file.exists() ? file.length() : 0;
        try {
            if (from == 0) DownloadFileUtils.prepareFile(file);
        } catch (Exception e) {
            fail(task, ERROR_IO);
            return;
        }
        ResponseWrapper conn = HttpHelper.openConnection(task.url, from, 0);
        if (conn == null || conn.getStatusCode() >= 400) {
            if (conn != null) conn.close();
            fail(task, ERROR_CONNECT);
            return;
        }
        // Only 206 Partial Content continues the file; any other success restarts from byte 0, and
        // setLength below cuts the old bytes.
        if (conn.getStatusCode() != 206) from = 0;
        task.completeNum = from;
        // With 1000 bytes kept and 4000 left, the total is 5000; an unknown length gives -1 until
        // the stream ends.
        task.totalNum = conn.getContentLength() < 0 ? -1 : from + conn.getContentLength();
        HttpHelper.updateTaskStatus(task, DownloadTask.STATUS_DOWNLOADING);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(from);
            out.seek(from);
            InputStream in = conn.getStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                // Checked before each chunk: when another caller moves the task out of
                // DOWNLOADING, progress so far is saved and the task stays in the list, so a later
                // start resumes from the file's length.
                if (task.currentStatus != DownloadTask.STATUS_DOWNLOADING) {
                    DatabaseManager.getInstance().save(task);
                    return;
                }
                out.write(buf, 0, n);
                task.completeNum += n;
                notifyProgress(task);
            }
            // An unknown size becomes the byte count actually written.
            if (task.totalNum < 0) task.totalNum = task.completeNum;
        } catch (Exception e) {
            fail(task, ERROR_IO);
            return;
        } finally {
            conn.close();
        }
        // Completion is reported only after the try block has closed the file.
        synchronized (this) {
            tasks.remove(task);
        }
        taskDispatcher.updateStatus(task, DownloadTask.STATUS_COMPLETED);
        if (config.taskListener != null) config.taskListener.onTaskFinished(task);
    }

    /**
     * Removes the task and stores it as FAILED directly rather than through TaskDispatcher, then
     * posts onFailed.
     */
    private void fail(DownloadTask task, int errorCode) {
        synchronized (this) {
            tasks.remove(task);
        }
        task.currentStatus = DownloadTask.STATUS_FAILED;
        DatabaseManager.getInstance().save(task);
        if (config.callback != null) config.callback.onError(errorCode, task.url);
        main.post(() -> {
            for (DownloadListener l : snapshot()) l.onFailed(this, task, errorCode);
        });
    }

    private void notifyProgress(DownloadTask task) {
        // A percentage is reported only when the total is known: 512 of 2048 bytes gives 25.
        if (config.callback != null && task.totalNum > 0) {
            config.callback.onProgress(task, (int) (task.completeNum * 100 / task.totalNum));
        }
        main.post(() -> {
            for (DownloadListener l : snapshot()) l.onProgress(this, task);
        });
    }

    /**
     * Copied under the lock so listeners may be added or removed while callbacks run.
     */
    private synchronized List<DownloadListener> snapshot() {
        return new ArrayList<>(listeners.values());
    }

    /** Sets a task's status, stores the task and tells the listeners what the change means. */
    public class TaskDispatcher {
        /**
         * Saves on the calling thread and posts the listener calls; WAITING and any status outside
         * the four cases are saved without a callback.
         */
        public void updateStatus(DownloadTask task, int status) {
            task.currentStatus = status;
            DatabaseManager.getInstance().save(task);
            main.post(() -> {
                for (DownloadListener l : snapshot()) {
                    switch (status) {
                        case DownloadTask.STATUS_DOWNLOADING:
                            l.onStart(DownloadManager.this, task);
                            break;
                        case DownloadTask.STATUS_COMPLETED:
                            l.onCompleted(DownloadManager.this, task);
                            break;
                        case DownloadTask.STATUS_PAUSED:
                            l.onPause(DownloadManager.this, task);
                            break;
                        case DownloadTask.STATUS_CANCELED:
                            l.onCancel(DownloadManager.this, task);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
}
