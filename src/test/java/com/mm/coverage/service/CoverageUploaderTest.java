/*
 * Runs CoverageUploader.uploadReport against a local com.sun.net.httpserver server. Set-up points
 * the static UPLOAD_URL at that server and fills CoverageManager's static context and config. Each
 * test then chooses the reply body before uploading. The server keeps the request body so the
 * tests can check what was sent. The files left behind show how the reply's code decides what gets
 * deleted.
 */
package com.mm.coverage.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mm.coverage.CoverageConfig;
import com.mm.coverage.controller.CoverageManager;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoverageUploaderTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private HttpServer server;
    /**
     * The test thread writes answer and the server thread reads it, and the reverse holds for
     * received. Both fields are volatile so each thread sees the other's writes.
     */
    private volatile String answer;
    private volatile String received = "";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                // Only the last request's body is kept.
                received = body.toString("UTF-8");
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // uploadReport posts to this static URL, so it must be set before any upload.
        CoverageUploader.UPLOAD_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
        CoverageManager.context = RuntimeEnvironment.getApplication();
        CoverageManager.config = new CoverageConfig.Builder(dir.getRoot().getPath()).build();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void acceptedReportRemovesTheZipAndTheCoverageData() throws Exception {
        answer = "{\"code\":\"10000\"}";
        // A success should delete this directory together with the coverage data inside it.
        File versionDir = dir.newFolder("java", "1.0");
        Files.write(new File(versionDir, "coverage.ec").toPath(), new byte[]{1, 2, 3});
        File zip = dir.newFile("report.zip");

        String result = CoverageUploader.uploadReport("java", "abc123", "main", zip.getPath(), versionDir.getPath());

        assertEquals(CoverageUploader.SUCCESS, result);
        // The request body carries the second argument and the zip's file name.
        assertTrue(received.contains("abc123"));
        assertTrue(received.contains("report.zip"));
        assertFalse(zip.exists());
        assertFalse(versionDir.exists());
    }

    @Test
    public void refusedReportKeepsTheCoverageDataForTheNextUpload() throws Exception {
        // A reply code of 500 makes the upload report FAILED.
        answer = "{\"code\":\"500\"}";
        File versionDir = dir.newFolder("java", "1.0");
        File zip = dir.newFile("report.zip");

        String result = CoverageUploader.uploadReport("java", "abc123", "main", zip.getPath(), versionDir.getPath());

        assertEquals(CoverageUploader.FAILED, result);
        // The zip is deleted even when the upload fails, but the coverage directory stays for a
        // later upload.
        assertFalse(zip.exists());
        assertTrue(versionDir.exists());
    }
}
