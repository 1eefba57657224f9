/*
 * Builds a ready-to-use download configuration. It creates one OkHttp client with a 5 s connect
 * timeout and a 10 s read timeout, and registers progress, error and start handlers that do
 * nothing. It adds a request executor that copies the caller's headers into an OkHttp request and
 * runs it on the calling thread, using the shared client. The save path is the external storage
 * root, and the system download icon serves as both the notification icon and the failure icon.
 */
package com.talvetra.file.mmdownloader.config;

import android.os.Environment;

import com.talvetra.file.mmdownloader.bean.DownloadTask;
import com.talvetra.file.mmdownloader.http.HttpResponse;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultConfig extends DownloadConfig {
    /**
     * Created once per config and captured by the executor below, so every request made through
     * this config reuses the same client.
     */
    private OkHttpClient client;

    public DefaultConfig() {
        super();

        // Timeouts are 5000 ms to connect and 10000 ms per read.
        client = new OkHttpClient.Builder()
                .connectTimeout(5000,TimeUnit.MILLISECONDS)
                .readTimeout(10000,TimeUnit.MILLISECONDS)
                .readTimeout(10000,TimeUnit.MILLISECONDS)
                .build();
        // Each setter returns this, so the calls can be chained on one expression; the empty
        // handlers mean progress, errors and starts are dropped until the caller replaces them
        // through the same setters.
        setCallback(new DownloadCallback() {
            /**
             * 进度回调
             * @param task 下载任务
             * @param percent 下载百分比
             */
            @Override
            public void onProgress(DownloadTask task, int percent) {

            }

            /**
             * 错误回调
             * @param code 错误码
             * @param message 对应的消息提示
             */
            @Override
            public void onError(int code, String message) {

            }
        }).setExecutor(new RequestExecutor() {
            /**
             * 使用okhttp发起请求
             * @param header 头部的参数
             */
            @Override
            public HttpResponse execute(String url, Map<String, String> header, boolean isHead) throws Exception {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                // A null header map is allowed and simply sends no extra headers.
                if (header != null) {
                    Iterator iterator = header.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        Object value = header.get(key);
                        // Entries with a null value or a null key are skipped; any other value is
                        // cast to String before being added.
                        if (value == null) {
                            continue;
                        }
                        if (key != null) {
                            builder.addHeader(key, (String) value);
                        }
                    }
                }
                Request request = builder.build();
                // execute() blocks until the response arrives, and the open response is handed to
                // HttpResponse, so closing it is left to whoever holds that wrapper.
                Response response = client.newCall(request).execute();
                return new HttpResponse(response);
            }
        }).setTaskListener(new TaskListener() {
            /**
             * 开始下载回调
             * @param task 下载任务
             */
            @Override
            public void onStart(DownloadTask task) {
            }
        }).setSavePath(Environment.getExternalStorageDirectory().getAbsolutePath()).setNotificationIcon(android.R.drawable.stat_sys_download).setFailIcon(android.R.drawable.stat_sys_download);
    }
}
