package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cosmos.photon.im.PhotonIMServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.OnlineListDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A guest enters a matchmaker's room by its id, stays in it, chats there and leaves; a member's chat shows in another member's
 * room under the sender's name; a seated guest shows on his seat on both screens until he leaves, and turns his mic off and on;
 * the host makes a chat's sender a manager from his card; the online list shows each member's age and height; the gift panel's
 * 主页 opens the host's profile and its @TA puts her name into the chat; the gift panel closes on Back and on a touch above it, and
 * the room stays. A host's invite offers a man the free seat times the room gave him. A chat sent before the room has loaded
 * stays in its box. A tap on 评价 before the room has loaded leaves it standing.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {

    @After
    public void signOut() throws Exception {
        TestSupport.closeRoomScreens();
        TestSupport.settleRoomMedia();
        HiGameKit.getInstance().setUser(null);
    }

    @Test
    public void aGuestEntersChatsAndLeaves() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000301");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        HiGameKit.getInstance().setUser(new Gson().fromJson(TestSupport.signIn("13900000302").get("user"), User.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room_id", roomId);
        ActivityController<RoomActivity> screen = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        RoomActivity room = screen.get();
        TextView roomIdView = room.findViewById(R.id.tv_room_id);
        await(() -> ("ID" + roomId).contentEquals(roomIdView.getText()));
        assertFalse(room.isFinishing());

        RecyclerView messages = room.findViewById(R.id.list_one);
        int shown = messages.getAdapter().getItemCount();
        EditText input = room.findViewById(R.id.et_text);
        input.setText("你好");
        room.findViewById(R.id.send_btn).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(shown + 1, messages.getAdapter().getItemCount());
        assertFalse(room.isFinishing());

        // the back arrow leaves the room
        room.findViewById(R.id.back_icon).performClick();
        await(room::isFinishing);
        screen.pause().stop().destroy();
    }

    @Test
    public void aMembersChatShowsInAnotherMembersRoom() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000311");
        TestSupport.signIn("13900000312");
        TestSupport.signInByApp("13900000311");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        // Bob, on his phone, enters Ann's room
        TestSupport.signInByApp("13900000312");
        User bob = HiGameKit.getInstance().getUser();
        RecyclerView bobMessages = enter(roomId).findViewById(R.id.list_one);

        // Ann, on her phone, writes in it
        TestSupport.signInByApp("13900000311");
        RoomActivity annRoom = enter(roomId);
        ((EditText) annRoom.findViewById(R.id.et_text)).setText("大家好");
        annRoom.findViewById(R.id.send_btn).performClick();
        String ann = HiGameKit.getInstance().getCurrentUserName();
        // what reaches Bob's phone is shown there, with Bob its user, on a row that names Ann
        HiGameKit.getInstance().setUser(bob);
        await(() -> {
            View row = row(bobMessages, ann);
            return row != null && "大家好".contentEquals(((TextView) row.findViewById(R.id.tv_room_message_content)).getText());
        });
    }

    @Test
    public void aMicTapTurnsTheSeatedGuestsMicOffAndTheNextOn() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000321");
        String roomId = createRoom(api);
        enter(roomId);
        // Bob enters Ann's room and asks for a seat (申请连麦), which the stand-in gives at once
        String bob = TestSupport.appSignIn("13900000322");
        RoomActivity room = enter(roomId);
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TestSupport.tap(room.findViewById(R.id.btn_apply));
        // seated, his mic is on
        await(() -> seat(api, roomId, bob) != null && room.isOnMic);

        TestSupport.tap(room.findViewById(R.id.mic_btn));
        await(() -> !room.isOnMic);
        assertEquals("0", seat(api, roomId, bob).get("voiceState").getAsString());
        TestSupport.tap(room.findViewById(R.id.mic_btn));
        await(() -> room.isOnMic);
        assertEquals("1", seat(api, roomId, bob).get("voiceState").getAsString());
        // the room's media took the room's channel as Bob (his own view is the room's), its camera started and it joined
        TestSupport.settleRoomMedia();
        assertTrue(room.presenter.getRoomModel().getUserView(Long.valueOf(bob)) instanceof TextureView);
        assertFalse(ShadowToast.showedToast("初始化摄像头失败 请退出重试"));
        assertFalse(ShadowToast.showedToast("加入失败 请稍后重试"));
    }

    @Test
    public void aSeatedGuestShowsOnHisSeatOnBothScreens() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000341");
        String roomId = createRoom(api);
        RoomActivity annRoom = enter(roomId);
        // Bob enters Ann's room and asks for a seat (申请连麦): his name shows on a seat on his screen and on Ann's
        TestSupport.appSignIn("13900000342");
        String bobName = HiGameKit.getInstance().getCurrentUserName();
        RoomActivity bobRoom = enter(roomId);
        shadowOf(bobRoom.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        bobRoom.findViewById(R.id.btn_apply).performClick();
        for (RoomActivity room : new RoomActivity[]{bobRoom, annRoom}) {
            View seat = room.findViewById(R.id.video_view_man);
            await(() -> seat.isShown() && bobName.contentEquals(((TextView) seat.findViewById(R.id.tv_view_name)).getText()));
        }
        // Bob leaves the room (退出): his seat empties on Ann's screen
        bobRoom.findViewById(R.id.back_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.talvetra.baseroom.R.id.tv_btn_negtive).performClick();
        await(() -> !annRoom.findViewById(R.id.video_view_man).isShown());
    }

    @Test
    public void theHostMakesAChatSenderAManagerFromHisCard() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000331");
        String roomId = createRoom(api);
        RoomActivity annRoom = enter(roomId);
        RecyclerView annMessages = annRoom.findViewById(R.id.list_one);
        // Bob enters Ann's room and writes in it
        String bob = TestSupport.appSignIn("13900000332");
        String bobName = HiGameKit.getInstance().getCurrentUserName();
        RoomActivity bobRoom = enter(roomId);
        ((EditText) bobRoom.findViewById(R.id.et_text)).setText("你好");
        bobRoom.findViewById(R.id.send_btn).performClick();

        // on Ann's phone, a tap on Bob's name in the chat opens his card, whose 设为主持 makes him a manager
        TestSupport.appSignIn("13900000331");
        await(() -> row(annMessages, bobName) != null);
        row(annMessages, bobName).findViewById(R.id.tv_room_message_name).performClick();
        Dialog[] shown = {null};
        await(() -> {
            annRoom.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ProfileCardDialog).findFirst().ifPresent(f -> shown[0] = ((ProfileCardDialog) f).getDialog());
            return shown[0] != null && shown[0].findViewById(R.id.sheetContentLayout).getVisibility() == View.VISIBLE;
        });
        Dialog card = shown[0];
        card.findViewById(R.id.tv_setting_card).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("设为主持".equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                menu.performItemClick(null, i, i);
            }
        }
        await(() -> "主持人".contentEquals(((TextView) card.findViewById(R.id.tv_room_admin)).getText()));
        Map<String, String> managers = new HashMap<>();
        managers.put("action", "getRoomManagerList");
        managers.put("roomId", roomId);
        assertTrue(api.getTasks(managers).execute().body().contains("\"uid\":\"" + bob + "\""));
    }

    @Test
    public void theOnlineListShowsEachMembersAgeAndHeight() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000351");
        String roomId = createRoom(api);
        RoomActivity annRoom = enter(roomId);
        // Bob, 180 cm tall, enters Ann's room; her online list shows his age and height
        TestSupport.appSignIn("13900000352");
        String bobName = HiGameKit.getInstance().getCurrentUserName();
        Map<String, Object> height = new HashMap<>();
        height.put("action", "updateUserProfile");
        height.put("height", "180");
        TestSupport.call(api.updateProfile(height));
        enter(roomId);
        TestSupport.appSignIn("13900000351");
        annRoom.findViewById(R.id.online_list).performClick();
        TextView[] age = {null};
        await(() -> {
            annRoom.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OnlineListDialog && f.getView() != null).findFirst()
                    .ifPresent(f -> age[0] = ageLine((RecyclerView) f.requireView().findViewById(R.id.rl_mic_list), bobName));
            return age[0] != null;
        });
        assertEquals("25岁·180cm", age[0].getText().toString());
    }

    @Test
    public void theGiftPanelsHomeOpensTheHostsProfileAndAtTaPutsHerNameInTheChat() throws Exception {
        ApiService api = TestSupport.server();
        String ann = TestSupport.appSignIn("13900000361");
        String annName = HiGameKit.getInstance().getCurrentUserName();
        String roomId = createRoom(api);
        // Bob enters Ann's room and opens its gift panel (礼物), aimed at Ann on seat 0
        TestSupport.appSignIn("13900000362");
        RoomActivity room = enter(roomId);
        TestSupport.tap(room.findViewById(R.id.gift_btn));
        View[] panel = {null};
        await(() -> (panel[0] = room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftPanelDialogFragment && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null)) != null);
        // its 主页 opens Ann's profile, and its @TA puts "@Ann " into the room's chat
        TestSupport.tapWord(panel[0], "主页");
        assertEquals(ann, TestSupport.nextStarted(room, PersonProfiler2Activity.class).getStringExtra("userId"));
        TestSupport.tapWord(panel[0], "@TA");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the room fills its chat 100 ms on
        assertEquals("@" + annName + " ", ((EditText) room.findViewById(R.id.et_text)).getText().toString());
    }

    @Test
    public void theGiftPanelOpenedByGiftClosesOnBackAndTheRoomStays() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000363");
        String roomId = createRoom(api);
        TestSupport.appSignIn("13900000364");
        RoomActivity room = enter(roomId);
        TestSupport.tap(room.findViewById(R.id.gift_btn));
        await(() -> giftPanel(room) != null);
        // Back goes to the window on top, the panel's
        View top = topWindow();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        await(() -> giftPanel(room) == null);
        assertFalse(room.isFinishing());
    }

    @Test
    public void aTouchAboveTheGiftPanelClosesIt() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000365");
        String roomId = createRoom(api);
        TestSupport.appSignIn("13900000366");
        RoomActivity room = enter(roomId);
        TestSupport.tap(room.findViewById(R.id.gift_btn));
        await(() -> giftPanel(room) != null);
        // a finger on the room's ID, which shows above the panel, touches the window on top there
        View seen = room.findViewById(R.id.tv_room_id);
        int[] at = new int[2];
        seen.getLocationOnScreen(at);
        float x = at[0] + seen.getWidth() / 2f, y = at[1] + seen.getHeight() / 2f;
        View top = topWindow();
        top.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0));
        top.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0));
        await(() -> giftPanel(room) == null);
        assertFalse(room.isFinishing());
    }

    @Test
    public void aChatSentBeforeTheRoomHasLoadedStaysInItsBox() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000371");
        String roomId = createRoom(api);
        // Bob opens Ann's room and taps 发送 before its info has come: his words stay in the box and the room stays
        TestSupport.appSignIn("13900000372");
        RoomActivity room = open(roomId);
        EditText input = room.findViewById(R.id.et_text);
        input.setText("你好");
        room.findViewById(R.id.send_btn).performClick();
        assertEquals("你好", input.getText().toString());
        assertFalse(room.isFinishing());
    }

    @Test
    public void aRatingTapBeforeTheRoomHasLoadedLeavesTheRoomStanding() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000373");
        String roomId = createRoom(api);
        // Bob opens Ann's room and taps 评价 before its info has come; the room goes on to load
        TestSupport.appSignIn("13900000374");
        RoomActivity room = open(roomId);
        room.findViewById(R.id.iv_appraise).performClick();
        TextView roomIdView = room.findViewById(R.id.tv_room_id);
        await(() -> ("ID" + roomId).contentEquals(roomIdView.getText()));
        assertFalse(room.isFinishing());
    }

    @Test
    public void aHostsInviteOffersAManTheFreeSeatTimesTheRoomGaveHim() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900000375");
        String roomId = createRoom(api);
        // Bob, a man, is in Ann's room: it tells him he has 2 free seat times (1508), then Ann invites him up (1523)
        TestSupport.appSignIn("13900000376");
        enter(roomId);
        PhotonIMServer.get().toRoom(roomId, "{\"eventid\":\"1508\",\"seatid\":\"1\",\"freeUpseatTimes\":\"2\"}");
        PhotonIMServer.get().toRoom(roomId, "{\"eventid\":\"1523\",\"seatid\":\"1\"}");
        // the invite offers him a free seat
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), "免费上麦次数剩余：2次")));
    }

    /** Whether a view under root shows that text. */
    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The room's gift panel while it shows, or null. */
    private static View giftPanel(RoomActivity room) {
        return room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GiftPanelDialogFragment && f.getView() != null
                && ((GiftPanelDialogFragment) f).getDialog().isShowing()).map(f -> f.getView()).findFirst().orElse(null);
    }

    /** The root of the window added last, the one on top of the screen. */
    private static View topWindow() {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        return WindowManagerGlobal.getInstance().getRootView(names[names.length - 1]);
    }

    /** The age line of the online list's row that names that user, or null. */
    private static TextView ageLine(RecyclerView online, String name) {
        online.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        online.layout(0, 0, 480, 4000);
        for (int i = 0; i < online.getChildCount(); i++) {
            if (name.contentEquals(((TextView) online.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                return online.getChildAt(i).findViewById(R.id.tv_user_age);
            }
        }
        return null;
    }

    private static String createRoom(ApiService api) throws Exception {
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        return new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
    }

    /** The seat of that user on the server, or null. */
    private static JsonObject seat(ApiService api, String roomId, String uid) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "getRoomSeatInfo");
        map.put("roomId", roomId);
        try {
            for (JsonElement seat : new Gson().fromJson(api.getTasks(map).execute().body(), JsonObject.class).getAsJsonObject("data").getAsJsonArray("roomSeatInfos")) {
                if (uid.equals(seat.getAsJsonObject().get("uid").getAsString())) {
                    return seat.getAsJsonObject();
                }
            }
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The chat's row whose sender is named so, or null. */
    private static View row(RecyclerView messages, String sender) {
        messages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        messages.layout(0, 0, 480, 4000);
        for (int i = 0; i < messages.getChildCount(); i++) {
            if ((sender + ": ").contentEquals(((TextView) messages.getChildAt(i).findViewById(R.id.tv_room_message_name)).getText())) {
                return messages.getChildAt(i);
            }
        }
        return null;
    }

    private static RoomActivity enter(String roomId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room_id", roomId);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        TextView roomIdView = room.findViewById(R.id.tv_room_id);
        await(() -> ("ID" + roomId).contentEquals(roomIdView.getText()));
        return room;
    }

    /** Opens the room's screen and hands it nothing yet: the server's answers wait on the main looper. */
    private static RoomActivity open(String roomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room_id", roomId);
        return Robolectric.buildActivity(RoomActivity.class, intent).create().start().postCreate(null).resume().get();
    }
}
