package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.VideoMatchEndActivity;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.PayDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeNewDialog;
import com.pelrotia.matchmaker.hongniang.view.floatview.VideoCallFloatManager;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.router.GotoUtils;

import java.lang.reflect.Field;
import java.time.Duration;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/**
 * A video call between two users on the call's own screen (its widgets): it rings at the other
 * user's, who answers with the bottom row's 接听, and a hang-up ends it for both with its time and
 * the receiver's gift income; a call cancelled while it rings, or refused, ends at both and on the
 * server. A payer with hearts enough gets no recharge prompt; the call's 礼物 opens the gift panel
 * aimed at the other side, whose balance gets the gift. Each minute is paid with a gift worth the
 * call's price: a payer left short sees the recharge prompt, and a caller who can't pay one minute
 * gets the recharge dialog, whose 去支付 opens the checkout of the chosen tier, and no call; one left short in the floating window is told the seconds left of the minute.
 * A woman's call rings at a man who reads what it earns him; a match call, opened by its goto, rings with her box and what the match earns a minute.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    /** The words the screen shows: the texts of the views that are shown and lie in the window. */
    private static List<String> shown(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect visible = new Rect();
        if (view instanceof TextView && view.getGlobalVisibleRect(visible) && visible.width() == view.getWidth() && visible.height() == view.getHeight()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The call's clock, as the screen shows it once the call runs. */
    private static String clock(Activity screen) {
        TextView timer = screen.findViewById(R.id.tv_timer);
        return timer.isShown() ? timer.getText().toString() : "";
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

    /** Moves the app's clock on until the call's clock reads time (both screens live in this one app, so each hears both screens' start and its clock runs twice as fast). */
    private static void runClockTo(Activity screen, String time) {
        while (clock(screen).compareTo(time) < 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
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

    /** The server's hearts of each user (a paid recharge would leave them; payment answers unpaid here). */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> coins() throws Exception {
        Field coins = ApiState.class.getDeclaredField("coins");
        coins.setAccessible(true);
        return (Map<String, Integer>) coins.get(ApiStandIn.start().state());
    }

    private static boolean rechargePromptShows() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RechargeNewDialog && d.isShowing());
    }

    /** Touches the call's 礼物; gives the gift panel it opens, its gifts and balance loaded. */
    private static View giftPanel(Activity screen) throws InterruptedException {
        Thread.sleep(600); // a tap within 500 ms of the last one counts as a double tap
        TestSupport.tapWord(screen.getWindow().getDecorView(), "礼物");
        Fragment[] panel = new Fragment[1];
        await(() -> (panel[0] = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftPanelDialogFragment && f.getView() != null).findFirst().orElse(null)) != null
                && ((TextView) panel[0].getView().findViewById(R.id.tv_gold_number)).getText().length() > 0);
        return panel[0].getView();
    }

    /**
     * A calls B as the face-score square does; gives A's call screen and B's, which rings, both set
     * up, B signed in.
     */
    private static ActivityController<?>[] ring(String phoneB, String phoneA) throws Exception {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        String b = TestSupport.appSignIn(phoneB);
        MainTabActivity tabs = TestSupport.signInByApp(phoneA);
        String a = HiGameKit.getInstance().getCurrentUserHiID();
        coins().merge(a, 20, Math::max); // A can pay a minute (a caller who can't is refused)
        VideoCallActivity.startVideoCall(tabs, b, 0, "FACESCORE");
        ActivityController<VideoCallActivity> caller = Robolectric.buildActivity(VideoCallActivity.class, TestSupport.nextStarted(tabs, VideoCallActivity.class)).setup();
        await(() -> shown(caller.get()).contains("挂断") && shown(caller.get()).contains("正在接通…"));
        Intent ring = nextStarted(VideoCallActivity.class);
        assertEquals(a, ring.getStringExtra(VideoCallActivity.EXTRA_REMOTE_UID));
        TestSupport.appSignIn(phoneB);
        ActivityController<VideoCallActivity> receiver = Robolectric.buildActivity(VideoCallActivity.class, ring).setup();
        await(() -> shown(receiver.get()).contains("接听") && shown(receiver.get()).contains("拒绝"));
        return new ActivityController<?>[]{caller, receiver};
    }

    @Test
    public void aCallCancelledWhileItRingsClosesTheOtherUsersRingingScreenAndEndsOnTheServer() throws Exception {
        ActivityController<?>[] screens = ring("13900002203", "13900002204");
        String callTraceId = Constants.callTraceId;
        assertEquals("calling", callState(callTraceId));
        TestSupport.appSignIn("13900002204");
        TestSupport.tapWord(screens[0].get().getWindow().getDecorView(), "挂断");
        await(() -> screens[0].get().isFinishing() && screens[1].get().isFinishing());
        await(() -> "refused".equals(callState(callTraceId)));
    }

    @Test
    public void aRefusedCallEndsAtTheCallerAndOnTheServer() throws Exception {
        ActivityController<?>[] screens = ring("13900002205", "13900002206");
        String callTraceId = Constants.callTraceId;
        TestSupport.tapWord(screens[1].get().getWindow().getDecorView(), "拒绝");
        await(() -> screens[0].get().isFinishing() && screens[1].get().isFinishing());
        await(() -> "refused".equals(callState(callTraceId)));
    }

    @Test
    public void aWomansCallRingsAtAManWhoReadsHisIncome() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900051102");
        TestSupport.call(ApiHelper.getApiService().updateProfile(new HashMap<>(Map.of("action", "updateUserProfile", "sex", "2"))));
        ActivityController<?>[] screens = ring("13900051101", "13900051102");
        // her profile (a woman's, with its approvals) reaches each part of B's screen: he reads what the call earns him
        await(() -> shown(screens[1].get()).contains("通话完成将获得收益：0.20元/分钟"));
        TestSupport.tapWord(screens[1].get().getWindow().getDecorView(), "拒绝");
        await(() -> screens[0].get().isFinishing() && screens[1].get().isFinishing());
    }

    @Test
    public void aMatchCallOpenedByItsGotoRingsWithTheCallersBoxAndWhatTheMatchEarns() throws Exception {
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TestSupport.signIn("13900058401");
        TestSupport.call(ApiHelper.getApiService().updateProfile(new HashMap<>(Map.of("action", "updateUserProfile", "sex", "2", "userName", "Lin"))));
        String a = TestSupport.appSignIn("13900058401");
        MainTabActivity tabs = TestSupport.signInByApp("13900058402");
        // B's app opens the match's goto: A's call, which A pays
        GotoUtils.openUri(tabs, "goto://Video_Match_Page_Protocol?remoteUid=" + a + "&sender=" + a + "&count=20&answerTime=10");
        ActivityController<VideoCallActivity> receiver = Robolectric.buildActivity(VideoCallActivity.class, TestSupport.nextStarted(tabs, VideoCallActivity.class)).setup();
        await(() -> shown(receiver.get()).contains("接听") && shown(receiver.get()).stream().anyMatch(w -> w.startsWith("接受速配邀请将获得收益")));
        assertTrue(shown(receiver.get()).contains("Lin"));
        assertTrue(shown(receiver.get()).contains("接受速配邀请将获得收益：20.00元/分钟")); // the goto's count, a String
        receiver.pause().stop().destroy();
    }

    @Test
    public void aCallAnsweredByTheReceiversAnswerButtonRunsAtBothAndAHangUpEndsItForBoth() throws Exception {
        ActivityController<?>[] screens = ring("13900002201", "13900002202");
        Activity caller = screens[0].get(), receiver = screens[1].get();
        String b = HiGameKit.getInstance().getCurrentUserHiID(); // ring leaves B signed in

        // B answers with the bottom row's 接听: the call runs at both, its clock going, with its controls in the window
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "接听");
        await(() -> clock(receiver).matches("\\d\\d:\\d\\d") && clock(caller).matches("\\d\\d:\\d\\d"));
        for (Activity screen : new Activity[]{caller, receiver}) {
            List<String> words = shown(screen);
            assertTrue(words.toString(), words.contains("挂断") && words.contains("麦克风已开") && words.contains("举报") && words.contains("礼物"));
            assertFalse(words.toString(), words.contains("接听") || words.contains("拒绝"));
        }
        assertTrue(shown(caller).contains("翻转"));

        // A sends B a gift in the call (gift 1, 10 hearts), then hangs up: both see the end of the call with its time, B the gift's income
        Thread.sleep(1100);
        TestSupport.appSignIn("13900002202");
        Map<String, Object> gift = new HashMap<>();
        gift.put("remote_id", b);
        gift.put("gift_id", "1");
        gift.put("num", 1);
        TestSupport.call(ApiHelper.getGiftService().sendGift(gift));
        TestSupport.tapWord(caller.getWindow().getDecorView(), "挂断");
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
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aCallTakenIntoTheFloatingWindowComesBackRunningAndAHangUpThereEndsItForBoth() throws Exception {
        ActivityController<?>[] screens = ring("13900002207", "13900002208");
        Activity caller = screens[0].get(), receiver = screens[1].get();
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "接听");
        await(() -> clock(caller).matches("\\d\\d:\\d\\d"));

        // A takes the call into the floating window, whose 返回 brings it back, still running
        ShadowSettings.setCanDrawOverlays(true);
        TestSupport.appSignIn("13900002208");
        TestSupport.tapWord(caller.getWindow().getDecorView(), "小窗");
        assertTrue(caller.isFinishing());
        screens[0].pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.tapWord(VideoCallFloatManager.getFloatView(), "返回");
        ActivityController<VideoCallActivity> back = Robolectric.buildActivity(VideoCallActivity.class, nextStarted(VideoCallActivity.class)).setup();
        await(() -> clock(back.get()).matches("\\d\\d:\\d\\d") && shown(back.get()).contains("挂断"));
        assertFalse(VideoCallFloatManager.isShowing());

        // and its 挂断 ends the call for both
        TestSupport.tapWord(back.get().getWindow().getDecorView(), "挂断");
        await(() -> back.get().isFinishing() && receiver.isFinishing());
        back.pause().stop().destroy();
        screens[1].pause().stop().destroy();
    }

    @Test
    public void aPayerWithHeartsEnoughSeesNoRechargePromptInTheCallNorBackFromTheFloatingWindow() throws Exception {
        TestSupport.server();
        coins().put(TestSupport.signIn("13900048102").get("uid").getAsString(), 1000);
        ActivityController<?>[] screens = ring("13900048101", "13900048102");
        Activity caller = screens[0].get(), receiver = screens[1].get();
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "接听");
        await(() -> clock(caller).matches("\\d\\d:\\d\\d"));
        assertFalse(rechargePromptShows());

        // A takes the call into the floating window and back: still no prompt
        ShadowSettings.setCanDrawOverlays(true);
        TestSupport.appSignIn("13900048102");
        TestSupport.tapWord(caller.getWindow().getDecorView(), "小窗");
        screens[0].pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.tapWord(VideoCallFloatManager.getFloatView(), "返回");
        ActivityController<VideoCallActivity> back = Robolectric.buildActivity(VideoCallActivity.class, nextStarted(VideoCallActivity.class)).setup();
        await(() -> clock(back.get()).matches("\\d\\d:\\d\\d"));
        assertFalse(rechargePromptShows());
        TestSupport.tapWord(back.get().getWindow().getDecorView(), "挂断");
        await(() -> back.get().isFinishing() && receiver.isFinishing());
        back.pause().stop().destroy();
        screens[1].pause().stop().destroy();
    }

    @Test
    public void aPayerLeftShortInTheFloatingWindowIsToldTheSecondsLeftOfTheMinute() throws Exception {
        TestSupport.server();
        coins().put(TestSupport.signIn("13900051104").get("uid").getAsString(), 30);
        ActivityController<?>[] screens = ring("13900051103", "13900051104");
        Activity caller = screens[0].get(), receiver = screens[1].get();
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "接听");
        await(() -> clock(caller).matches("\\d\\d:\\d\\d"));
        ShadowSettings.setCanDrawOverlays(true);
        TestSupport.appSignIn("13900051104");
        TestSupport.tapWord(caller.getWindow().getDecorView(), "小窗");
        screens[0].pause().stop().destroy();

        // at second 55 the window pays the minute with 20 of A's 30 hearts: the prompt counts down the 5 seconds left of it, from its first tick
        // (the window's clock is the wall clock, which Robolectric's doesn't move: the call is held at its second 55; the app's tasks
        // run one at a time, so that each tick is read as it comes)
        Dialog prompt = null;
        List<String> read = new ArrayList<>();
        for (long until = System.currentTimeMillis() + 15_000; read.size() < 2 && System.currentTimeMillis() < until; Thread.sleep(1)) {
            VChatRoomHandlerInstance.getInstance().getVideoCallRoom().setTimeStamp(System.currentTimeMillis() - 55_000);
            shadowOf(Looper.getMainLooper()).runOneTask();
            prompt = prompt == null && rechargePromptShows() ? ShadowDialog.getLatestDialog() : prompt;
            String tip = prompt == null ? "" : ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString();
            if (!tip.isEmpty() && !read.contains(tip)) {
                read.add(tip);
            }
        }
        assertEquals(List.of("余额不足，通话将在5秒后结束", "余额不足，通话将在4秒后结束"), read);
        prompt.dismiss();
        TestSupport.tapWord(VideoCallFloatManager.getFloatView(), "返回");
        ActivityController<VideoCallActivity> back = Robolectric.buildActivity(VideoCallActivity.class, nextStarted(VideoCallActivity.class)).setup();
        TestSupport.tapWord(back.get().getWindow().getDecorView(), "挂断");
        await(() -> back.get().isFinishing() && receiver.isFinishing());
        back.pause().stop().destroy();
        screens[1].pause().stop().destroy();
    }

    @Test
    public void aCallOfTwoMinutesCostsThePayerTwoMinutesPriceAndAPayerLeftShortSeesTheRechargePrompt() throws Exception {
        TestSupport.server();
        Map<String, Integer> coins = coins();
        String a = TestSupport.signIn("13900049102").get("uid").getAsString();
        coins.put(a, 50);
        ActivityController<?>[] screens = ring("13900049101", "13900049102");
        Activity caller = screens[0].get(), receiver = screens[1].get();
        // B, who doesn't pay, reads what the end screen pays a minute (20 hearts: 20 points, 0.20 yuan)
        await(() -> shown(receiver).contains("通话完成将获得收益：0.20元/分钟"));
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "接听");
        await(() -> clock(caller).matches("\\d\\d:\\d\\d") && clock(receiver).matches("\\d\\d:\\d\\d"));
        TestSupport.appSignIn("13900049102");

        // at second 55 of each minute the call screen pays the minute: 20 of A's 50 hearts, then 20 more, which leaves A short of a third
        runClockTo(caller, "01:00");
        await(() -> coins.get(a) == 30);
        assertFalse(rechargePromptShows());
        runClockTo(caller, "02:00");
        await(() -> coins.get(a) == 10 && rechargePromptShows());
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);

        // both end screens tell the two minutes once: A spent 40 hearts, B earned them as the call's income
        TestSupport.tapWord(caller.getWindow().getDecorView(), "挂断");
        for (int i = 0; i < 2; i++) {
            Intent end = TestSupport.nextStarted(caller, VideoMatchEndActivity.class);
            VideoMatchEndActivity shown = Robolectric.buildActivity(VideoMatchEndActivity.class, end).setup().get();
            if (end.getBooleanExtra("isPayer", true)) {
                assertEquals("40爱心", ((TextView) shown.findViewById(R.id.tv_call_consume)).getText().toString());
            } else {
                assertEquals("40.000积分（0.400元）", ((TextView) shown.findViewById(R.id.tv_call_comming)).getText().toString());
                assertEquals("0.000积分（0.000元）", ((TextView) shown.findViewById(R.id.tv_gift_comming)).getText().toString());
            }
        }
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aCallerWhoCantPayAMinuteGetsTheRechargeDialogAndNoCall() throws Exception {
        TestSupport.server();
        String b = TestSupport.signIn("13900049103").get("uid").getAsString();
        coins().put(TestSupport.signIn("13900049104").get("uid").getAsString(), 15);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainTabActivity tabs = TestSupport.signInByApp("13900049104");
        VideoCallActivity.startVideoCall(tabs, b, 0, "FACESCORE");
        ActivityController<VideoCallActivity> caller = Robolectric.buildActivity(VideoCallActivity.class, TestSupport.nextStarted(tabs, VideoCallActivity.class)).setup();
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> {
            List<String> words = new ArrayList<>();
            collect(d.getWindow().getDecorView(), words);
            return d instanceof RechargeNewDialog && d.isShowing() && words.contains("当前余额不足20爱心");
        }));
        // no call: nothing rings at B's and the server holds no call between the two
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(next.getComponent().getClassName().equals(VideoCallActivity.class.getName()));
        }
        Field calls = ApiState.class.getDeclaredField("calls");
        calls.setAccessible(true);
        assertTrue(((Map<?, ?>) calls.get(ApiStandIn.start().state())).values().stream().noneMatch(c -> ((Map<?, ?>) c).get("to").equals(b)));
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        caller.pause().stop().destroy();
    }

    @Test
    public void theRechargeDialogsPayButtonOpensTheCheckoutForTheChosenTier() throws Exception {
        TestSupport.server();
        String b = TestSupport.signIn("13900049105").get("uid").getAsString();
        coins().put(TestSupport.signIn("13900049106").get("uid").getAsString(), 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainTabActivity tabs = TestSupport.signInByApp("13900049106");
        VideoCallActivity.startVideoCall(tabs, b, 0, "FACESCORE");
        ActivityController<VideoCallActivity> caller = Robolectric.buildActivity(VideoCallActivity.class, TestSupport.nextStarted(tabs, VideoCallActivity.class)).setup();
        await(() -> rechargePromptShows() && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rv_recharge)).getChildCount() > 0);
        // the first tier is chosen: 去支付 opens its checkout (which answers unpaid here) over the screen
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go_pay));
        await(() -> List.of(tabs, caller.get()).stream().anyMatch(a -> a.getSupportFragmentManager().findFragmentByTag("pay") instanceof PayDialog));
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        caller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aGiftSentFromTheCallsGiftButtonShowsInTheOtherSidesBalance() throws Exception {
        TestSupport.server();
        coins().put(TestSupport.signIn("13900048104").get("uid").getAsString(), 1000);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_Click_Send_Gift", false); // a first paid send (the preferences outlive other tests)
        ActivityController<?>[] screens = ring("13900048103", "13900048104");
        Activity caller = screens[0].get(), receiver = screens[1].get();
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "接听");
        await(() -> clock(receiver).matches("\\d\\d:\\d\\d") && clock(caller).matches("\\d\\d:\\d\\d"));

        // A's 礼物 opens the gift panel aimed at B; 赠送 (and its one-time confirmation) sends B the picked gift 1, 10 of A's 1000 hearts
        TestSupport.appSignIn("13900048104");
        View panel = giftPanel(caller);
        Thread.sleep(600);
        TestSupport.tap(panel.findViewById(R.id.tv_send));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_positive));
        await(() -> "990".contentEquals(((TextView) panel.findViewById(R.id.tv_gold_number)).getText()));

        // B's own 礼物 panel shows B's balance with the gift in it
        TestSupport.appSignIn("13900048103");
        TextView balance = giftPanel(receiver).findViewById(R.id.tv_gold_number);
        assertEquals("10", balance.getText().toString());
        TestSupport.tapWord(receiver.getWindow().getDecorView(), "挂断");
        await(() -> caller.isFinishing() && receiver.isFinishing());
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }
}
