package com.pelrotia.matchmaker.hongniang.activity.matching;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.VideoGuideCallDialog;
import com.pelrotia.matchmaker.view.ProgressUtils;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/** Two users waiting for a video match are paired: the later one is offered the earlier, and the call rings at the earlier one's. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallMatchActivityTest {

    private static VideoGuideCallDialog offer(VideoCallMatchActivity waiting) throws InterruptedException {
        Fragment[] dialog = new Fragment[1];
        await(() -> {
            dialog[0] = waiting.getSupportFragmentManager().findFragmentByTag("VideoGuideCallDialog");
            return dialog[0] != null && dialog[0].getView() != null;
        });
        return (VideoGuideCallDialog) dialog[0];
    }

    @Test
    @SuppressWarnings("unchecked")
    public void twoWaitingUsersArePaired() throws Exception {
        TestSupport.server();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        String b = TestSupport.appSignIn("13900002241");
        ActivityController<VideoCallMatchActivity> first = Robolectric.buildActivity(VideoCallMatchActivity.class).setup();
        offer(first.get());
        String a = TestSupport.appSignIn("13900002242");
        Field coins = ApiState.class.getDeclaredField("coins");
        coins.setAccessible(true);
        ((Map<String, Integer>) coins.get(ApiStandIn.start().state())).put(a, 20); // A can pay a minute (a caller who can't is refused)
        ActivityController<VideoCallMatchActivity> second = Robolectric.buildActivity(VideoCallMatchActivity.class).setup();
        VideoCallMatchActivity waiting = second.get();

        // A is offered B, who waits, and calls
        Thread.sleep(600); // a tap within 500 ms of the last one counts as a double tap
        View offered = offer(waiting).getView();
        assertEquals("视频速配:20爱心/分钟", ((TextView) offered.findViewById(R.id.tv_price_real)).getText().toString());
        offered.findViewById(R.id.pag_call_open_answer).performClick();
        Intent[] call = new Intent[1];
        await(() -> call[0] != null || (call[0] = shadowOf(waiting).getNextStartedActivity()) != null);
        assertEquals(VideoCallActivity.class.getName(), call[0].getComponent().getClassName());
        assertEquals(b, call[0].getStringExtra(VideoCallActivity.EXTRA_REMOTE_UID));
        ActivityController<VideoCallActivity> calling = Robolectric.buildActivity(VideoCallActivity.class, call[0]).setup();

        // it rings at B's, on B's call screen
        Intent[] ring = new Intent[1];
        await(() -> {
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(VideoCallActivity.class.getName())) {
                ring[0] = next;
            }
            return ring[0] != null;
        });
        assertEquals(a, ring[0].getStringExtra("remoteUid"));
        assertFalse(ring[0].getBooleanExtra(VideoCallActivity.EXTRA_IS_CALLER, true));
        calling.pause().stop().destroy();
        second.get().finish();
        second.pause().stop().destroy();
        first.get().finish();
        first.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOfferWithoutAVideoTakesTheLoadingAway() throws Exception {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        String uid = TestSupport.appSignIn("13900002243");
        ActivityController<VideoCallMatchActivity> match = Robolectric.buildActivity(VideoCallMatchActivity.class).setup();
        offer(match.get()); // the users offered have uploaded no video
        ShadowLooper.idleMainLooper();
        Field waiting = ApiState.class.getDeclaredField("waiting");
        waiting.setAccessible(true);
        ((java.util.List<String>) waiting.get(ApiStandIn.start().state())).remove(uid); // he is offered to no one after
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressUtils && d.isShowing()));
        match.get().finish();
        match.pause().stop().destroy();
    }
}
