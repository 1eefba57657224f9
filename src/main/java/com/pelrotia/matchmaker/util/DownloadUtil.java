/*
 * Wraps the system DownloadManager to find, check and start downloads keyed by their remote URL.
 * Each lookup queries records by status and walks the cursor, matching the record's URI string
 * exactly against the given URL. openDownloadUrl builds on these: it installs a finished file,
 * reports a download still in progress, or enqueues a new one, and hands the URL to another app if
 * any step throws. DownloadManager's records are the only shared state.
 */
package com.pelrotia.matchmaker.util;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.talvetra.mmutil.NetworkUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;

import java.io.File;
import java.net.URLDecoder;

public class DownloadUtil {
    /**
     * 是否已经下载，返回已下载文件的本地路径，未下载时返回空串
     */
    public static String getDownloadedFile(Context context, String remoteUrl) {
        String result = "";
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Short state = DownloadManager.STATUS_SUCCESSFUL;
        // Only successful records are queried; the first whose URI equals remoteUrl wins, and its
        // local URI loses the file scheme prefix to leave a plain path.
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterByStatus(state));
        String localFilePathName = "";
        String tempRemoteUrl = "";
        boolean found = false;
        while (cursor.moveToNext()) {
            tempRemoteUrl = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
            localFilePathName = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            if (localFilePathName != null) {
                localFilePathName = localFilePathName.replace("file://", "");
            }
            if (remoteUrl.equals(tempRemoteUrl)) {
                found = true;
                break;
            }
        }
        cursor.close();
        if (!found) {
            // 没有对应的下载记录
            localFilePathName = "";
        }
        // The path is URL-decoded for both the existence check and the returned value, so a record
        // whose file has since been deleted yields an empty string, as does no match.
        File file = new File(URLDecoder.decode(localFilePathName));
        if (file.exists()) {
            result = URLDecoder.decode(localFilePathName);
        } else {
            result = "";
        }
        return result;
    }

    /**
     * 是否有未完成的下载（等待、下载中或暂停）
     */
    public static boolean isDownloadPaused(Context context, String downloadUrl) {
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Status constants are bit flags, so one query covers pending, running and paused
            // records; a match in any of the three returns true, not only paused.
            Cursor pauseCursor = downloadManager.query(new DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED));
            if (pauseCursor == null) {
                return false;
            }
            while (pauseCursor.moveToNext()) {
                String remoteUrl = pauseCursor.getString(pauseCursor.getColumnIndex(DownloadManager.COLUMN_URI));
                if (downloadUrl.equals(remoteUrl)) {
                    pauseCursor.close();
                    return true;
                }
            }
            pauseCursor.close();
        } catch (Exception e) {
            // Any exception during the query is logged and treated as no unfinished download.
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("NewApi")
    public static boolean openDownloadUrl(Context context, String url, String fileName, String mime) {
        url = url.trim();
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Only http, https and ftp proceed; any other scheme returns false without opening
        // anything.
        if ("http".equalsIgnoreCase(scheme)) {

        } else if ("https".equalsIgnoreCase(scheme)) {

        } else if ("ftp".equalsIgnoreCase(scheme)) {

        } else {
            return false;
        }

        try {
            // A generic binary MIME type becomes the APK type when .apk appears after the last
            // slash, as in a URL ending in /files/app.apk; .apk only in a directory name is left
            // alone.
            if (url.contains(".apk") && mime.equals("application/octet-stream")) {
                int index = url.lastIndexOf("/");
                if (url.indexOf(".apk") > index) {
                    mime = "application/vnd.android.package-archive";
                }
            }
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Successful records are included so a finished download can be installed instead of
            // fetched again.
            Cursor cur = downloadManager.query(new DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED | DownloadManager.STATUS_SUCCESSFUL));
            if (cur != null) {
                while (cur.moveToNext()) {
                    int dc = cur.getInt(cur.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    String remoteUrl = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_URI));
                    String localFilePathName = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (localFilePathName != null) {
                        localFilePathName = localFilePathName.replace("file://", "");
                    }
                    if (url.equals(remoteUrl)
                    ) {
                        // A finished record whose file is missing does not return; the scan
                        // continues and, failing other matches, a fresh download is enqueued.
                        if (dc == DownloadManager.STATUS_SUCCESSFUL) {
                            // 完成的标志

                            File file = new File(localFilePathName);
                            if (file.exists()) {
                                MomoKit2.installApk(MomoKit2.getContext(), file, mime);
                                cur.close();
                                return true;
                            }
                        } else if (dc == DownloadManager.STATUS_RUNNING) {
                            ToastUtil.show(MomoKit2.getContext().getString(R.string.new_version_downloading_notice));
                            cur.close();
                            return true;
                        } else if (dc == DownloadManager.STATUS_PENDING) {
                            ToastUtil.show(MomoKit2.getContext().getString(R.string.new_version_downloading_notice));
                            cur.close();
                            return true;
                        } else if (dc == DownloadManager.STATUS_PAUSED) {
                            // With network available a paused download is neither resumed nor
                            // reported; the loop goes on and a new download is enqueued below.
                            if (NetworkUtils.isNetworkAvailable()) {

                            } else {
                                ToastUtil.show("正在等待数据链接");
                                cur.close();
                                return true;
                            }
                        }
                    }
                }
                cur.close();
            }

            // Reached when no record matched or none returned; enqueueDownload always returns
            // true, so failures arrive as exceptions and fall through to the intent below.
            if (!enqueueDownload(context, url, fileName, mime)) {
                return false;
            }
            ToastUtil.show(MomoKit2.getContext().getString(R.string.new_version_downloading_notice));
            return true;
        } catch (Exception error) {
        }
        // 下载失败时交给其他应用打开链接
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is needed because the context may not be an Activity; if no app handles the
            // URI, startActivity throws and false is returned.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
            return true;
        } catch (Exception error) {
            return false;
        }

    }

    private static boolean enqueueDownload(Context context, String url, String fileName, String mime) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // Falls back to the URL's last path segment when no file name is given.
        request.setTitle(!StringUtils.isEmpty(fileName) ? fileName : uri.getLastPathSegment());

        // Older API levels lack the visibility setting and use the running-notification flag;
        // newer ones keep the notification after completion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        } else {
            request.setShowRunningNotification(true);
        }

        // Saved to the public Downloads directory, named from the URL and always given an .apk
        // extension whatever the MIME type.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, StringUtils.toFileName(url) + ".apk");
        request.setMimeType(mime);

        request.setVisibleInDownloadsUi(true);

        downloadManager.enqueue(request);
        return true;
    }
}
