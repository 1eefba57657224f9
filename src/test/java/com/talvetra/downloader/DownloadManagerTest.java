/*
 * Serves a 20000-byte file from a local HTTP server and downloads it through the DownloadManager
 * singleton with a listener attached. After waiting for the task to end, it checks the file on
 * disk, the row stored by DownloadTaskDao, the listener's events and the manager's downloading
 * queue.
 */
package com.talvetra.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talvetra.downloader.bean.DownloadTask;
import com.talvetra.downloader.db.DownloadTaskDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A queued download is written to its file, stored as completed, and told to the page listener. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private HttpServer server;
    /**
     * Filled in serve() with a repeating byte pattern, so a download that drops or shifts bytes
     * fails the array compare.
     */
    private final byte[] body = new byte[20000];

    @Before
    public void serve() throws Exception {
        for (int i = 0; i < body.length; i++) {
            // Byte i holds i*13 cut to 8 bits; for example, i=20 gives 260, stored as 4.
            body[i] = (byte) (i * 13);
        }
        // Port 0 lets the system pick a free port, which the test reads back through getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // Giving the exact length fixes Content-Length, so the client knows the size in
            // advance.
            exchange.sendResponseHeaders(200, body.length);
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

    @Test
    public void downloadWritesFileAndStoresCompletedTask() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/app.apk");
        // The URL is passed twice, and the stored task is later fetched by that same URL.
        DownloadTask task = new DownloadTask(url, url, target.getPath());
        List<String> events = new ArrayList<>();
        DownloadManager manager = DownloadManager.getInstance();
        // The listener is keyed by this test object and removed by the same key once the wait
        // ends.
        manager.addListener(this, new DownloadManager.DownloadListener() {
            public void onStart(DownloadManager m, DownloadTask t) { events.add("start"); }
            public void onCompleted(DownloadManager m, DownloadTask t) { events.add("completed"); }
            public void onCancel(DownloadManager m, DownloadTask t) { events.add("cancel"); }
            public void onPause(DownloadManager m, DownloadTask t) { events.add("pause"); }
            public void onFailed(DownloadManager m, DownloadTask t, int code) { events.add("failed"); }
            public void onProgress(DownloadManager m, DownloadTask t) { }
        });
        manager.start(task);
        // Polls at most 200 times at 25 ms each, about 5 seconds, and stops early on either end
        // state.
        for (int i = 0; i < 200 && task.currentStatus != DownloadTask.STATUS_COMPLETED
                && task.currentStatus != DownloadTask.STATUS_FAILED; i++) {
            Thread.sleep(25);
        }
        // Runs the work the download posted to the main looper before events and the queue are
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        manager.removeListener(this);

        assertEquals(DownloadTask.STATUS_COMPLETED, task.currentStatus);
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        DownloadTask stored = DownloadTaskDao.getInstance().get(url, DownloadTask.class);
        assertEquals(DownloadTask.STATUS_COMPLETED, stored.currentStatus);
        assertEquals(body.length, stored.completeNum);
        // completed must be recorded after start; on failure the message shows the full event
        // list.
        assertTrue(events.toString(), events.contains("start") && events.indexOf("completed") > events.indexOf("start"));
        assertTrue(manager.getDownloadingTasks().isEmpty());
    }
}
