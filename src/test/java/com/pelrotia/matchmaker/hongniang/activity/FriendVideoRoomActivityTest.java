/*
 * Robolectric tests that create rooms through the API service, sign a user in, open a room screen
 * and poll its views until the server's answers show up. setUp runs the same cleanup as the
 * after-hook and then signs in a default user, so each case begins with no room screen open and no
 * HiGameKit user carried over. Which user is signed in when a call runs decides who acts: a room
 * is made by one user and the screen is often opened after another signs in. await is the shared
 * wait that every case uses on asynchronous results.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.OnlineFriendListDialog;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.talvetra.baseroom.RoomHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The room screens enter, seat the user and load their room's extras through their presenters. */
@RunWith(RobolectricTestRunner.class)
public class FriendVideoRoomActivityTest {
    /**
     * Set in setUp from TestSupport.server(); every createRoom and raw room call in a case goes
     * through it.
     */
    private ApiService api;

    /** Each case starts and ends out of any room and signed out: the room handler that the screens share is let go. */
    @After
    public void leaveRooms() throws Exception {
        TestSupport.closeRoomScreens();
        TestSupport.settleRoomMedia();
        // The room handler is a singleton that all the screens share, so detaching its view keeps
        // a closed screen from being held into the next case.
        VChatRoomHandlerInstance.getInstance().attachView(null, true);
        HiGameKit.getInstance().setUser(null);
    }

    @Before
    public void setUp() throws Exception {
        // Cleaning up before the case as well clears anything a test class that ran earlier in the
        // same process left behind.
        leaveRooms();
        api = TestSupport.server();
        // The default user, who creates the rooms; cases that need another user sign in again.
        signIn("13900000214");
    }

    /** Signs in as the app holds its user: the API's and HiGameKit's. */
    private void signIn(String phone) {
        HiGameKit.getInstance().setUser(new Gson().fromJson(TestSupport.signIn(phone).get("user"), User.class));
    }

    private String createRoom(String mode) throws Exception {
        return createRoom(mode, mode + " room");
    }

    private String createRoom(String mode, String title) throws Exception {
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", mode);
        create.put("title", title);
        // Reads data.roomId from the JSON body; a body without a data object makes getAsJsonObject
        // return null and the chained call throw.
        return new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
    }

    /**
     * Up to 200 tries 50 ms apart, about ten seconds, idling the main looper each time so posted
     * callbacks run; the condition is checked once more after the loop, and the assertion fails
     * the case if it still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theVideoAndVoiceRoomsSeatTheUserWhoApplies() throws Exception {
        seatsTheApplicant(FriendVideoRoomActivity.class, "angelVideo", "13900000215");
        // Lets go of the first screen's room handler and user before the voice room is built.
        leaveRooms();
        seatsTheApplicant(FriendRoomActivity.class, "friend", "13900000216");
    }

    private void seatsTheApplicant(Class<? extends BaseRoomScreenActivity> screen, String mode, String guest) throws Exception {
        // The room is created while the default user is still signed in, and only then does the
        // guest sign in, so the screen opens for someone other than its creator.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("room_id", createRoom(mode));
        signIn(guest);
        BaseRoomScreenActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_room_title);
        // The title equals mode plus " room", the default title createRoom gives, so its appearing
        // shows that the room's data has loaded.
        await(() -> (mode + " room").contentEquals(title.getText()));

        TextView apply = activity.findViewById(R.id.btn_apply_seat);
        apply.performClick();
        await(() -> "下麦".contentEquals(apply.getText()));
        // Seat 0 belongs to the host, so the first guest seat is index 1.
        assertEquals(HiGameKit.getInstance().getCurrentUserHiID(), activity.seats.get(1).getUid());
    }

    @Test
    public void aHostIsOnInHerVideoRoomAndAfterASeatAgainAndDownMayApplyAgain() throws Exception {
        // The returned value is used as a numeric uid below, through Long.valueOf.
        String ann = TestSupport.appSignIn("13900000217");
        createRoom("angelVideo");
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class)
                .putExtra(MainTabActivity.EXTRA_TAB_INDEX, 1)).setup();
        // Enters through the tab screen, finding the room by its title "angelVideo room".
        ActivityController<FriendVideoRoomActivity> screen = FriendRoomActivityTest.enterFromTab(tabs.get(), "angelVideo room", FriendVideoRoomActivity.class);
        RoomHandler media = FriendVideoRoomActivity.getRoomPresenter(screen.get()).getRoomController();
        FrameLayout seat = ((ViewGroup) screen.get().findViewById(R.id.gl_room_seats)).getChildAt(0).findViewById(R.id.fl_seat_video);
        // Passes once the host's mic is open and the view the media handler holds for her uid is
        // the first child of seat 0's video frame.
        await(() -> media.isMicOpen() && seat.getChildAt(0) == media.getUserView(Long.valueOf(ann)));

        // 下麦, 申请上麦 (the stand-in seats her at once, on her own 主持 seat again, not a guest's), 下麦: the seat is offered again
        TextView apply = screen.get().findViewById(R.id.btn_apply_seat);
        TestSupport.tap(apply);
        await(() -> "申请上麦".contentEquals(apply.getText()));
        TestSupport.tap(apply);
        await(() -> "下麦".contentEquals(apply.getText()));
        ViewGroup seats = screen.get().findViewById(R.id.gl_room_seats);
        // Seat 0 shows her name again and seat 1 still shows only its number "1", so she did not
        // land on a guest seat.
        assertEquals(HiGameKit.getInstance().getCurrentUserName(), ((TextView) seats.getChildAt(0).findViewById(R.id.tv_seat_name)).getText().toString());
        assertEquals("1", ((TextView) seats.getChildAt(1).findViewById(R.id.tv_seat_name)).getText().toString());
        TestSupport.tap(apply);
        await(() -> "申请上麦".contentEquals(apply.getText()));
        // The screen is torn down here so that the after-hook finds no live room screen.
        screen.pause().stop().destroy();
    }

    @Test
    public void aSeatedGuestReadsOnTheSeatInTheHostsOnlineList() throws Exception {
        TestSupport.appSignIn("13900058101");
        // Created by the host, who is signed in at this point.
        String roomId = createRoom("angelVideo", "Seated Guests Video");
        // a guest enters and takes a seat from his own phone (enterRoom, applyUpSeat, which the stand-in gives at once),
        // before the host's room screen opens: no user is switched under it, nor does it wait for the seat's event
        String guest = TestSupport.signIn("13900058102").get("uid").getAsString();
        Map<String, String> enter = new HashMap<>();
        enter.put("mode", "angelVideo");
        enter.put("roomId", roomId);
        TestSupport.call(api.enterRoom(enter));
        // The same map is reused, so applyUpSeat carries the enter call's mode and roomId.
        enter.put("action", "applyUpSeat");
        api.getTasks(enter).execute();
        // The API session is switched back to the host before her screen opens.
        TestSupport.signIn("13900058101");
        ActivityController<FriendVideoRoomActivity> host = Robolectric.buildActivity(FriendVideoRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FriendVideoRoomActivity.class).putExtra("room_id", roomId)).setup();
        await(() -> "Seated Guests Video".contentEquals(((TextView) host.get().findViewById(R.id.tv_room_title)).getText())
                && host.get().getSeatMap().get(1) != null);

        // the host's touch on N人在线 opens the online list: the guest's row reads 已上麦, with no 邀请
        TestSupport.tap(host.get().findViewById(R.id.tv_online_num));
        // A one-element array lets the lambda store the dialog it finds.
        OnlineFriendListDialog[] dialog = {null};
        // Waits for the dialog fragment, its Dialog, and more than one laid-out row in the list,
        // so that both the host and the guest are listed.
        await(() -> (dialog[0] = (OnlineFriendListDialog) host.get().getSupportFragmentManager().getFragments().stream()
                .filter(OnlineFriendListDialog.class::isInstance).findFirst().orElse(null)) != null && dialog[0].getDialog() != null && ((RecyclerView) dialog[0].getDialog().findViewById(R.id.rl_mic_list)).getChildCount() > 1);
        View view = dialog[0].getDialog().getWindow().getDecorView();
        RecyclerView list = view.findViewById(R.id.rl_mic_list);
        int row = 0;
        // Finds the guest's row by uid in the adapter's data; if the guest is missing, get runs
        // past the end and throws.
        while (!guest.equals(((GuardListResponse.Infos) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(row)).uid)) {
            row++;
        }
        // findViewHolderForAdapterPosition only returns a holder for a row that is laid out.
        View guestRow = list.findViewHolderForAdapterPosition(row).itemView;
        TextView onSeat = guestRow.findViewById(R.id.tv_alread_invite);
        assertTrue(onSeat.isShown() && "已上麦".contentEquals(onSeat.getText()));
        assertFalse(guestRow.findViewById(R.id.tv_invite).isShown());
        // its title and 关闭 lie above the list; a touch on 关闭 closes it
        int[] at = new int[2], top = new int[2];
        // Each view's window y plus its height must not pass the list's top y.
        list.getLocationInWindow(top);
        for (int word : new int[]{R.id.tv_online_count, R.id.btn_close_dialog}) {
            view.findViewById(word).getLocationInWindow(at);
            assertTrue(view.findViewById(word).isShown() && at[1] + view.findViewById(word).getHeight() <= top[1]);
        }
        TestSupport.tapWord(view, "关闭");
        // Passes if the dialog is gone or no longer showing.
        assertFalse(dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        host.pause().stop().destroy();
    }

    @Test
    public void anAuctionRoomLoadsItsAuctionConfigAndExitsOnTheButton() throws Exception {
        // auctionConfig is static, so it is cleared to make the later wait pass only if this
        // screen loads the config.
        HiGameKit.auctionConfig = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonRoomActivity.class)
                .putExtra("type", "superAuction")
                .putExtra("room_id", createRoom("superAuction"));
        CommonRoomActivity activity = Robolectric.buildActivity(CommonRoomActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_room_title);
        await(() -> "superAuction room".contentEquals(title.getText()));
        await(() -> HiGameKit.auctionConfig != null);
        // Seat 0 must exist once the auction room has loaded.
        assertNotNull(activity.getSeatMap().get(0));

        activity.findViewById(R.id.btn_exit_room).performClick();
        // The exit button finishes the activity, which the wait detects through isFinishing.
        await(activity::isFinishing);
    }

    @Test
    public void aLinkOpensASuperRoomByItsModeAlone() throws Exception {
        // Cleared for the same reason as in the auction case.
        HiGameKit.auctionConfig = null;
        // as GotoUtils opens a room from a link: the room's mode, no type
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonRoomActivity.class)
                .putExtra("mode", "superAuction")
                .putExtra("room_id", createRoom("superAuction"));
        CommonRoomActivity activity = Robolectric.buildActivity(CommonRoomActivity.class, intent).setup().get();
        // With only mode given, the screen still loads the auction config.
        await(() -> HiGameKit.auctionConfig != null);

        activity.findViewById(R.id.btn_exit_room).performClick();
        await(activity::isFinishing);
    }
}
