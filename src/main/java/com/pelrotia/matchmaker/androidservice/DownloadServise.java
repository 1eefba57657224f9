/*
 * Bound service that downloads an APK through the system DownloadManager, reports its progress and
 * hands the finished file to MomoKit2.installApk. onBind reads the URL from the binding intent and
 * calls startDownload, which registers a ContentObserver on the downloads provider, enqueues the
 * request and registers a completion receiver. Each change notification schedules progressTask
 * every second on a single-thread scheduler; it queries bytes, total and status and posts them to
 * progressHandler, which forwards them to the static ProgressListener. onDestroy unregisters the
 * receiver and observer and stops the scheduler.
 */
package com.pelrotia.matchmaker.androidservice;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.DownloadUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 下载的服务
 */
public class DownloadServise extends Service {
    public static final int MSG_WHAT_PROGRESS = 1;

    /**
     * Intent extra key that onBind reads to get the URL to download.
     */
    public static final String EXTRA_DOWNLOAD_URL = "download_url";
    public static final float SCALE_FACTOR = 2.0f;
    String downloadUrl;
    /**
     * Static, so ProgressHandler reads it through the class; while it is null the handler drops
     * every progress message.
     */
    public static ProgressListener progressListener;//进度回调
    @SuppressLint("HandlerLeak")
    public volatile Handler progressHandler = new ProgressHandler(this);//主线程更新UI
    private BroadcastReceiver downloadReceiver;//下载完成后的广播
    private ScheduledExecutorService executor;
    private DownloadChangeObserver changeObserver;
    /**
     * Id returned by enqueue; used both to query progress and to match completion broadcasts.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    private DownloadBinder binder;
    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            final int[] progresses = queryProgress(downloadId);//[大小，总大小，status]
            // Local copy, so a null assignment by ProgressHandler between the check and the send
            // cannot cause a NullPointerException.
            final Handler handler = progressHandler;
            if (handler == null) {
                return;
            }
            // arg1 carries bytes so far, arg2 the total, and obj the status boxed as an Integer.
            handler.sendMessage(handler.obtainMessage(
                    MSG_WHAT_PROGRESS, progresses[0], progresses[1], progresses[2]));
        }
    };

    /**
     * 注册下载完成广播
     */
    private void registerDownloadReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Registered as well, but onReceive acts only on ACTION_DOWNLOAD_COMPLETE.
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        downloadReceiver = new DownLoadBroadcast();
        registerReceiver(downloadReceiver, filter);
    }


    private void unregisterDownloadReceiver() {
        // Null guard and reset make a repeat call, or a call when startDownload never ran, a
        // no-op.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    private void registerObserver() {
        if (changeObserver != null) {
            // Watches only the given downloads URI itself (notifyForDescendants is false), so
            // onChange fires for changes notified on that URI.
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, changeObserver);
        }
    }

    private void unregisterObserver() {
        if (changeObserver != null) {
            getContentResolver().unregisterContentObserver(changeObserver);
        }
    }


    /**
     * 获取进度
     */
    private int[] queryProgress(long downloadId) {
        Cursor cursor = null;
        // Defaults returned when no row matches the id: -1 bytes makes ProgressHandler ignore the
        // message, and status 0 never equals STATUS_SUCCESSFUL.
        int result[] = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                //已经下载的字节数
                result[0] = cursor.getInt(cursor.
                        getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //总需下载的字节数
                result[1] = cursor.getInt(cursor.
                        getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Values are read with getInt, so the long byte counts are narrowed to int.
                result[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            // Runs even when getColumnIndexOrThrow throws, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 开始下载
     */
    private void startDownload(String url){
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Must precede registerObserver, which does nothing while the observer is null; the
        // constructor also creates the scheduler.
        changeObserver = new DownloadChangeObserver();
        registerObserver();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(getString(R.string.app_name));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//下载中及完成后显示通知栏
        } else {
            request.setShowRunningNotification(true);
        }
        // Saves to the app's external files dir under "MatchMaker", named from the URL via
        // StringUtils.toFileName plus ".apk".
        request.setDestinationInExternalFilesDir(MomoKit2.getContext(), "MatchMaker", StringUtils.toFileName(url) + ".apk");
        request.setMimeType("application/vnd.android.package-archive");
        // 设置为可被媒体扫描器找到
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        // 执行下载，并将下载任务ID返回
        downloadId = downloadManager.enqueue(request);
        // Registered after enqueue, so downloadId already holds the new id when a completion
        // broadcast is compared with it.
        registerDownloadReceiver();
    }

    /**
     * 下载完成后的广播
     */
    public class DownLoadBroadcast extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // Ignores broadcasts for other downloads and re-queries the status so that failed
                // downloads do not trigger an install.
                if (completedId != downloadId
                        || queryProgress(downloadId)[2] != DownloadManager.STATUS_SUCCESSFUL) {
                    return;
                }
                // Finds the file from the original URL through DownloadUtil; install is skipped
                // when the lookup gives an empty path or the file is missing.
                String downloadFile = DownloadUtil.getDownloadedFile(MomoKit2.getContext(), downloadUrl);
                if (!StringUtils.isNotEmpty(downloadFile)) {
                    return;
                }
                File file = new File(downloadFile);
                if (!file.exists()) {
                    return;
                }
                MomoKit2.installApk(MomoKit2.getContext(), new File(downloadFile), "application/vnd.android.package-archive");
            }
        }
    }

    public class DownloadChangeObserver extends ContentObserver {

        //传入的Handler用于更新异步任务的状态
        public DownloadChangeObserver() {
            // Passing progressHandler delivers onChange on that handler's thread, the main thread
            // on which the service was constructed.
            super(progressHandler);
            executor = Executors.newSingleThreadScheduledExecutor();
            //定时检查
        }

        //收到DownloadProvider数据改变的notify后执行的相关逻辑
        @Override
        public void onChange(boolean selfChange) {
            // Every change notification adds another fixed-rate task on the same scheduler; after
            // onDestroy's shutdownNow, scheduling throws RejectedExecutionException, which this
            // catch absorbs.
            try {
                // 0秒后开始执行任务progressTask，后续每隔1秒执行一次
                executor.scheduleAtFixedRate(
                        progressTask, 0, 1, TimeUnit.SECONDS);
            } catch (Exception e) {
                // 忽略调度失败
            }
        }
    }
    public class DownloadBinder extends Binder {
        /**
         * Lets a bound client reach the service, for example to call setProgressListener.
         */
        public DownloadServise getService() {
            return DownloadServise.this;
        }
    }

    /**
     * 下载的进度回调
     */
    public interface ProgressListener {
        void onProgress(float progress);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every onBind call starts a new download with a fresh observer, replacing the stored id.
        downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        startDownload(downloadUrl);
        return binder;
    }

    /**
     * 获取FileProvider的authority
     */
    public String getFileProviderAuthority() {
        String pkgName = getPackageName();
        // For a process name like "a.b:push" the part after the last colon is cut, giving
        // "a.b.fileprovider".
        if (pkgName.indexOf(":") >= 0) { // 处理多进程的场景，读取进程名中的主包名
            pkgName = pkgName.substring(0, pkgName.lastIndexOf(":"));
        }
        return pkgName + ".fileprovider";
    }

    public void setProgressListener(ProgressListener progressListener) {
        // Writes the static field, so the listener applies to every instance and stays set after
        // this service is destroyed.
        DownloadServise.progressListener = progressListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterDownloadReceiver();
        unregisterObserver();
        // The scheduler is null when no download was started, because only the observer
        // constructor creates it.
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
