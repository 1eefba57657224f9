/*
 * Starts EventLogUtil on a temporary folder and installs the custom bridges on an MKWebView. It
 * checks that call returns true for analyze/analyzeRecord and false for an unknown method on the
 * same bridge. It then moves the Robolectric clock ahead eleven seconds, waits for the
 * MatchMakerLog file and expects the recorded method name and JSON in it.
 */
package app.jsbridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelrotia.matchmaker.eventlog.EventLogUtil;
import com.talvetra.mk.bussiness.cutombridge.CustomBridgeInstaller;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import talvetra.com.mklibrary.core.base.ui.MKWebView;

/** A page's analyze/analyzeRecord call reaches the registered handler and lands in the event log. */
@RunWith(RobolectricTestRunner.class)
public class AnalyzeRecordHandlerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pageRecordReachesTheEventLog() throws Exception {
        // Stops any logger left running so that init below starts from a stopped state pointed at
        // this test's folder.
        EventLogUtil.stop();
        File dir = tmp.newFolder("eventlog");
        File file = new File(dir, "MatchMakerLog");
        EventLogUtil.init(dir.getAbsolutePath(), 0);
        EventLogUtil.start();

        MKWebView webView = new MKWebView(RuntimeEnvironment.getApplication());
        CustomBridgeInstaller.install(RuntimeEnvironment.getApplication(), webView, null);
        assertTrue(webView.call("analyze", "analyzeRecord", "{\"page\":\"recharge\"}"));
        assertFalse(webView.call("analyze", "unknown", "{}"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        // Polls every 100 ms, at most 50 times (about five seconds), because the file appears
        // asynchronously after the clock moves. The read below fails if it never appears.
        for (int i = 0; i < 50 && !file.exists(); i++) {
            Thread.sleep(100);
        }
        EventLogUtil.stop();
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("analyzeRecord {\"page\":\"recharge\"}"));
    }
}
