package com.pelrotia.matchmaker.framework.utils;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the current store is cleared, its writes are dropped until a new store is chosen. */
@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceManagerTest {

    @Test
    public void containsAfterClearDoesNotReopenANamelessStore() {
        SharedPreferenceManager.initInstance(RuntimeEnvironment.getApplication(), "user_1001");
        SharedPreferenceManager.clearCurrent();

        SharedPreferenceManager.containsCurrent("last_room");
        SharedPreferenceManager.setStringCurrent("last_room", "42");

        assertNull(SharedPreferenceManager.getStringIn("", "last_room", null));
    }
}
