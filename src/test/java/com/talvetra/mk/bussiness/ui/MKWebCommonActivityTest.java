/*
 * Starts MKWebCommonActivity on a start URL given in the intent and checks the load and the
 * JavaScript setting. It answers a getUrl bridge call back into the page, then shows and clears
 * the error layout.
 */
package com.talvetra.mk.bussiness.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import talvetra.com.mklibrary.R;
import talvetra.com.mklibrary.core.base.ui.MKWebView;

/** The web screen opens its start page, and the page's bridge calls are answered back into it. */
@RunWith(RobolectricTestRunner.class)
public class MKWebCommonActivityTest {

    private static final String URL = "https://m.trusted-site.example/help.html";

    @Test
    public void opensThePageAndAnswersItsBridgeCall() {
        // The URL goes under BaseMKProxyActivity.KEY_URL, the key this screen reads its start page
        // from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MKWebCommonActivity.class)
                .putExtra(BaseMKProxyActivity.KEY_URL, URL);
        ActivityController<MKWebCommonActivity> controller =
                Robolectric.buildActivity(MKWebCommonActivity.class, intent).setup();
        MKWebCommonActivity activity = controller.get();
        MKWebView webView = activity.getMkWebView();

        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // getUrl answers by calling the named callback with the current URL as one JSON-quoted
        // string.
        assertTrue(webView.call("webview", "getUrl", "{\"callback\":\"onUrl\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onUrl(" + JSONObject.quote(URL) + ")", shadowOf(webView).getLastEvaluatedJavascript());
        // An unknown module returns false even with a null argument string.
        assertFalse(webView.call("nosuchmodule", "nothing", null));

        // A load error shows the error layout, and tapping it hides the layout again.
        activity.onReceivedError(URL, "net::ERR_FAILED");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mk_page_error_layout).getVisibility());
        activity.findViewById(R.id.mk_page_error_layout).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.mk_page_error_layout).getVisibility());
        // Runs the rest of the lifecycle so that teardown code is exercised too.
        controller.pause().stop().destroy();
    }
}
