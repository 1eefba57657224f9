/*
 * Drives MomoMKWebActivity under Robolectric through the calls a page makes. Each test opens the
 * screen with a URL, takes the bridge object the web view exposes, and invokes module and action
 * pairs with JSON arguments. It then reads back what the screen did. Work set off by a call is
 * posted to the main looper, so tests idle it before checking views or the last evaluated script.
 * A call's boolean return tells whether some handler claimed that module and action.
 */
package com.pelrotia.matchmaker.webview;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.view.View;

import com.pelrotia.matchmaker.R;
import com.talvetra.mk.bussiness.ui.MKCommonWebPanelActivity;
import com.talvetra.mk.bussiness.ui.MKWebCommonActivity;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.WXPageBroadCastAction;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ShareQrDialog;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import talvetra.com.mklibrary.core.base.ui.MKWebView;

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
        // An empty URL is refused: start() launches nothing, as the null next-started activity
        // shows.
        MomoMKWebActivity.start(app, "");
        assertNull(shadowOf(app).getNextStartedActivity());

        MomoMKWebActivity.start(app, "http://localhost/help");
        Intent started = shadowOf(app).getNextStartedActivity();
        // The intent that start() built is used as it is, so the URL extra it carries is checked
        // too.
        MomoMKWebActivity activity = Robolectric.buildActivity(MomoMKWebActivity.class, started).setup().get();
        assertEquals("http://localhost/help", shadowOf(activity.getWebView()).getLastLoadedUrl());

        // setBackBtn stores the page's callback. While it is set, back runs that function with no
        // arguments and the screen stays open.
        assertTrue(page(activity).call("ui", "setBackBtn", "{\"callback\":\"window.onBack\"}"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("window.onBack()", shadowOf(activity.getWebView()).getLastEvaluatedJavascript());
        // With the stored callback cleared, back falls through and finishes the activity.
        activity.backCallback = null;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The call object that the page finds as window.mkBridge. */
    private static MKWebView page(MomoMKWebActivity activity) {
        // The shadow returns the object registered under MKWebView.JS_INTERFACE. It is cast here
        // so tests can call it the way page script would.
        return (MKWebView) shadowOf(activity.getWebView()).getJavascriptInterface(MKWebView.JS_INTERFACE);
    }

    /**
     * Builds the screen straight from an intent carrying KEY_URL, without start(), and runs it up
     * to resumed.
     */
    private static MomoMKWebActivity open(String url) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MomoMKWebActivity.class)
                .putExtra(MomoMKWebActivity.KEY_URL, url);
        return Robolectric.buildActivity(MomoMKWebActivity.class, start).setup().get();
    }

    @Test
    public void thePagesUiCallsReachTheScreen() {
        MomoMKWebActivity activity = open("http://localhost/card");
        assertTrue(page(activity).call("ui", "setTitle", "{\"title\":\"红娘卡片\"}"));
        assertTrue(page(activity).call("ui", "hideNavBar", "{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("红娘卡片", activity.titleView.getText().toString());
        // The title view keeps the text set first but is hidden, so both calls took effect in
        // order.
        assertEquals(View.GONE, activity.titleView.getVisibility());
    }

    @Test
    public void theAppsChromeClientActionsAnswerAndUnknownOnesDoNot() {
        MomoMKWebActivity activity = open("http://localhost/share");
        assertTrue(page(activity).call("share", "faceToFace", "{\"url\":\"http://localhost/invite\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // faceToFace shows its QR dialog as a fragment of this activity.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareQrDialog));

        assertTrue(page(activity).call("ui", "setPulldown", "{\"type\":1}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.refreshLayout.isEnabled());

        assertTrue(page(activity).call("analyze", "analyzeRecord", "{}"));
        // An unknown action in a known module and an unknown module both return false, so the page
        // can tell that nothing handled them.
        assertFalse(page(activity).call("share", "unknownAction", "{}"));
        assertFalse(page(activity).call("nosuchmodule", "open", "{}"));
    }

    @Test
    public void theCommentKeyboardSendsWhatIsTypedToThePage() throws Exception {
        MomoMKWebActivity activity = open("http://localhost/feed");
        assertTrue(page(activity).call("action", "commentKeyboard", "{\"title\":\"说点什么\",\"callback\":\"onComment\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The title argument becomes the input hint, and callback names the function that receives
        // the text.
        assertEquals("说点什么", activity.inputBar.messageEditor.getHint().toString());

        activity.inputBar.messageEditor.setText(" 你好 ");
        activity.inputBar.findViewById(R.id.message_btn_sendtext).performClick();
        // String.valueOf keeps the poll from failing while no script has been evaluated yet and
        // the last script is still null.
        TestSupport.await(() -> String.valueOf(shadowOf(activity.getWebView()).getLastEvaluatedJavascript()).startsWith("onComment("));
        // The typed text arrives trimmed and wrapped with an empty pics list. It is passed as one
        // JSON-quoted string argument, and the editor is emptied after sending.
        assertEquals("onComment(" + JSONObject.quote("{\"content\":\"你好\",\"pics\":[]}") + ")",
                shadowOf(activity.getWebView()).getLastEvaluatedJavascript());
        assertEquals("", activity.inputBar.messageEditor.getText().toString());
    }

    @Test
    public void aPanelPageReachesTheAnalyzeBridgeToo() {
        Application app = RuntimeEnvironment.getApplication();
        // A _panel=1 query makes MKWebCommonActivity start the panel activity instead of the plain
        // one.
        MKWebCommonActivity.start(app, "http://localhost/rank?_panel=1");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MKCommonWebPanelActivity.class.getName(), started.getComponent().getClassName());
        MKCommonWebPanelActivity panel = Robolectric.buildActivity(MKCommonWebPanelActivity.class, started).setup().get();
        MKWebView page = (MKWebView) shadowOf(panel.getMkWebView()).getJavascriptInterface(MKWebView.JS_INTERFACE);
        assertTrue(page.call("analyze", "analyzeRecord", "{}"));
    }

    @Test
    public void appEventsReachThePageThatListens() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MomoMKWebActivity.class)
                .putExtra(MomoMKWebActivity.KEY_URL, "http://localhost/me");
        MomoMKWebActivity activity = Robolectric.buildActivity(MomoMKWebActivity.class, start).setup().get();
        // A listener ties an event name to a page function; removing it needs only the event name.
        activity.addGlobalEventListener(new JSONObject().put("event", "profileChanged").put("callback", "onProfile"));

        WXPageBroadCastAction.sendGlobalEvent(activity, "profileChanged", null);
        shadowOf(Looper.getMainLooper()).idle();
        // An event sent with no payload calls the function with no arguments.
        assertEquals("onProfile()", shadowOf(activity.getWebView()).getLastEvaluatedJavascript());

        activity.removeGlobalEventListener(new JSONObject().put("event", "profileChanged"));
        WXPageBroadCastAction.sendGlobalEvent(activity, "profileChanged", null);
        // With the listener removed, reloadPage evaluates the configured refresh function, and
        // that is the last script seen.
        activity.setRefreshConfig("onPull");
        activity.reloadPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onPull()", shadowOf(activity.getWebView()).getLastEvaluatedJavascript());
    }
}
