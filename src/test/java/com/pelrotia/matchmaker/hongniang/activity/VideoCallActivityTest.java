package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.VideoMatchEndActivity;
import com.pelrotia.matchmaker.hongniang.activity.reciverman.ReceiveVideoActivity;
import com.pelrotia.matchmaker.net.ApiHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/** A video call between two users: it rings at the other user's, who accepts, and a hang-up ends it for both with its time and the receiver's gift income; a cancelled or refused call ends at both and on the server. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    /** The texts on a screen made in code. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static Intent nextStarted(Class<?> screen) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        await(() -> {
            if (next[0] != null) {
                return true;
            }
            Intent intent = app.getNextStartedActivity();
            while (intent != null && !intent.getComponent().getClassName().equals(screen.getName())) {
                intent = app.getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return next[0];
    }

    /** The server's state of the call. */
    @SuppressWarnings("unchecked")
    private static Object callState(String callTraceId) {
        try {
            Field calls = ApiState.class.getDeclaredField("calls");
            calls.setAccessible(true);
            return ((Map<String, Map<String, Object>>) calls.get(ApiStandIn.start().state())).get(callTraceId).get("state");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A calls B; gives A's call screen, which shows B's name, and B's ringing screen, B signed in. */
    private static Activity[] ring(String phoneB, String phoneA) throws Exception {
        TestSupport.server();
        String b = TestSupport.appSignIn(phoneB);
        String nameB = HiGameKit.getInstance().getUser().userProfile.userName;
        String a = TestSupport.appSignIn(phoneA);
        Intent call = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class)
                .putExtra(VideoCallActivity.EXTRA_REMOTE_UID, b).putExtra(VideoCallActivity.EXTRA_IS_CALLER, true);
        VideoCallActivity caller = Robolectric.buildActivity(VideoCallActivity.class, call).setup().get();
        await(() -> texts(caller.getWindow().getDecorView()).contains(nameB));
        Intent ring = nextStarted(ReceiveVideoActivity.class);
        assertEquals(a, ring.getStringExtra("remoteUid"));
        TestSupport.appSignIn(phoneB);
        return new Activity[]{caller, Robolectric.buildActivity(ReceiveVideoActivity.class, ring).setup().get()};
    }

    @Test
    public void aCallCancelledWhileItRingsClosesTheOtherUsersIncomingScreenAndEndsOnTheServer() throws Exception {
        Activity[] screens = ring("13900002203", "13900002204");
        String callTraceId = Constants.callTraceId;
        assertEquals("calling", callState(callTraceId));
        TestSupport.appSignIn("13900002204");
        for (View v : screens[0].getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "挂断".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        assertTrue(screens[0].isFinishing());
        await(() -> screens[1].isFinishing());
        await(() -> "refused".equals(callState(callTraceId)));
    }

    @Test
    public void aRefusedCallEndsAtTheCallerAndOnTheServer() throws Exception {
        Activity[] screens = ring("13900002205", "13900002206");
        String callTraceId = Constants.callTraceId;
        ((ReceiveVideoActivity) screens[1]).binding.getPresenter().cancel();
        await(() -> screens[0].isFinishing());
        await(() -> "refused".equals(callState(callTraceId)));
    }

    @Test
    public void aCallReachesTheOtherUserWhoAcceptsAndAHangUpEndsItForBoth() throws Exception {
        TestSupport.server();
        String b = TestSupport.appSignIn("13900002201");
        String a = TestSupport.appSignIn("13900002202");

        // A calls B
        Intent call = new Intent(RuntimeEnvironment.getApplication(), VideoCallActivity.class)
                .putExtra(VideoCallActivity.EXTRA_REMOTE_UID, b).putExtra(VideoCallActivity.EXTRA_IS_CALLER, true);
        ActivityController<VideoCallActivity> callerScreen = Robolectric.buildActivity(VideoCallActivity.class, call).setup();
        VideoCallActivity caller = callerScreen.get();
        assertTrue(texts(caller.getWindow().getDecorView()).contains("正在等待对方接听…"));

        // it rings at B's, who accepts
        Intent ring = nextStarted(ReceiveVideoActivity.class);
        assertEquals(a, ring.getStringExtra("remoteUid"));
        TestSupport.appSignIn("13900002201");
        ReceiveVideoActivity incoming = Robolectric.buildActivity(ReceiveVideoActivity.class, ring).setup().get();
        incoming.binding.getPresenter().accept();
        Intent answered = TestSupport.nextStarted(incoming, VideoCallActivity.class);
        ActivityController<VideoCallActivity> receiverScreen = Robolectric.buildActivity(VideoCallActivity.class, answered).setup();
        VideoCallActivity receiver = receiverScreen.get();
        assertTrue(texts(receiver.getWindow().getDecorView()).contains("通话中"));
        await(() -> texts(caller.getWindow().getDecorView()).contains("通话中"));

        // A sends B a gift in the call (gift 1, 10 hearts), then hangs up: both see the end of the call with its time, B the gift's income
        Thread.sleep(1100);
        TestSupport.appSignIn("13900002202");
        Map<String, Object> gift = new HashMap<>();
        gift.put("remote_id", b);
        gift.put("gift_id", "1");
        gift.put("num", 1);
        TestSupport.call(ApiHelper.getGiftService().sendGift(gift));
        for (View v : caller.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "挂断".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        // the two end screens start in either order (the started screens are one queue for the app): the receiver's is the payer's not
        int receivers = 0;
        for (int i = 0; i < 2; i++) {
            Intent end = TestSupport.nextStarted(caller, VideoMatchEndActivity.class);
            VideoMatchEndActivity shown = Robolectric.buildActivity(VideoMatchEndActivity.class, end).setup().get();
            TextView time = shown.findViewById(R.id.call_time);
            assertTrue(time.getText().toString(), time.getText().toString().matches("00:0[1-9]"));
            if (!end.getBooleanExtra("isPayer", true)) {
                receivers++;
                assertEquals("10.000积分（0.100元）", ((TextView) shown.findViewById(R.id.tv_gift_comming)).getText().toString());
            }
        }
        assertEquals(1, receivers);
        assertTrue(caller.isFinishing() && receiver.isFinishing());
        callerScreen.pause().stop().destroy();
        receiverScreen.pause().stop().destroy();
    }
}
