package com.pelrotia.matchmaker.hongniang.activity.matching;

import static com.pelrotia.matchmaker.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.matchvoice.MatchVoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.matchvoice.MatchVoiceChatEndActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReciverManActivity;
import com.pelrotia.matchmaker.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Two users who start voice matching are paired: the later one calls the earlier one, whose
 * acceptance opens the voice chat for both; a hang-up ends the call on the server, and both see
 * its time from there.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchingActivityTest {

    /** Starts voice matching as the end of a match offers it (继续语音速配). */
    private static ActivityController<MatchingActivity> startMatching() throws InterruptedException {
        ActivityController<MatchVoiceChatEndActivity> end = Robolectric.buildActivity(MatchVoiceChatEndActivity.class).setup();
        end.get().findViewById(R.id.continue_match).performClick();
        ActivityController<MatchingActivity> waiting = Robolectric.buildActivity(MatchingActivity.class, nextStarted(end.get(), MatchingActivity.class)).setup();
        end.pause().stop().destroy();
        Thread.sleep(500); // its ask for those who wait goes out as this user
        shadowOf(Looper.getMainLooper()).idle();
        return waiting;
    }

    @Test
    public void twoWaitingUsersArePairedAndAHangUpEndsTheCallForBoth() throws Exception {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        String b = TestSupport.appSignIn("13900002251");
        ActivityController<MatchingActivity> first = startMatching();
        String a = TestSupport.appSignIn("13900002252");
        ActivityController<MatchingActivity> second = startMatching();
        // a man's waiting screen shows his name
        String name = HiGameKit.getInstance().getCurrentUserName();
        assertTrue(name, !name.isEmpty() && AppSession.texts(second.get().getWindow().getDecorView()).contains(name));

        // A is matched with B, who waited, and calls B: it rings at B's, who accepts
        Intent ring = nextStarted(second.get(), ReciverManActivity.class);
        assertEquals(a, ring.getStringExtra("remoteUid"));
        TestSupport.appSignIn("13900002251");
        ReciverManActivity incoming = Robolectric.buildActivity(ReciverManActivity.class, ring).setup().get();
        incoming.binding.getListener().onSecondTextClick();

        // both are in the voice chat, and the waits are over
        Intent toA = nextStarted(incoming, MatchVoiceChatActivity.class);
        Intent toB = nextStarted(second.get(), MatchVoiceChatActivity.class);
        assertEquals(a, toA.getBundleExtra(BaseMVVMActivity.getBUNDLE_KEY()).getString("remoteUid"));
        assertEquals(b, toB.getBundleExtra(BaseMVVMActivity.getBUNDLE_KEY()).getString("remoteUid"));
        ActivityController<MatchVoiceChatActivity> bSide = Robolectric.buildActivity(MatchVoiceChatActivity.class, toA).setup();
        ActivityController<MatchVoiceChatActivity> aSide = Robolectric.buildActivity(MatchVoiceChatActivity.class, toB).setup();
        assertTrue(first.get().isFinishing() && second.get().isFinishing());
        first.pause().stop().destroy();
        second.pause().stop().destroy();

        // A hangs up: both see the end of the call with its time on the server (the screens' own clocks stand still here)
        Thread.sleep(1100);
        TestSupport.appSignIn("13900002252");
        aSide.get().findViewById(R.id.disconnect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_positive).performClick();
        for (MatchVoiceChatActivity side : new MatchVoiceChatActivity[]{aSide.get(), bSide.get()}) {
            Intent end = nextStarted(side, MatchVoiceChatEndActivity.class);
            ActivityController<MatchVoiceChatEndActivity> shown = Robolectric.buildActivity(MatchVoiceChatEndActivity.class, end).setup();
            String time = ((TextView) shown.get().findViewById(R.id.connect_call_time)).getText().toString();
            assertTrue(time, time.matches("通话结束00:\\d\\d") && !time.endsWith("00:00"));
            assertTrue(side.isFinishing());
            assertFalse(AppSession.texts(shown.get().getWindow().getDecorView()).contains("连接超时"));
            shown.pause().stop().destroy();
        }
        aSide.pause().stop().destroy();
        bSide.pause().stop().destroy();
    }
}
