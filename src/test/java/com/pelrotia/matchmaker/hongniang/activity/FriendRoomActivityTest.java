package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static com.pelrotia.matchmaker.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.RoomCenterResponse;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.adapter.FriendRoomAdapter;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** A friend room opened by its id enters the room through the room API and shows its seats; one left by Back is left on the server. */
@RunWith(RobolectricTestRunner.class)
public class FriendRoomActivityTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
    }

    /** Each case ends out of any room and signed out: the room handler that the screens share is let go. */
    @After
    public void leaveRooms() throws Exception {
        TestSupport.settleRoomMedia();
        VChatRoomHandlerInstance.getInstance().attachView(null, true);
        HiGameKit.getInstance().setUser(null);
    }

    @Test
    public void entersTheRoomAndShowsItsHostSeat() throws Exception {
        JsonObject login = TestSupport.signIn("13900000001");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "friend");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        Map<String, String> mode = new HashMap<>();
        mode.put("mode", "friend");
        mode.put("roomId", roomId);
        JsonObject room = call(api.enterRoom(mode));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendRoomActivity.class)
                .putExtra("room_id", room.get("roomId").getAsString());
        FriendRoomActivity activity = Robolectric.buildActivity(FriendRoomActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_room_title);
        await(() -> room.get("roomName").getAsString().contentEquals(title.getText()));
        assertEquals(room.get("roomName").getAsString(), title.getText().toString());
        assertEquals(login.get("uid").getAsString(), activity.getSeatArray().get(0).getUid());
        assertTrue(activity.getReportChatJson().isEmpty());
    }

    @Test
    public void leavingByBackLeavesTheRoomAndTheNextRoomShowsItself() throws Exception {
        TestSupport.signIn("13900000021");
        String willow = create("Willow Bench Talk");
        TestSupport.signIn("13900000022");
        String harbor = create("Harbor Lights Voice");
        TestSupport.appSignIn("13900000023");
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra(MainTabActivity.EXTRA_TAB_INDEX, 1)).setup();

        ActivityController<FriendRoomActivity> first = enterFromTab(tabs.get(), "Willow Bench Talk", FriendRoomActivity.class);
        assertEquals(2, online(willow));
        first.get().onBackPressed();
        first.pause().stop().destroy();
        tabs.pause().resume(); // the rooms tab is in front again
        await(() -> online(willow) == 1);

        ActivityController<FriendRoomActivity> second = enterFromTab(tabs.get(), "Harbor Lights Voice", FriendRoomActivity.class);
        assertEquals(2, online(harbor));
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
        TestSupport.settleRoomMedia();
        assertFalse(room.presenter.getRoom().isMicOpen());

        TestSupport.tap(apply);
        await(() -> "下麦".contentEquals(apply.getText()) && room.presenter.getRoom().isMicOpen());
        // his own view shows in his seat
        TestSupport.settleRoomMedia();
        FrameLayout seat = ((ViewGroup) room.findViewById(R.id.gl_room_seats)).getChildAt(1).findViewById(R.id.fl_seat_video);
        assertTrue(seat.getChildAt(0) instanceof TextureView);
        assertSame(room.presenter.getRoom().getUserView(Long.valueOf(bob)), seat.getChildAt(0));

        // 下麦: he is off again and his seat shows him no more
        TestSupport.tap(apply);
        await(() -> "申请上麦".contentEquals(apply.getText()) && !room.presenter.getRoom().isMicOpen());
        assertEquals(0, seat.getChildCount());
        screen.pause().stop().destroy();
    }

    @Test
    public void aHostWhoOpensHerRoomIsOnInItsMediaWithHerViewInSeatZero() throws Exception {
        String ann = TestSupport.appSignIn("13900000049");
        create("Morning Tea Voice");
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra(MainTabActivity.EXTRA_TAB_INDEX, 1)).setup();
        ActivityController<FriendRoomActivity> screen = enterFromTab(tabs.get(), "Morning Tea Voice", FriendRoomActivity.class);
        FriendRoomActivity room = screen.get();
        await(() -> room.presenter.getRoom().isMicOpen());
        TestSupport.settleRoomMedia();
        FrameLayout seat = ((ViewGroup) room.findViewById(R.id.gl_room_seats)).getChildAt(0).findViewById(R.id.fl_seat_video);
        assertSame(room.presenter.getRoom().getUserView(Long.valueOf(ann)), seat.getChildAt(0));
        assertEquals("下麦", ((TextView) room.findViewById(R.id.btn_apply_seat)).getText().toString());
        screen.pause().stop().destroy();
    }

    private String create(String title) throws Exception {
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "friend");
        create.put("title", title);
        return new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
    }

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
        int[] card = {-1};
        await(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && card[0] < 0; i++) {
                card[0] = title.equals(((RoomCenterResponse.Room) ((FriendRoomAdapter) list.getAdapter()).getData().get(i)).roomName) ? i : -1;
            }
            return card[0] >= 0;
        });
        list.scrollToPosition(card[0]);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // a tap within 500 ms of the last one is dropped
        Thread.sleep(600);
        list.findViewHolderForAdapterPosition(card[0]).itemView.performClick();
        ActivityController<T> room = Robolectric.buildActivity(screen, TestSupport.nextStarted(tabs, screen)).setup();
        TextView shown = room.get().findViewById(R.id.tv_room_title);
        await(() -> title.contentEquals(shown.getText()));
        return room;
    }
}
