/*
 * Checks that room info sent to AutoPollingInstance is stored on the instance once its handler's
 * looper runs. The handler is private, so it is read by reflection. resetPolling comes first so
 * the room update is the first one after a reset. Idling the handler's looper runs the queued
 * update before the fields are read.
 */
package com.pelrotia.matchmaker.hongniang.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The room heartbeat on the polling thread: the room a tick carries is kept for the ticks after it. */
@RunWith(RobolectricTestRunner.class)
public class PollingHandlerTest {

    @Test
    public void theFirstRoomAfterAResetIsKept() throws Exception {
        AutoPollingInstance polling = new AutoPollingInstance();
        Field field = AutoPollingInstance.class.getDeclaredField("handler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(polling);
        polling.resetPolling();

        polling.updateRoomInfo("room1", "host1", "1");
        shadowOf(handler.getLooper()).idle();

        assertEquals("room1", polling.roomId);
        assertEquals("host1", polling.hostId);
        assertEquals("1", polling.state);
        // Stops the handler's looper once the checks are done.
        handler.getLooper().quit();
    }
}
