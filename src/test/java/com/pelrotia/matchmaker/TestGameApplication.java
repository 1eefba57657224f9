package com.pelrotia.matchmaker;

import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.robolectric.TestLifecycleApplication;

/**
 * The app as the tests run it (robolectric.properties names it). After each test, while its application is still
 * there, it ends what the test left on screen, as a phone does: each live activity is destroyed and every window
 * (screens, dialogs, popups) is taken off the window manager. Robolectric ends none, so a late answer that set a
 * left screen's text laid it out on the main looper while Robolectric made the next test's application, before
 * there was one, and failed that test's set-up.
 */
public class TestGameApplication extends GameApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        for (ActivityLifecycleMonitor.ActivityLifecycleRecord record : new ArrayList<>(ActivityLifecycleMonitor.activityRecords.values())) {
            if (record.activity.getApplication() == this) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(record.activity);
            }
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
    }
}
