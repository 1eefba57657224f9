package com.pelrotia.matchmaker.hongniang.activity.voice;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.pelrotia.matchmaker.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A one-to-one voice call: the receiver refuses it with a touch on 拒绝, and the caller's call ends too. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChatActivityTest {

    private static ActivityController<VoiceChatActivity> open(boolean isReceiver, String remoteUid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceChatActivity.class)
                .putExtra(VoiceChatActivity.EXTRA_UID, remoteUid).putExtra(VoiceChatActivity.EXTRA_NAME, "对方")
                .putExtra(VoiceChatActivity.EXTRA_SEX, "1").putExtra(VoiceChatActivity.EXTRA_IS_RECEIVER, isReceiver);
        return Robolectric.buildActivity(VoiceChatActivity.class, intent).setup();
    }

    @Test
    public void theReceiverRefusesTheCallByTouchAndTheCallerHearsOfIt() throws Exception {
        TestSupport.server();
        String b = TestSupport.appSignIn("13900003112");
        String a = TestSupport.appSignIn("13900003111");
        ActivityController<VoiceChatActivity> callerScreen = open(false, b);
        VoiceChatActivity caller = callerScreen.get();

        TestSupport.appSignIn("13900003112");
        ActivityController<VoiceChatActivity> receiverScreen = open(true, a);
        VoiceChatActivity receiver = receiverScreen.get();
        assertFalse(caller.isFinishing());
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "拒绝");
        await(receiver::isFinishing);
        await(caller::isFinishing);
        // the closed screens end their call as Android destroys them (the next test calls again)
        receiverScreen.pause().stop().destroy();
        callerScreen.pause().stop().destroy();
    }
}
