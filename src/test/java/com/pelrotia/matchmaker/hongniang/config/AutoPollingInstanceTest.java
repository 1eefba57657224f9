package com.pelrotia.matchmaker.hongniang.config;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The background polling: stopAll ends the repeating tasks. */
@RunWith(RobolectricTestRunner.class)
public class AutoPollingInstanceTest {

    @Test
    public void stopAllEndsATaskThatIsRunningWhenItIsCalled() throws Exception {
        AutoPollingInstance polling = new AutoPollingInstance();
        Field field = AutoPollingInstance.class.getDeclaredField("handler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(polling);
        Thread looper = handler.getLooper().getThread();
        // the spam sync runs on the polling thread and waits for the instance's lock inside its run
        synchronized (polling) {
            polling.startSpamSync();
            while (looper.getState() != Thread.State.BLOCKED || !"fetchChatProfiles".equals(looper.getStackTrace()[0].getMethodName())) {
                Thread.sleep(10);
            }
            polling.stopAll();
        }
        shadowOf(handler.getLooper()).idle();
        // the run that was under way when stopAll came has set its next one, and the stop has dropped it
        assertFalse(handler.hasMessages(0));
        handler.getLooper().quit();
    }
}
