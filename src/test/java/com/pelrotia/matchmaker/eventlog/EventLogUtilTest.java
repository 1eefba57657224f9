/*
 * Checks the event log against a temporary folder. After the instance the application started is
 * stopped, the log is pointed at the folder. A line logged before start must be missing from the
 * file, and a line logged after start must reach it. A second test checks that an empty directory
 * is refused.
 */
package com.pelrotia.matchmaker.eventlog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** The event log: lines logged while it runs reach its file on the next flush, and none after stop. */
@RunWith(RobolectricTestRunner.class)
public class EventLogUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void loggedLinesReachTheLogFileOnFlush() throws Exception {
        EventLogUtil.stop(); // the Application started it at launch
        File dir = tmp.newFolder("eventlog");
        File file = new File(dir, "MatchMakerLog");
        EventLogUtil.init(dir.getAbsolutePath(), 0);
        EventLogUtil.log("before start");
        EventLogUtil.start();
        EventLogUtil.log("enter room 42");
        // Moves the shadow clock 11 s forward so a timed flush comes due, then waits up to 5 s of
        // real time for the file to appear.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        for (int i = 0; i < 50 && !file.exists(); i++) {
            Thread.sleep(100);
        }
        // The log is stopped before the file is read, so nothing more is written while the test
        // reads it.
        EventLogUtil.stop();
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains(" : enter room 42"));
        assertFalse(text, text.contains("before start"));
    }

    @Test(expected = IllegalStateException.class)
    public void initRefusesAnEmptyDirectory() {
        EventLogUtil.init("", 0);
    }
}
