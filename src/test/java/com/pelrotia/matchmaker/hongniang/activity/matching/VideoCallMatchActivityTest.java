/*
 * Runs VideoCallMatchActivity for signed-in accounts and steers matching by editing ApiState's
 * private waiting, coins, blacks and users fields through reflection. offer waits for the
 * activity's VideoGuideCallDialog to have a view and returns it. The tests cover a paired call
 * ringing at the waiting user, the loading going away when no offered user has a video, and the
 * player clearing when the next offer lacks one. They also cover a refresh answer arriving after
 * the offer closed, which must bring no toast.
 */
package com.pelrotia.matchmaker.hongniang.activity.matching;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.VideoGuideCallDialog;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.view.ProgressUtils;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/** Two users waiting for a video match are paired: the later one is offered the earlier, and the call rings at the earlier one's. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallMatchActivityTest {

    private static VideoGuideCallDialog offer(VideoCallMatchActivity waiting) throws InterruptedException {
        // A one-element array lets the lambda hand back the fragment it found, since it cannot
        // assign to the local itself.
        Fragment[] dialog = new Fragment[1];
        await(() -> {
            dialog[0] = waiting.getSupportFragmentManager().findFragmentByTag("VideoGuideCallDialog");
            // A created view is also required, because callers read getView() right away and the
            // fragment can be found before its view exists.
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
        // offer returns only once B's own dialog shows, so B is already waiting when A starts.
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
        // The next started activity is polled until one appears. The left operand stops a later
        // poll from replacing a found intent with null.
        await(() -> call[0] != null || (call[0] = shadowOf(waiting).getNextStartedActivity()) != null);
        assertEquals(VideoCallActivity.class.getName(), call[0].getComponent().getClassName());
        assertEquals(b, call[0].getStringExtra(VideoCallActivity.EXTRA_REMOTE_UID));
        ActivityController<VideoCallActivity> calling = Robolectric.buildActivity(VideoCallActivity.class, call[0]).setup();

        // it rings at B's, on B's call screen
        Intent[] ring = new Intent[1];
        await(() -> {
            // Each poll drains one intent from the application's started-activity queue and skips
            // those that are not VideoCallActivity, so the ringing screen is found whatever
            // started before it.
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(VideoCallActivity.class.getName())) {
                ring[0] = next;
            }
            return ring[0] != null;
        });
        assertEquals(a, ring[0].getStringExtra("remoteUid"));
        // The default of true makes a missing extra fail, so B's screen must be told explicitly
        // that it is not the caller.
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
        // Only a ProgressUtils dialog that is still showing fails the check; one that was shown
        // and then dismissed passes.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressUtils && d.isShowing()));
        match.get().finish();
        match.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNextUserWithoutAVideoStopsTheLastOnesVideo() throws Exception {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        String filmed = TestSupport.appSignIn("13900002244");
        // Gives the first account a one-part video so that offering it loads the player.
        ApiHelper.getApiService().uploadVideoTasks(Map.of("length", "1", "video_source", "v:1"),
                Map.of("file", RequestBody.create(null, new byte[1]))).execute(); // his video, in one part
        String unfilmed = TestSupport.appSignIn("13900002245");
        String uid = TestSupport.appSignIn("13900002246");
        Field field = ApiState.class.getDeclaredField("waiting");
        field.setAccessible(true);
        List<String> waiting = (List<String>) field.get(ApiStandIn.start().state());
        waiting.add(0, unfilmed);
        // add(0, …) puts each uid at the front, so the filmed account leads, the unfilmed one
        // follows, and both come before anyone already waiting.
        waiting.add(0, filmed); // offered first
        ActivityController<VideoCallMatchActivity> match = Robolectric.buildActivity(VideoCallMatchActivity.class).setup();
        try {
            View offered = offer(match.get()).getView();
            Player player = ((PlayerView) offered.findViewById(R.id.view_player)).getPlayer();
            // One media item shows that the filmed account's video reached the offer's player.
            assertEquals(1, player.getMediaItemCount());

            // the next one has no video
            waiting.remove(filmed);
            Thread.sleep(600); // a tap within 500 ms of the last one counts as a double tap
            offered.findViewById(R.id.iv_refresh_user).performClick();
            // The player must drop to zero items rather than keep the last video when the new
            // offer has none.
            await(() -> player.getMediaItemCount() == 0);
        } finally {
            // This runs even if an assertion fails, so none of the three accounts is left waiting.
            waiting.removeAll(List.of(filmed, unfilmed, uid)); // offered to no one after
        }
        match.get().finish();
        match.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aNextUserWhoComesAfterTheOfferClosedIsDropped() throws Exception {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        String uid = TestSupport.appSignIn("13900002247");
        ApiState state = ApiStandIn.start().state();
        Field field = ApiState.class.getDeclaredField("waiting");
        field.setAccessible(true);
        List<String> waiting = (List<String>) field.get(state);
        field = ApiState.class.getDeclaredField("blacks");
        field.setAccessible(true);
        Map<String, Set<String>> blacks = (Map<String, Set<String>>) field.get(state);
        field = ApiState.class.getDeclaredField("users");
        field.setAccessible(true);
        // The users keys are every known uid; new HashSet below copies them at that moment.
        Set<String> users = ((Map<String, ?>) field.get(state)).keySet();
        ActivityController<VideoCallMatchActivity> match = Robolectric.buildActivity(VideoCallMatchActivity.class).setup();
        try {
            View offered = offer(match.get()).getView();
            // Blacklisting every known uid for this account leaves the refresh nobody to offer.
            blacks.put(uid, new HashSet<>(users)); // the next answer has no one left
            // Removing the uid first makes its return to waiting the sign the refresh was handled.
            waiting.remove(uid);
            Thread.sleep(600); // a tap within 500 ms of the last one counts as a double tap
            offered.findViewById(R.id.iv_refresh_user).performClick();
            offered.findViewById(R.id.iv_close_page).performClick(); // closed before the answer comes
            // Running pending transactions makes the close take effect before the answer comes.
            match.get().getSupportFragmentManager().executePendingTransactions();
            await(() -> waiting.contains(uid)); // the server has answered
            // Ten rounds of sleeping 50 ms and idling the main looper give a late answer's
            // callback time to post and run, so any toast it raised would be caught.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // This fails only if the latest toast carries that exact text.
            assertNotEquals("无更多视频女用户，请稍后再试", ShadowToast.getTextOfLatestToast());
        } finally {
            waiting.remove(uid);
            blacks.remove(uid);
        }
        match.get().finish();
        match.pause().stop().destroy();
    }
}
