package com.pelrotia.matchmaker.webview;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelrotia.matchmaker.hongniang.WXPageBroadCastAction;

import org.json.JSONObject;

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

    @Test
    public void appEventsReachThePageThatListens() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MomoMKWebActivity.class)
                .putExtra(MomoMKWebActivity.KEY_URL, "http://localhost/me");
        MomoMKWebActivity activity = Robolectric.buildActivity(MomoMKWebActivity.class, start).setup().get();
        activity.addGlobalEventListener(new JSONObject().put("event", "profileChanged").put("callback", "onProfile"));

        WXPageBroadCastAction.sendGlobalEvent(activity, "profileChanged", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onProfile()", shadowOf(activity.getWebView()).getLastEvaluatedJavascript());

        activity.removeGlobalEventListener(new JSONObject().put("event", "profileChanged"));
        WXPageBroadCastAction.sendGlobalEvent(activity, "profileChanged", null);
        activity.setRefreshConfig("onPull");
        activity.reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onPull()", shadowOf(activity.getWebView()).getLastEvaluatedJavascript());
    }
}
