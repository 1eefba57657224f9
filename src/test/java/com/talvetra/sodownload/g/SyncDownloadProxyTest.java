/*
 * Serves a 10000-byte body from a local HttpServer on three paths that answer a Range request
 * differently. It checks what SyncDownloadProxy.downloadSync leaves at the save path: the full
 * body after a fresh download, after resuming from a 3000-byte partial file, and after a chunked
 * reply, and no file after a 404. The last test goes through SoDownLoad.loadFirstSo and expects
 * the download error type. A new server runs for each test.
 */
package com.talvetra.sodownload.g;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.talvetra.sodownload.SoDownLoad;
import com.talvetra.sodownload.h.DynamicResourceItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The resource download writes the served bytes to the save path, and reports a missing file; a
 * failed so download reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncDownloadProxyTest {
    private HttpServer server;
    private final byte[] body = new byte[10000];

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < body.length; i++) {
            // The values repeat only every 256 bytes, and 3000 is not a multiple of 256, so a tail
            // placed at the wrong offset cannot match body.
            body[i] = (byte) (i * 7);
        }
        // Port 0 asks the system for a free port, which url reads back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/res.zip", exchange -> {
            // honours "Range: bytes=from-" as the downloader asks for it
            String range = exchange.getRequestHeaders().getFirst("Range");
            // For "bytes=3000-" the regex keeps 3000, giving a 206 reply with the last 7000 bytes;
            // with no header the whole body goes out with 200.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            exchange.sendResponseHeaders(from == 0 ? 200 : 206, body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, from, body.length - from);
            }
        });
        server.createContext("/full.zip", exchange -> {
            // ignores the Range header and always sends the whole body
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/chunked.zip", exchange -> {
            // no content length: the body is sent in chunks
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void downloadWritesTheFile() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "so/res.zip");
        SyncDownloadProxy.DownloadResult result = new SyncDownloadProxy(null).downloadSync(url("/res.zip"), target.getPath(), "res");
        assertTrue(result.message, result.success);
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        // The .tmp partial file beside the target must not remain after success.
        assertFalse(new File(target.getPath() + ".tmp").exists());
    }

    @Test
    public void missingResourceFails() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "so/none.zip");
        SyncDownloadProxy.DownloadResult result = new SyncDownloadProxy(null).downloadSync(url("/none.zip"), target.getPath(), "none");
        assertFalse(result.success);
        // No context serves /none.zip, so HttpServer answers 404, which comes back as the error
        // code "-404".
        assertEquals("-404", result.errorCode);
        assertFalse(target.exists());
    }

    @Test
    public void resumeWithAFullBodyKeepsTheFile() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "so/full.zip");
        target.getParentFile().mkdirs();
        // A 3000-byte partial file is in place, so the downloader can ask to resume from offset
        // 3000.
        Files.write(new File(target.getPath() + ".tmp").toPath(), Arrays.copyOf(body, 3000));
        SyncDownloadProxy.DownloadResult result = new SyncDownloadProxy(null).downloadSync(url("/full.zip"), target.getPath(), "full");
        // /full.zip ignores the Range header and sends all 10000 bytes with 200. Appending them to
        // the 3000 already on disk would give 13000 bytes, so the result must replace the partial
        // file.
        assertTrue(result.message, result.success);
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void resumeWithThePartLeftKeepsTheFile() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "so/res.zip");
        target.getParentFile().mkdirs();
        Files.write(new File(target.getPath() + ".tmp").toPath(), Arrays.copyOf(body, 3000));
        // /res.zip answers bytes=3000- with a 206 and the last 7000 bytes, which follow the 3000
        // on disk to make 10000.
        SyncDownloadProxy.DownloadResult result = new SyncDownloadProxy(null).downloadSync(url("/res.zip"), target.getPath(), "res");
        assertTrue(result.message, result.success);
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void bodyWithoutLengthIsWrittenWhole() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "so/chunked.zip");
        // With no length given, the downloader must read until the stream ends and still end up
        // with all 10000 bytes.
        SyncDownloadProxy.DownloadResult result = new SyncDownloadProxy(null).downloadSync(url("/chunked.zip"), target.getPath(), "chunked");
        assertTrue(result.message, result.success);
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void failedSoDownloadReachesTheCaller() throws Exception {
        SoDownLoad.getInstanceValue().initSo(RuntimeEnvironment.getApplication());
        DynamicResourceItem item = new DynamicResourceItem("none", true, 1, true);
        item.setLocalPath("none");
        // The version is set to the /none.zip URL, which the server answers with 404.
        item.setVersion(url("/none.zip"));
        final AtomicInteger errorType = new AtomicInteger();
        final CountDownLatch failed = new CountDownLatch(1);
        // The JNI flag is set for this test only and reset in finally.
        SoDownLoad.Companion.setLoadJniFlag(true);
        try {
            SoDownLoad.getInstanceValue().loadFirstSo(item, new SoDownLoad.SoCallBack() {
                public void onStart() { }
                public void onProgress(long completeNum, long totalNum) { }
                public void completed() { }
                public void onError(int type, Throwable e) {
                    errorType.set(type);
                    failed.countDown();
                }
            });
            // The latch waits up to ten seconds because onError may arrive on another thread.
            assertTrue(failed.await(10, TimeUnit.SECONDS));
            assertEquals(SoDownLoad.getErrorTypeDownloadValue(), errorType.get());
        } finally {
            SoDownLoad.Companion.setLoadJniFlag(false);
        }
    }
}
