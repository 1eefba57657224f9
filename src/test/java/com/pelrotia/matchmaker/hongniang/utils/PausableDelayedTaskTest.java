/*
 * Starts a 10-second PausableDelayedTask on the main looper and advances the shadow clock 4
 * seconds. It then pauses and resumes the task and advances the clock again. This shows the action
 * fires once the remaining 6 seconds have passed, neither restarting the full delay nor firing
 * early.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The video list's reload delay, paused partway, runs only after the rest of it on resume. */
@RunWith(RobolectricTestRunner.class)
public class PausableDelayedTaskTest {

    @Test
    public void resumeWaitsForTheRestOfTheDelay() {
        int[] runs = new int[1];
        PausableDelayedTask task = new PausableDelayedTask(10000L, () -> runs[0]++);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        task.start();
        looper.idleFor(Duration.ofSeconds(4));
        task.pause();
        task.resume();
        // Four seconds before the pause plus five after it make 9 of 10, one short, so the action
        // has not run.
        looper.idleFor(Duration.ofSeconds(5));
        assertEquals(0, runs[0]);

        looper.idleFor(Duration.ofSeconds(1));
        // The sixth second after the resume completes 4 + 6 = 10, and the action runs exactly
        // once.
        assertEquals(1, runs[0]);
    }
}
