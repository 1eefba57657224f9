/*
 * Wires an MKWebView with CustomBridgeInstaller and registers a recording handler for the analyze
 * module's analyzeRecord action in HandlerRegistry. It checks that a page call reaches the handler
 * with its data and the analyze callback. A second test shows that calls are matched on both
 * module and action.
 */
package com.talvetra.mk.bussiness.cutombridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import app.jsbridge.BridgeHandler;
import app.jsbridge.BridgeParams;
import app.jsbridge.HandlerRegistry;
import app.jsbridge.RequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.base.ui.MKWebViewHelper;

@RunWith(RobolectricTestRunner.class)
public class CustomBridgeInstallerTest {

    static class RecordingHandler extends BridgeHandler {
        BridgeParams params;
        RequestListener listener;

        @Override
        public void initialize(Context context, BridgeParams request, RequestListener callback) {
            // super.initialize runs first so the handler keeps its normal setup; the test then
            // keeps the request and callback to inspect.
            super.initialize(context, request, callback);
            params = request;
            listener = callback;
        }
    }

    @Test
    public void pageLoadsAndItsAnalyzeCallReachesTheRegisteredHandler() {
        Context context = RuntimeEnvironment.getApplication();
        MKWebView webView = new MKWebView(context);
        MKWebViewHelper helper = new MKWebViewHelper();
        helper.setWebView(webView);
        CustomBridgeInstaller.install(context, webView, helper);
        RecordingHandler handler = new RecordingHandler();
        // The handler is registered after install and still answers calls made afterwards.
        HandlerRegistry.register("analyze", "analyzeRecord", handler);

        webView.loadUrl("https://m.trusted-site.example/event.html");
        assertEquals("https://m.trusted-site.example/event.html", shadowOf(webView).getLastLoadedUrl());

        assertTrue(webView.call("analyze", "analyzeRecord", "{\"event\":\"open\"}"));
        assertEquals("open", handler.params.getData().optString("event"));
        // The listener handed to the handler is the analyze bridge's own callback type.
        assertTrue(handler.listener instanceof AnalyzeBridge.AnalyzeCallback);
    }

    @Test
    public void callsNoBridgeClaimsStayUnanswered() {
        Context context = RuntimeEnvironment.getApplication();
        MKWebView webView = new MKWebView(context);
        // install accepts a null helper.
        CustomBridgeInstaller.install(context, webView, null);

        assertFalse(webView.call("analyze", "unknownAction", "{}"));
        // analyzeRecord under the pay module is not matched, so the action name alone does not
        // pick a handler.
        assertFalse(webView.call("pay", "analyzeRecord", "{}"));
    }
}
