/*
 * Exercises ResourceChecker.downloadResources with a downloader installed in the shared
 * GiftSDKPreferences and a resource directory in a temporary folder. The downloader writes each
 * URL's own text into a temporary .part file. A file found at
 * GiftUtils.getResourcePathWithURL(url) holding that text must therefore be the moved download.
 * The batch result comes back through a callback, which download polls for.
 */
package com.dorviria.xeengine.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** Gift resources: each URL's download is moved to its place; one failure fails the batch. */
@RunWith(RobolectricTestRunner.class)
public class ResourceCheckerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // GiftSDKPreferences is a singleton, so without this reset the downloader set by one test
        // would stay in place for later tests.
        GiftSDKPreferences.getInstance().setDownloader(null);
    }

    private Boolean download(String... urls) throws Exception {
        AtomicReference<Boolean> result = new AtomicReference<>();
        new ResourceChecker().downloadResources(Arrays.asList(urls), result::set);
        // Polls up to 100 times at 20 ms each, about two seconds, and idles the main looper on
        // every pass in case the result is posted there. It returns null if the callback never
        // came.
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void downloadsLandAtTheirPathsAndAFailureFailsTheBatch() throws Exception {
        File downloads = tmp.newFolder("tmp");
        GiftSDKPreferences.getInstance().setResourceDir(tmp.newFolder("gifts"));
        GiftSDKPreferences.getInstance().setDownloader((url, callback) -> {
            // URLs ending in "missing" report failure without writing any file.
            if (url.endsWith("missing")) {
                callback.onResult(false, null);
                return;
            }
            try {
                File file = File.createTempFile("download", ".part", downloads);
                Files.write(file.toPath(), url.getBytes(StandardCharsets.UTF_8));
                callback.onResult(true, file.getAbsolutePath());
            } catch (Exception e) {
                callback.onResult(false, null);
            }
        });

        assertEquals(Boolean.TRUE, download("http://gift/a.mp4", "http://gift/b.mp4"));
        File a = new File(GiftUtils.getResourcePathWithURL("http://gift/a.mp4"));
        assertTrue(a.isFile());
        // The file's content is the URL text, which shows that the downloaded file itself was
        // moved into place.
        assertEquals("http://gift/a.mp4", new String(Files.readAllBytes(a.toPath()), StandardCharsets.UTF_8));

        // When one URL fails, the whole batch is false. The resource that did download is still
        // kept, and nothing is created for the failed URL.
        assertEquals(Boolean.FALSE, download("http://gift/c.mp4", "http://gift/missing"));
        assertTrue(new File(GiftUtils.getResourcePathWithURL("http://gift/c.mp4")).isFile());
        assertFalse(new File(GiftUtils.getResourcePathWithURL("http://gift/missing")).exists());
    }
}
