/*
 * Downloads a URL into a local file by two routes. saveFile uses HttpURLConnection and, when init
 * has turned DNS on, sends the request to a host chosen by MDDNSEntrance. downloadFile uses an
 * OkHttp client it builds itself, and downloadAudio wraps it, reporting failed URLs to
 * RefereeManager. The only shared state is the pair of static fields set by init; saveFile reads
 * sDnsOpen, so init has to run first for the DNS route to be used.
 */
package com.pelrotia.matchmaker.net.util;

import com.cosmos.mdlog.MDLog;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.talvetra.mmdns.MDDNSEntrance;
import com.talvetra.mmdns.MMOkHttpDns;
import com.talvetra.referee.RefereeManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil {

    private static HttpUtil instance = null;

    /**
     * Read only by saveFile; it stays false until init sets it, and while false the URL is
     * requested as given.
     */
    private static boolean sDnsOpen = false;
    private static OkHttpClient sOkHttpClient;


    public static String getHost(String baseUrl) {
        int end = baseUrl.indexOf("://");
        if (end == -1) {
            end = 0;
        } else {
            end += 3;
        }

        baseUrl = baseUrl.substring(end);
        end = baseUrl.indexOf("/");

        if (end == -1) {
            end = baseUrl.length();
        }

        return baseUrl.substring(0, end);
    }

    public static void init(OkHttpClient client, boolean dnsOpen) {
        HttpUtil.sOkHttpClient = client;
        HttpUtil.sDnsOpen = dnsOpen;

    }

    /**
     * 获取实例
     */
    public static HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }

        return instance;
    }

    /**
     * Failures are printed and swallowed, and nothing is returned, so a caller can only check
     * whether path exists.
     */
    public static void saveFile(String url, File path) {
        String host = "";
        if (!sDnsOpen) {
        } else {
            MDLog.e("sOkHttpClient", url);
            String usableHost = MDDNSEntrance.getInstance().getUsableHostFromUrl(url);
            host = getHost(url);
            // replace swaps every occurrence of the host text in the URL, not only the authority
            // part.
            url = url.replace(host, usableHost);
            MDLog.e("sOkHttpClient", url);
        }
        InputStream is = null;
        OutputStream os = null;

        // The old file is deleted first, and a failed download deletes what it wrote, so after a
        // failure the path is missing.
        if (path.exists()) {
            path.delete();
        }

        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            if (sDnsOpen) {
                // The connection goes to usableHost, but the Host header carries the original
                // name, so the server still sees the name the URL had.
                conn.setRequestProperty("host", host);
            }
            is = conn.getInputStream();
            os = new FileOutputStream(path);
            byte buf[] = new byte[8 * 1024];
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            path.delete();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }

                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 下载文件
     */
    public File downloadAudio(String url, File path) throws Exception {
        try {
            downloadFile(url, path);
        } catch (Exception e) {
            e.printStackTrace();
            RefereeManager.getInstance().markUrlFailed(url);
        }

        // A file left at path by an earlier call also counts as success here, since downloadFile
        // does not delete it first.
        if (!path.exists()) {
            RefereeManager.getInstance().markUrlFailed(url);
            Thread.sleep(1000);
        }

        return path;
    }


    public void downloadFile(final String url, final File path) {
        long time = System.currentTimeMillis();
        // A fresh client using MMOkHttpDns is built on every call; sOkHttpClient is not used here.
        // ApiHelper's interceptor sends a URL of another host to the API host, its path kept.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .dns(new MMOkHttpDns())
                .addInterceptor(ApiHelper.getInstance().interceptor())
                .build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("Connection", "close").build();

        Response res;
        try {
            res = httpClient.newCall(request).execute();
            // A non-success status returns before opening the file, leaving whatever was at path
            // untouched.
            if (!res.isSuccessful()) {
                MDLog.e("TAG", "download failed : " + res.code());
                res.close();
                return;
            }
            InputStream input = null;
            FileOutputStream fout = null;

            byte[] bytes = new byte[2048];
            try {
                input = res.body().byteStream();
                long sum = 0;
                long fileSize = res.body().contentLength();
                fout = new FileOutputStream(path);
                int len;
                while ((len = input.read(bytes)) != -1) {
                    fout.write(bytes, 0, len);
                    sum += len;
                    // Percent of the declared length, e.g. 1024 bytes read of 4096 gives 25.
                    final int progress = (int) (sum * 1.0f / fileSize * 100);
                    MDLog.e("TAG", "download progress : " + progress);
                }

                fout.flush();
                MDLog.e("TAG", "totalTime=" + (System.currentTimeMillis() - time));
            } catch (Exception e) {
                e.printStackTrace();
                MDLog.e("TAG", "download failed : " + e.getMessage());
                path.delete();
            } finally {
                // each stream is closed on its own; close failures are ignored
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                }
                try {
                    if (fout != null) {
                        fout.close();
                    }

                } catch (IOException e) {
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

}
