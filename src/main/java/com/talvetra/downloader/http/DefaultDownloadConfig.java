/*
 * Supplies a ready-made download configuration. Its progress, error and finish callbacks do
 * nothing, and its request executor sends each request through one shared HttpClient. It uses the
 * external storage root as the download directory and the system download icons for the status
 * bar.
 */
package com.talvetra.downloader.http;

import android.os.Environment;

import com.talvetra.downloader.bean.DownloadTask;

import app.http.client.HttpClient;
import app.http.client.HttpRequest;
import app.http.client.HttpResponse;

import java.util.Map;

public class DefaultDownloadConfig extends DownloadConfigBuilder {

    /**
     * Built once per config and reused by every request. A connect waits up to 5 s, and reads and
     * writes up to 10 s each.
     */
    private HttpClient httpClient = new HttpClient.Builder()
                .setConnectTimeout(5000)
                .setReadTimeout(10000)
                .setWriteTimeout(10000)
                .build();
    public DefaultDownloadConfig() {
        // Each setter returns the builder, so the whole configuration is one chain applied to this
        // instance.
        setTaskCallback(new TaskCallback() {
            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onProgress(DownloadTask task, int percent) {

            }
        }).setRequestExecutor(new RequestExecutor() {
            @Override
            public HttpResponse execute(String url, Map<String, String> headers, boolean isHead) throws Exception {
                HttpRequest request = new HttpRequest.Builder()
                                 .setHeaders(headers)
                                 .url(url)
                                 .build();
                return httpClient.execute2(request);
            }

        }).setTaskListener(new TaskListener() {
            @Override
            public void onTaskFinished(DownloadTask task) {

            }
        }).setDownloadDir(Environment.getExternalStorageDirectory().getAbsolutePath())
                .setDownloadIcon(android.R.drawable.stat_sys_download).setCompleteIcon(android.R.drawable.stat_sys_download_done);
    }
}
