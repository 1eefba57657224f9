/*
 * Configures the download library to fetch files through one shared OkHttp client. init builds
 * that client, stores it in the static client field, and registers an executor that sends every
 * download request to request. Because of this, init must run before any download reaches request.
 * request builds a request with a close-connection header and the app user agent and runs it
 * synchronously on the caller's thread. Each method first asks Robust's PatchProxy whether a patch
 * replaces it, and it sets JaCoCo coverage flags from getProbes as it runs.
 */
package com.pelrotia.matchmaker.downloader;

import com.talvetra.file.mmdownloader.DownloadManager2;
import com.talvetra.file.mmdownloader.config.DownloadConfig;
import com.talvetra.file.mmdownloader.http.HttpResponse;
import com.talvetra.mmdns.MMOkHttpDns;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.Configs;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.net.ApiHelper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DownloaderSetter {
    /**
     * Set by init and read by request; it stays null until init has run.
     */
    private static OkHttpClient client;
    private static transient boolean[] probes;
    public static ChangeQuickRedirect changeQuickRedirect;

    public DownloaderSetter() {
        boolean[] proxy = DownloaderSetter.getProbes();
        proxy[0] = true;
    }

    /**
     * Runs a blocking call and wraps the OkHttp Response in the library's HttpResponse; a network
     * failure surfaces as the IOException thrown by execute.
     */
    private static HttpResponse request(String url, Map<String, String> headers, boolean withProgress) throws Exception {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{url, headers, new Byte(withProgress ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5013, new Class[]{String.class, Map.class, Boolean.TYPE}, HttpResponse.class);
        // When a Robust patch is installed for this method, its result replaces the whole body
        // below.
        if (patchProxyResult.isSupported) {
            return (HttpResponse) patchProxyResult.result;
        }
        boolean[] proxy = DownloaderSetter.getProbes();
        Request.Builder requestBuilder = new Request.Builder();
        proxy[12] = true;
        requestBuilder.url(url);
        proxy[13] = true;
        // Asks the server to close the connection after the response rather than keep it open for
        // reuse.
        requestBuilder.addHeader("Connection", "close");
        proxy[14] = true;
        requestBuilder.addHeader("User-Agent", ApiHelper.getInstance().getUserAgent());
        proxy[15] = true;
        Request request = requestBuilder.build();
        proxy[16] = true;
        // Uses the client built by init; called before init, client is null and this line throws a
        // NullPointerException.
        Response response = client.newCall(request).execute();
        proxy[17] = true;
        HttpResponse httpResponse = new HttpResponse(response);
        proxy[18] = true;
        return httpResponse;
    }

    public static void init() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] proxy = DownloaderSetter.getProbes();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        proxy[1] = true;
        // Connects time out after 10000 ms, and reads and writes after 30000 ms each.
        OkHttpClient.Builder tlsVersions = clientBuilder.connectTimeout(10000L, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
        proxy[2] = true;
        OkHttpClient.Builder readTimeout = tlsVersions.readTimeout(30000L, timeUnit2);
        TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
        proxy[3] = true;
        OkHttpClient.Builder connectionSpecs = readTimeout.writeTimeout(30000L, timeUnit3);
        proxy[4] = true;
        // Host names resolve through MMOkHttpDns in place of OkHttp's default system resolver.
        connectionSpecs.dns(new MMOkHttpDns());
        proxy[5] = true;
        client = connectionSpecs.build();
        proxy[6] = true;
        DownloadConfig config = new DownloadConfig();
        // The download library calls this executor for each request, and it forwards the call to
        // request, which uses the client assigned above.
        DownloadConfig.RequestExecutor requestExecutor = (url, headers, withProgress) -> request(url, headers, withProgress);
        proxy[7] = true;
        DownloadConfig executor = config.setExecutor(requestExecutor);
        String rootDir = Configs.APP_ROOT_DIR;
        proxy[8] = true;
        // Downloaded files are saved under Configs.APP_ROOT_DIR.
        DownloadConfig savePath = executor.setSavePath(rootDir);
        proxy[9] = true;
        DownloadConfig notificationTitle = savePath.setNotificationTitle(MomoKit2.getFileProviderAuthority());
        proxy[10] = true;
        // client is already assigned before this call, so the executor can use it as soon as the
        // library starts a download.
        DownloadManager2.init(notificationTitle);
        proxy[11] = true;
    }

    /**
     * Returns this class's coverage flags, an array of 19 fetched from the JaCoCo runtime on first
     * use and cached in probes afterwards, unless a Robust patch supplies the array.
     */
    private static boolean[] getProbes() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5014, new Class[0], boolean[].class);
        if (patchProxyResult.isSupported) {
            return (boolean[]) patchProxyResult.result;
        }
        boolean[] cached = probes;
        if (cached == null) {
            cached = Offline.getProbes(-3683624122332640692L, "com/pelrotia/matchmaker/downloader/DownloaderSetter", 19);
            probes = cached;
        }
        return cached;
    }
}
