/*
 * Initialises a SurfaceVideoEngine with a default PreviewConfig and reads its engine field to
 * check that stop pauses and start resumes rendering. It also checks that a started engine reports
 * isPrepared, and each test releases the engine at its end.
 */
package com.talvetra.moment.texture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.core.glcore.config.PreviewConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** start renders into the window surface and stop pauses it; a running engine is prepared. */
@RunWith(RobolectricTestRunner.class)
public class SurfaceVideoEngineTest {

    @Test
    public void startResumesAndStopPausesRendering() {
        SurfaceVideoEngine videoEngine = new SurfaceVideoEngine();
        videoEngine.init(new PreviewConfig());

        // Calling stop before start lets the test see the paused state set and then cleared.
        videoEngine.stop();
        assertTrue(videoEngine.engine.isPaused());
        videoEngine.start();
        assertFalse(videoEngine.engine.isPaused());
        videoEngine.release();
    }

    @Test
    public void runningEngineReportsPrepared() {
        SurfaceVideoEngine videoEngine = new SurfaceVideoEngine();
        videoEngine.init(new PreviewConfig());

        videoEngine.start();
        assertTrue(videoEngine.isPrepared());
        videoEngine.release();
    }
}
