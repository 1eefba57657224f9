package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.activity.PersonProfiler2Activity;
import com.pelrotia.matchmaker.hongniang.activity.matchvoice.MatchVoiceChatActivity;
import com.pelrotia.matchmaker.hongniang.db.service.MessageDBService;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.start.AppSession;
import com.pelrotia.matchmaker.util.SpUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/** The gift panel shows the server's gifts as cells of its grid, both rows of a page whole, in the chat and in a call's dialog; in the chat a gift touched and sent by touch reaches the receiver, and 主页 opens the receiver's profile; a gift sent in a call costs its count times the gift's price: the panel opens on a count of 1, its count list opens above the count inside the window, and a count picked there by touch is asked for and taken by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi") // Robolectric's text lines are 41 px high whatever the text's size: 20dp here, as on a phone
public class GiftPanelTest {

    @After
    public void signOut() throws Exception {
        TestSupport.settleRoomMedia();
        HiGameKit.getInstance().setUser(null);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first page of the panel's gift grid, once its cells are laid out on screen. */
    private static RecyclerView shownGrid(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() instanceof GridLayoutManager) {
            RecyclerView grid = (RecyclerView) view;
            return grid.getChildCount() > 0 && grid.getChildAt(0).getWidth() > 0 && grid.getChildAt(0).getHeight() > 0 ? grid : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView grid = shownGrid(((ViewGroup) view).getChildAt(i));
            if (grid != null) {
                return grid;
            }
        }
        return null;
    }

    private static int bottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight();
    }

    @Test
    public void theChatsGiftPanelShowsTheGifts() throws Exception {
        TestSupport.server();
        String ann = TestSupport.signIn("13900002233").get("uid").getAsString();
        HiGameKit.getInstance().setUser(new Gson().fromJson(TestSupport.signIn("13900002234").get("user"), User.class));
        MessageDBService.release();
        // a link with showGiftPanel=1 opens the chat on its gift panel
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", ann).putExtra("SESSION_TYPE", "msg").putExtra("showGiftPanel", "1");
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        View panel = screen.get().findViewById(R.id.higame_chat_game_input_panel);
        await(() -> shownGrid(panel) != null);
        RecyclerView grid = shownGrid(panel);
        // both rows of the page, names and all, lie inside the pager, and 赠送 inside the window
        for (int i = 0; i < 8; i++) {
            View cell = grid.getChildAt(i);
            TextView name = cell.findViewById(R.id.tv_item_gift_name);
            assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0 && bottom(name) <= bottom(panel.findViewById(R.id.vp_gift_list)));
            assertEquals("Gift " + (i + 1), name.getText().toString());
        }
        // once the panel's answers have landed (in a busy CI run the grid could be laid out a frame before the panel settled)
        await(() -> bottom(panel.findViewById(R.id.tv_send)) <= screen.get().getWindow().getDecorView().getHeight());
        String shown = String.join("|", AppSession.texts(panel));
        assertTrue(shown, shown.contains("送给|User " + ann) && shown.contains("赠送"));
        assertFalse(shown, shown.matches(".*\\btv[ _].*"));
        screen.pause().stop().destroy();
    }

    /** The chat opened on its gift panel (a link with showGiftPanel=1), by a sender with 150 hearts, to Ann. */
    private static ActivityController<ChatActivity> chatGiftPanel(String ann, String sender) throws Exception {
        JsonObject me = TestSupport.signIn(sender);
        HiGameKit.getInstance().setUser(new Gson().fromJson(me.get("user"), User.class));
        coins().put(me.get("uid").getAsString(), 150);
        MessageDBService.release();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userProfileId", ann).putExtra("SESSION_TYPE", "msg").putExtra("showGiftPanel", "1");
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        await(() -> shownGrid(screen.get().findViewById(R.id.higame_chat_game_input_panel)) != null);
        Thread.sleep(600); // a tap within 500 ms of the last one (another test's) counts as a double tap
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T> T standIn(String field) throws Exception {
        Field kept = ApiState.class.getDeclaredField(field);
        kept.setAccessible(true);
        return (T) kept.get(ApiStandIn.start().state());
    }

    private static Map<String, Integer> coins() throws Exception {
        return standIn("coins");
    }

    @Test
    public void aGiftTouchedInTheChatReachesTheReceiver() throws Exception {
        TestSupport.server();
        String ann = TestSupport.signIn("13900002235").get("uid").getAsString();
        // a first paid send (the app keeps its preferences across this class's tests)
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_Click_Send_Gift", false);
        ActivityController<ChatActivity> screen = chatGiftPanel(ann, "13900002236");
        View panel = screen.get().findViewById(R.id.higame_chat_game_input_panel);
        // the first gift (10 hearts), then 赠送, both touched where they show in the window, and the first paid send's 确认
        TestSupport.tap(shownGrid(panel).getChildAt(0));
        TestSupport.tapWord(panel, "赠送");
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_positive));
        List<Map<String, Object>> sent = standIn("giftsSent");
        await(() -> sent.stream().anyMatch(gift -> ann.equals(gift.get("to")) && Integer.valueOf(1).equals(gift.get("giftId"))));
        screen.pause().stop().destroy();
    }

    @Test
    public void theChatGiftPanelsHomeOpensTheReceiversProfile() throws Exception {
        TestSupport.server();
        String ann = TestSupport.signIn("13900002237").get("uid").getAsString();
        ActivityController<ChatActivity> screen = chatGiftPanel(ann, "13900002238");
        TestSupport.tapWord(screen.get().findViewById(R.id.higame_chat_game_input_panel), "主页");
        assertEquals(ann, TestSupport.nextStarted(screen.get(), PersonProfiler2Activity.class).getStringExtra("userId"));
        screen.pause().stop().destroy();
    }

    @Test
    public void aGiftInACallAsksForItsCountTimesItsPrice() throws Exception {
        TestSupport.server();
        String partner = TestSupport.appSignIn("13900052101");
        String sender = TestSupport.appSignIn("13900052102");
        // the sender's 150 hearts, as a paid recharge leaves them (payment answers unpaid here)
        coins().put(sender, 150);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_Click_Send_Gift", false); // a first paid send (the preferences outlive other tests)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        Bundle bundle = new Bundle();
        bundle.putString("roomMessageEvent", "{roomid:'r1',callTraceId:'t1',giftID:'1',giftNum:1,freeCount:0,categoryID:'1'}");
        bundle.putString("remoteUid", partner);
        bundle.putString("categoryId", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchVoiceChatActivity.class)
                .putExtra(BaseMVVMActivity.getBUNDLE_KEY(), bundle);
        ActivityController<MatchVoiceChatActivity> screen = Robolectric.buildActivity(MatchVoiceChatActivity.class, intent).setup();
        MatchVoiceChatActivity call = screen.get();
        Thread.sleep(600); // a tap within 500 ms of the last one (another test's) counts as a double tap
        // the gift button gives the panel the partner's card, which the call screen loads first
        Field partnerInfo = MatchVoiceChatActivity.class.getDeclaredField("partnerInfo");
        partnerInfo.setAccessible(true);
        await(() -> {
            try {
                return partnerInfo.get(call) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        TestSupport.tap(call.findViewById(R.id.id_0bd6));
        await(() -> call.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GiftPanelDialogFragment && f.getView() != null));
        View panel = call.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GiftPanelDialogFragment).findFirst().get().getView();
        TextView count = panel.findViewById(R.id.tv_repeat);
        TextView balance = panel.findViewById(R.id.tv_gold_number);
        await(() -> "150".contentEquals(balance.getText()) && shownGrid(panel) != null);
        assertTrue("1".contentEquals(count.getText()));
        assertEquals("Gift 1", ((TextView) shownGrid(panel).getChildAt(0).findViewById(R.id.tv_item_gift_name)).getText().toString());

        // 10 of the first gift (10 hearts) are picked, by touches on the count beside 赠送 and on 10 in its list, which shows
        // inside the window: sending asks for 10 × 10, and the server takes them from the sender
        TestSupport.tap(count);
        await(() -> panel.findViewById(R.id.rv_repeat) != null && ((ViewGroup) panel.findViewById(R.id.rv_repeat)).getChildCount() > 1);
        ViewGroup counts = panel.findViewById(R.id.rv_repeat);
        ArrayList<View> ten = new ArrayList<>();
        for (int i = 0; i < 5 && ten.isEmpty(); i++) { // the list opens on its last counts, as a phone's: 1 and 10 lie above them
            TestSupport.drag(counts, 200);
            counts.findViewsWithText(ten, "10个", View.FIND_VIEWS_WITH_TEXT);
        }
        TestSupport.tap(ten.get(0));
        assertTrue("10".contentEquals(count.getText()));
        TestSupport.tapWord(panel, "赠送");
        Dialog confirm = ShadowDialog.getLatestDialog();
        String asked = texts(confirm.getWindow().getDecorView());
        assertTrue(asked, asked.contains("本次消费你需要支付100爱心"));
        TestSupport.tap(confirm.findViewById(R.id.tv_btn_positive));
        await(() -> "50".contentEquals(balance.getText()));
        assertEquals(Integer.valueOf(50), coins().get(sender));
        screen.pause().stop().destroy();
    }
}
