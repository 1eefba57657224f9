/*
 * Runs both ends of a one-to-one call as two VoiceChatActivity screens, switching the signed-in
 * user with appSignIn before each screen is built. The caller's screen starts a new call, which
 * shows as Constants.callTraceId changing, and callState reads that call's state from the server's
 * private calls map. One test refuses from the receiver's screen and waits for both screens to
 * finish and for the state to read refused. The other answers and waits for the state answered and
 * for the waiting and invitation texts to go.
 */
package com.pelrotia.matchmaker.hongniang.activity.voice;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.Constants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/**
 * A one-to-one voice call: the receiver refuses it with a touch on 拒绝, and the caller's call ends too, and on the server;
 * only the receiver is offered 接听, and his touch on it connects the call for both.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatActivityTest {

    /**
     * Builds a call screen through setup(), so create to resume run as whoever is signed in at
     * that moment; isReceiver picks the receiving side and remoteUid names the other end.
     */
    private static ActivityController<VoiceChatActivity> open(boolean isReceiver, String remoteUid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceChatActivity.class)
                .putExtra(VoiceChatActivity.EXTRA_UID, remoteUid).putExtra(VoiceChatActivity.EXTRA_NAME, "对方")
                .putExtra(VoiceChatActivity.EXTRA_SEX, "1").putExtra(VoiceChatActivity.EXTRA_IS_RECEIVER, isReceiver);
        return Robolectric.buildActivity(VoiceChatActivity.class, intent).setup();
    }

    /** The server's state of the call. */
    @SuppressWarnings("unchecked")
    private static Object callState(String callTraceId) {
        try {
            // The private calls field is reached by reflection; any failure, including an unknown
            // callTraceId whose null entry then throws, is rethrown as an AssertionError that
            // fails the test.
            Field calls = ApiState.class.getDeclaredField("calls");
            calls.setAccessible(true);
            return ((Map<String, Map<String, Object>>) calls.get(ApiStandIn.start().state())).get(callTraceId).get("state");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the screen shows the word. */
    private static boolean shows(VoiceChatActivity screen, String word) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views across the whole window whose text contains the
        // word, ignoring case.
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void theReceiverRefusesTheCallByTouchAndTheCallerHearsOfIt() throws Exception {
        TestSupport.server();
        String b = TestSupport.appSignIn("13900003112");
        String a = TestSupport.appSignIn("13900003111");
        // The trace id is a shared global, so the test records it before the call and waits for it
        // to change in order to learn this call's id.
        String before = Constants.callTraceId;
        ActivityController<VoiceChatActivity> callerScreen = open(false, b);
        VoiceChatActivity caller = callerScreen.get();
        await(() -> !Constants.callTraceId.equals(before));
        String callTraceId = Constants.callTraceId;
        // Right after the caller's screen opens, the server holds the call as calling.
        assertEquals("calling", callState(callTraceId));

        TestSupport.appSignIn("13900003112");
        ActivityController<VoiceChatActivity> receiverScreen = open(true, a);
        VoiceChatActivity receiver = receiverScreen.get();
        // The caller is still open before the refusal, so its finishing afterwards comes from the
        // refusal.
        assertFalse(caller.isFinishing());
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "拒绝");
        await(receiver::isFinishing);
        await(caller::isFinishing);
        await(() -> "refused".equals(callState(callTraceId)));
        // the closed screens end their call as Android destroys them (the next test calls again)
        receiverScreen.pause().stop().destroy();
        callerScreen.pause().stop().destroy();
    }

    @Test
    public void onlyTheReceiverAnswersAndTheCallRunsForBoth() throws Exception {
        TestSupport.server();
        String b = TestSupport.appSignIn("13900003114");
        String a = TestSupport.appSignIn("13900003113");
        String before = Constants.callTraceId;
        ActivityController<VoiceChatActivity> callerScreen = open(false, b);
        VoiceChatActivity caller = callerScreen.get();
        await(() -> !Constants.callTraceId.equals(before));
        String callTraceId = Constants.callTraceId;
        // Only the receiver gets the answer word; the caller shows the waiting line instead.
        assertFalse(shows(caller, "接听"));
        assertTrue(shows(caller, "正在等待对方接受邀请"));

        TestSupport.appSignIn("13900003114");
        ActivityController<VoiceChatActivity> receiverScreen = open(true, a);
        VoiceChatActivity receiver = receiverScreen.get();
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "接听");
        // The test awaits the server's answered state first, then the caller's waiting line
        // disappearing; after that, the receiver must no longer show the answer or invitation
        // texts.
        await(() -> "answered".equals(callState(callTraceId)));
        await(() -> !shows(caller, "正在等待对方接受邀请"));
        assertFalse(shows(receiver, "接听"));
        assertFalse(shows(receiver, "邀请您语音通话"));
        receiverScreen.pause().stop().destroy();
        callerScreen.pause().stop().destroy();
    }
}
