package com.pelrotia.matchmaker.webview;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web screen as the app's callers open it: start() with a URL, then back. */
@RunWith(RobolectricTestRunner.class)
public class MomoMKWebActivityTest {

    @Test
    public void startOpensThePageAndBackGoesToThePageHandlerFirst() {
        Application app = RuntimeEnvironment.getApplication();
        MomoMKWebActivity.start(app, "");
        assertNull(shadowOf(app).getNextStartedActivity());

        MomoMKWebActivity.start(app, "http://localhost/help");
        Intent started = shadowOf(app).getNextStartedActivity();
        MomoMKWebActivity activity = Robolectric.buildActivity(MomoMKWebActivity.class, started).setup().get();
        assertEquals("http://localhost/help", shadowOf(activity.getWebView()).getLastLoadedUrl());

        activity.backCallback = "window.onBack";
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.backCallback = null;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
