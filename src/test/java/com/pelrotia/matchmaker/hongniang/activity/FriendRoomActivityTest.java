/*
 * Covers the friend-room screen against TestSupport's server: rooms are made through getTasks
 * "createRoom" and entered by "room_id" directly, or through a card on MainTabActivity's rooms
 * tab. Cases check the title and host seat, online counts before and after Back, the mic state and
 * seat video when a guest or host is on, and a gift sent from a seat's card. Other cases check the
 * online list opened from the count. setUp and leaveRooms close any room screens around each case,
 * and leaveRooms also clears the shared room handler and the signed-in user, so no room state
 * carries into the next case. Room lifecycles are driven by ActivityController, and each check
 * polls with await.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static com.pelrotia.matchmaker.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.FriendRoomAdapter;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.OnlineFriendListDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.ProfileCardDialog;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import standin.server.ApiStandIn;
import standin.server.ApiState;

/**
 * A friend room opened by its id enters the room through the room API and shows its seats; one left by Back is left on the server.
 * A touch on a seated user's seat opens her card, whose 送礼 sends her a gift in the room; the online count opens the room's online list.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRoomActivityTest {
    /**
     * Set anew in setUp, and used by create and online to reach the server.
     */
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // A room screen left over from an earlier test would otherwise still be alive when this
        // case opens its own.
        TestSupport.closeRoomScreens();
        api = TestSupport.server();
    }

    /** Each case ends out of any room and signed out: the room handler that the screens share is let go. */
    @After
    public void leaveRooms() throws Exception {
        TestSupport.closeRoomScreens();
        TestSupport.settleRoomMedia();
        // Detaches any screen from the shared room handler so it does not call into a destroyed
        // activity.
        VChatRoomHandlerInstance.getInstance().attachView(null, true);
        HiGameKit.getInstance().setUser(null);
    }

    @Test
    public void entersTheRoomAndShowsItsHostSeat() throws Exception {
        // The login's uid is what the host seat must show.
        JsonObject login = TestSupport.signIn("13900000001");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "friend");
        // createRoom goes through the generic getTasks call, and its body is parsed by hand for
        // data.roomId.
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        Map<String, String> mode = new HashMap<>();
        mode.put("mode", "friend");
        mode.put("roomId", roomId);
        // enterRoom's reply supplies the roomName the screen is expected to show as its title.
        JsonObject room = call(api.enterRoom(mode));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendRoomActivity.class)
                .putExtra("room_id", room.get("roomId").getAsString());
        FriendRoomActivity activity = Robolectric.buildActivity(FriendRoomActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_room_title);
        // The title is set asynchronously, so the wait comes before the exact equality check.
        await(() -> room.get("roomName").getAsString().contentEquals(title.getText()));
        assertEquals(room.get("roomName").getAsString(), title.getText().toString());
        // Seat 0 belongs to the room's creator, the account signed in above.
        assertEquals(login.get("uid").getAsString(), activity.getSeatArray().get(0).getUid());
        // Nothing has been said in the room yet, so the chat report is empty.
        assertTrue(activity.getReportChatJson().isEmpty());
    }

    @Test
    public void leavingByBackLeavesTheRoomAndTheNextRoomShowsItself() throws Exception {
        TestSupport.signIn("13900000021");
        // Each room is made by a different account, and a third account does the visiting, so each
        // room starts with one user online.
        String willow = create("Willow Bench Talk");
        TestSupport.signIn("13900000022");
        String harbor = create("Harbor Lights Voice");
        TestSupport.appSignIn("13900000023");
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra(MainTabActivity.EXTRA_TAB_INDEX, 1)).setup();

        ActivityController<FriendRoomActivity> first = enterFromTab(tabs.get(), "Willow Bench Talk", FriendRoomActivity.class);
        // 2 = the creator plus the visitor who just entered.
        assertEquals(2, online(willow));
        first.get().onBackPressed();
        // onBackPressed does not drive the controller, so the screen is paused, stopped and
        // destroyed explicitly as the system would.
        first.pause().stop().destroy();
        tabs.pause().resume(); // the rooms tab is in front again
        // The leave call is asynchronous, so the count is polled until it falls back to 1.
        await(() -> online(willow) == 1);

        ActivityController<FriendRoomActivity> second = enterFromTab(tabs.get(), "Harbor Lights Voice", FriendRoomActivity.class);
        assertEquals(2, online(harbor));
        // Entering the second room leaves the first at 1, so the visitor was not counted back into
        // it.
        assertEquals(1, online(willow));
        second.get().onBackPressed();
        second.pause().stop().destroy();
    }

    @Test
    public void aGuestWhoTakesASeatIsOnInTheRoomsMediaUntilHeLeavesIt() throws Exception {
        TestSupport.signIn("13900000031");
        String roomId = create("Quiet Garden Voice");
        // Bob enters Ann's room and asks for a seat (申请上麦), which the stand-in gives at once
        String bob = TestSupport.appSignIn("13900000032");
        ActivityController<FriendRoomActivity> screen = Robolectric.buildActivity(FriendRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendRoomActivity.class).putExtra("room_id", roomId)).setup();
        FriendRoomActivity room = screen.get();
        TextView apply = room.findViewById(R.id.btn_apply_seat);
        await(() -> "Quiet Garden Voice".contentEquals(((TextView) room.findViewById(R.id.tv_room_title)).getText()));
        // The mic state is read only after the room media has settled; the guest must start with
        // it closed.
        TestSupport.settleRoomMedia();
        assertFalse(room.presenter.getRoom().isMicOpen());

        TestSupport.tap(apply);
        // After the apply, the button reads 下麦 and the mic is open.
        await(() -> "下麦".contentEquals(apply.getText()) && room.presenter.getRoom().isMicOpen());
        // his own view shows in his seat
        TestSupport.settleRoomMedia();
        // Seat 1 is the first seat after the host's seat 0, the one the guest is placed in here.
        FrameLayout seat = ((ViewGroup) room.findViewById(R.id.gl_room_seats)).getChildAt(1).findViewById(R.id.fl_seat_video);
        assertTrue(seat.getChildAt(0) instanceof TextureView);
        // assertSame shows the seat holds the exact view the room returns for the guest's uid, not
        // merely some TextureView.
        assertSame(room.presenter.getRoom().getUserView(Long.valueOf(bob)), seat.getChildAt(0));

        // 下麦: he is off again and his seat shows him no more
        TestSupport.tap(apply);
        await(() -> "申请上麦".contentEquals(apply.getText()) && !room.presenter.getRoom().isMicOpen());
        // Stepping down must remove the view from the seat entirely.
        assertEquals(0, seat.getChildCount());
        screen.pause().stop().destroy();
    }

    @Test
    public void aHostWhoOpensHerRoomIsOnInItsMediaWithHerViewInSeatZero() throws Exception {
        // The host's uid is kept to look up her own view later.
        String ann = TestSupport.appSignIn("13900000049");
        create("Morning Tea Voice");
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra(MainTabActivity.EXTRA_TAB_INDEX, 1)).setup();
        ActivityController<FriendRoomActivity> screen = enterFromTab(tabs.get(), "Morning Tea Voice", FriendRoomActivity.class);
        FriendRoomActivity room = screen.get();
        // The host's mic opens without any apply tap.
        await(() -> room.presenter.getRoom().isMicOpen());
        TestSupport.settleRoomMedia();
        FrameLayout seat = ((ViewGroup) room.findViewById(R.id.gl_room_seats)).getChildAt(0).findViewById(R.id.fl_seat_video);
        assertSame(room.presenter.getRoom().getUserView(Long.valueOf(ann)), seat.getChildAt(0));
        // The host's button offers 下麦, since she is already on.
        assertEquals("下麦", ((TextView) room.findViewById(R.id.btn_apply_seat)).getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void aTouchOnTheHostsSeatOpensHerCardWhoseGiftButtonSendsHerAGift() throws Exception {
        TestSupport.appSignIn("13900049201");
        // The host's display name is captured before the guest signs in, since getCurrentUserName
        // then changes.
        String annName = HiGameKit.getInstance().getCurrentUserName();
        ActivityController<FriendRoomActivity> annScreen = enter(create("Evening Lamp Voice"));
        // Bob, with 100 hearts, enters Ann's room: its eight seats lie in the window
        String bob = TestSupport.appSignIn("13900049202");
        String bobName = HiGameKit.getInstance().getCurrentUserName();
        // The private coins map is keyed by uid; giving the guest 100 lets the paid gift go
        // through.
        Field coins = ApiState.class.getDeclaredField("coins");
        coins.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> hearts = (Map<String, Integer>) coins.get(ApiStandIn.start().state());
        hearts.put(bob, 100);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_Click_Send_Gift", false); // a first paid send (the preferences outlive other tests)
        // The guest enters by the roomId field of the host's own screen.
        ActivityController<FriendRoomActivity> bobScreen = enter(annScreen.get().roomId);
        FriendRoomActivity bobRoom = bobScreen.get();
        await(() -> bobRoom.getSeatArray().get(0) != null);
        ViewGroup seats = bobRoom.findViewById(R.id.gl_room_seats);
        // A seat is fully in view only if its visible rect is as wide as the seat itself, so every
        // seat must be tappable.
        for (int i = 0; i < seats.getChildCount(); i++) {
            Rect shown = new Rect();
            assertTrue(seats.getChildAt(i).getGlobalVisibleRect(shown) && shown.width() == seats.getChildAt(i).getWidth());
        }
        // his touch on her seat opens her card, and its 送礼 the room's gift panel for her
        TestSupport.tap(seats.getChildAt(0));
        // One-element arrays let the await lambdas hand back the dialog they find.
        DialogFragment[] card = {null};
        // The card counts as open once the dialog shows and its sheet content is visible.
        await(() -> (card[0] = shown(bobRoom, ProfileCardDialog.class)) != null && card[0].getDialog().findViewById(R.id.sheetContentLayout).isShown());
        Thread.sleep(600); // a tap within 500 ms of the last one counts as a double tap
        TestSupport.tapWord(card[0].getDialog().getWindow().getDecorView(), "送礼");
        DialogFragment[] panel = {null};
        await(() -> (panel[0] = shown(bobRoom, GiftPanelDialogFragment.class)) != null && TestSupport.shownGrid(panel[0].getView()) != null);
        ArrayList<View> named = new ArrayList<>();
        // The gift panel must name the host, showing it opened for her.
        panel[0].getView().findViewsWithText(named, annName, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(named.isEmpty());
        Thread.sleep(600);
        // Picks the first gift in the panel's grid, the one the message below names as Gift 1.
        TestSupport.tap(TestSupport.shownGrid(panel[0].getView()).getChildAt(0));
        TestSupport.tapWord(panel[0].getView(), "赠送");
        // A confirmation dialog may or may not appear for this send, so its positive button is
        // tapped only when shown.
        View confirm = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_positive);
        if (confirm != null && confirm.isShown()) {
            TestSupport.tap(confirm); // the first paid send's 确认
        }
        // Ann's room's message line tells the gift from Bob to her, and its count
        TextView messages = annScreen.get().findViewById(R.id.tv_room_messages);
        // The host's screen shows the sender, 赠送给, the receiver, and the gift with its count, as
        // one message.
        await(() -> messages.getText().toString().contains(bobName + "赠送给" + annName + "Gift 1×1"));
        bobScreen.pause().stop().destroy();
        annScreen.pause().stop().destroy();
    }

    @Test
    public void theOnlineCountOpensTheRoomsOnlineList() throws Exception {
        TestSupport.appSignIn("13900049203");
        String annName = HiGameKit.getInstance().getCurrentUserName();
        ActivityController<FriendRoomActivity> annScreen = enter(create("Rainy Window Voice"));
        TestSupport.tap(annScreen.get().findViewById(R.id.tv_online_num));
        DialogFragment[] list = {null};
        await(() -> (list[0] = shown(annScreen.get(), OnlineFriendListDialog.class)) != null
                && ((RecyclerView) list[0].getView().findViewById(R.id.rl_mic_list)).getChildCount() > 0);
        TextView name = ((RecyclerView) list[0].getView().findViewById(R.id.rl_mic_list)).getChildAt(0).findViewById(R.id.tv_name);
        // The row may cut the name and end it with "...", so only a prefix of the full name is
        // required.
        assertTrue(annName.startsWith(name.getText().toString().replace("...", ""))); // a long name is cut beside the row's label
        annScreen.pause().stop().destroy();
    }

    /**
     * Builds and sets up the room screen by id, then waits for its title. The wait passes only
     * once the title ends in "Voice", so it is called only for rooms created with such titles.
     */
    private static ActivityController<FriendRoomActivity> enter(String roomId) throws InterruptedException {
        ActivityController<FriendRoomActivity> screen = Robolectric.buildActivity(FriendRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendRoomActivity.class).putExtra("room_id", roomId)).setup();
        await(() -> ((TextView) screen.get().findViewById(R.id.tv_room_title)).getText().toString().endsWith("Voice"));
        return screen;
    }

    /** The room's dialog of that kind while it shows, or null. */
    private static DialogFragment shown(FriendRoomActivity room, Class<? extends DialogFragment> kind) {
        // Returns the first fragment of that class whose dialog exists and is showing, or null.
        return (DialogFragment) room.getSupportFragmentManager().getFragments().stream().filter(f -> kind.isInstance(f) && ((DialogFragment) f).getDialog() != null
                && ((DialogFragment) f).getDialog().isShowing()).findFirst().orElse(null);
    }

    /**
     * The room belongs to whichever account is signed in at the call, and its id comes back from
     * data.roomId.
     */
    private String create(String title) throws Exception {
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "friend");
        create.put("title", title);
        return new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
    }

    /**
     * Reads data.onlineNum from queryRoomDetail. Any failure becomes an AssertionError, so this
     * can run inside await lambdas that allow no checked exceptions.
     */
    private int online(String roomId) {
        Map<String, String> detail = new HashMap<>();
        detail.put("action", "queryRoomDetail");
        detail.put("roomId", roomId);
        try {
            return new Gson().fromJson(api.getTasks(detail).execute().body(), JsonObject.class).getAsJsonObject("data").get("onlineNum").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the room's card on the rooms tab and opens the room it starts, once it shows its title. */
    static <T extends BaseRoomScreenActivity> ActivityController<T> enterFromTab(MainTabActivity tabs, String title, Class<T> screen) throws Exception {
        RecyclerView list = tabs.findViewById(R.id.rv_list_home);
        // -1 means the card has not been found; the array lets the lambda keep the index it finds.
        int[] card = {-1};
        await(() -> {
            // The loop stops at the first card whose roomName equals the title; until the adapter
            // lists it, await keeps polling.
            for (int i = 0; i < list.getAdapter().getItemCount() && card[0] < 0; i++) {
                card[0] = title.equals(((RoomCenterResponse.Room) ((FriendRoomAdapter) list.getAdapter()).getData().get(i)).roomName) ? i : -1;
            }
            return card[0] >= 0;
        });
        // Scrolling alone creates no view holder, so the list is measured and laid out at
        // 1080×1920 to bind the card before it is tapped.
        list.scrollToPosition(card[0]);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // a tap within 500 ms of the last one is dropped
        Thread.sleep(600);
        list.findViewHolderForAdapterPosition(card[0]).itemView.performClick();
        // The tap only records a started intent on the tabs screen; nextStarted takes it, and the
        // room screen is built from it.
        ActivityController<T> room = Robolectric.buildActivity(screen, TestSupport.nextStarted(tabs, screen)).setup();
        TextView shown = room.get().findViewById(R.id.tv_room_title);
        // The room is returned only once it shows the same title as the tapped card.
        await(() -> title.contentEquals(shown.getText()));
        return room;
    }
}
