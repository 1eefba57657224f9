// Stand-in for the resource downloader SDK's DownloadProxy (outside package, not served): a
// blocking download of one URL to a file through okhttp, reporting progress as it goes.
package com.talvetra.resdownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadProxy {

    public interface ProgressListener {
        void onProgress(float complete, double total);
    }

    public static class Result {
        public boolean success;
        public String reason;
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private ProgressListener progressListener;

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    /** Downloads url into savePath (a partial file is removed on failure). */
    public Result download(String url, String savePath, String name) {
        Result result = new Result();
        File target = new File(savePath);
        if (url == null || url.isEmpty()) {
            result.reason = "no url for " + name;
            return result;
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                result.reason = "http " + response.code();
                return result;
            }
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            double total = body.contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (progressListener != null) {
                        progressListener.onProgress(done, total);
                    }
                }
            }
            result.success = true;
        } catch (Exception e) {
            target.delete();
            result.reason = e.getMessage();
        }
        return result;
    }
}
