/*
 * Drives a caller's screen and the callee's ringing screen in one process, switching the signed-in
 * user with appSignIn before each step. The caller's VoiceChatActivity starts ReciverManActivity,
 * and that intent is replayed to build the callee's ringing screen. Back as the caller, a touch on
 * the hang-up word must make the ringing screen finish.
 */
package com.pelrotia.matchmaker.hongniang.activity.reciverman;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An incoming voice call rings at the other user's, and the caller's cancel closes the ringing screen. */
@RunWith(RobolectricTestRunner.class)
public class ReciverManActivityTest {

    @Test
    public void theCallersCancelByTouchClosesTheIncomingScreen() throws Exception {
        TestSupport.server();
        // B signs in first only to obtain a uid to call; the caller signs in last, so the call
        // screen is built as the caller.
        String b = TestSupport.appSignIn("13900003122");
        TestSupport.appSignIn("13900003121");
        Intent call = new Intent(RuntimeEnvironment.getApplication(), VoiceChatActivity.class)
                .putExtra(VoiceChatActivity.EXTRA_UID, b).putExtra(VoiceChatActivity.EXTRA_SEX, "1");
        ActivityController<VoiceChatActivity> callerScreen = Robolectric.buildActivity(VoiceChatActivity.class, call).setup();
        VoiceChatActivity caller = callerScreen.get();

        // it rings at B's
        Intent ring = TestSupport.nextStarted(caller, ReciverManActivity.class);
        // Signing in as B before the ringing screen is built makes its setup run as the callee.
        TestSupport.appSignIn("13900003122");
        ActivityController<ReciverManActivity> incomingScreen = Robolectric.buildActivity(ReciverManActivity.class, ring).setup();
        ReciverManActivity incoming = incomingScreen.get();

        // A cancels
        TestSupport.appSignIn("13900003121");
        // The ringing screen must still be open before the cancel; otherwise the await below would
        // pass without the cancel doing anything.
        assertFalse(incoming.isFinishing());
        TestSupport.tapWord(caller.getWindow().getDecorView(), "挂断");
        await(incoming::isFinishing);
        // Both controllers go through pause, stop and destroy so that the screens' teardown runs
        // before the next test.
        incomingScreen.pause().stop().destroy();
        callerScreen.pause().stop().destroy();
    }
}
