/*
 * Drives an auction room screen end to end against the test server that `TestSupport.server()`
 * returns. Each test signs accounts in and out through `HiGameKit` and `TestSupport`, so the
 * current user shifts between steps. A host creates a room, a second account takes seat 1, and the
 * auction content is set either through `SetAuctionContentDialog` or straight through
 * `saleStageChange`. A third account then opens the room, taps seat 1 and sends the gift from
 * `AuctionGiftDialog`. The checks wait on the `tv_auction_name` line for the content and the
 * bidder's name. The teardown closes every room screen and clears the room handler and the user,
 * so that the next test starts bare.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.dialogfragment.AuctionGiftDialog;
import com.pelrotia.matchmaker.hongniang.dialogfragment.SetAuctionContentDialog;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * An auction room: the host sets what a seated guest auctions, another user bids with the auction's gift, and the host sees the bid;
 * on a phone, the bid dialog's 送礼 places the bid.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonRoomActivityTest {
    /**
     * Assigned at the start of each test from `TestSupport.server()`, and used by `call` and the
     * direct API calls, so `call` must not run before that assignment.
     */
    private ApiService api;

    @After
    public void leaveRooms() throws Exception {
        // Room screens opened by a test are closed before the shared singletons are reset.
        // Otherwise a still-open room could keep reporting to the handler after it is cleared.
        TestSupport.closeRoomScreens();
        VChatRoomHandlerInstance.getInstance().attachView(null, true);
        HiGameKit.getInstance().setUser(null);
    }

    /**
     * Signs the phone in on the server and makes the returned `user` object the app's current
     * user, so screens opened next act as that account.
     */
    private void signIn(String phone) {
        HiGameKit.getInstance().setUser(new Gson().fromJson(TestSupport.signIn(phone).get("user"), User.class));
    }

    /**
     * Every call goes through `getTasks` in the `superAuction` mode and returns only the
     * response's `data` object. For `createRoom` the room id is passed empty, and the new id is
     * read from `data.roomId`.
     */
    private JsonObject call(String action, String roomId) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("mode", "superAuction");
        map.put("title", "superAuction room");
        map.put("roomId", roomId);
        return new Gson().fromJson(api.getTasks(map).execute().body(), JsonObject.class).getAsJsonObject("data");
    }

    /**
     * Waits until seat 1 is filled and the auction config has loaded, so callers can read the seat
     * map and tap seat 1 at once.
     */
    private CommonRoomActivity open(String roomId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonRoomActivity.class)
                .putExtra("type", "superAuction").putExtra("room_id", roomId);
        CommonRoomActivity room = Robolectric.buildActivity(CommonRoomActivity.class, intent).setup().get();
        await(() -> room.getSeatMap().get(1) != null && HiGameKit.auctionConfig != null);
        return room;
    }

    /**
     * The one-element array lets the polling lambda hand its find back out. When several fragments
     * match, the last one with a view wins.
     */
    private static <T extends Fragment> T dialog(CommonRoomActivity room, Class<T> type) throws Exception {
        Object[] found = {null};
        await(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Seat numbers are child indexes of the seat grid, so seat 1 is the grid's second child.
     */
    private static void tapSeat(CommonRoomActivity room, int seat) {
        ((ViewGroup) room.findViewById(R.id.gl_room_seats)).getChildAt(seat).performClick();
    }

    @Test
    public void theHostSetsAnAuctionAndAGuestsBidReachesIt() throws Exception {
        // The seller signs in first only to capture their id. The host then creates the room, and
        // the seller takes a seat in it.
        api = TestSupport.server();
        signIn("13900000602");
        String seller = HiGameKit.getInstance().getCurrentUserHiID();
        signIn("13900000601");
        String roomId = call("createRoom", "").get("roomId").getAsString();
        signIn("13900000602");
        call("applyUpSeat", roomId);

        signIn("13900000601");
        CommonRoomActivity host = open(roomId);
        assertEquals(seller, host.getSeatMap().get(1).getUid());
        tapSeat(host, 1);
        SetAuctionContentDialog set = dialog(host, SetAuctionContentDialog.class);
        RecyclerView contents = set.getView().findViewById(R.id.rl_tag_auction);
        // A detached RecyclerView creates no view holders until it is measured and laid out by
        // hand. Without this, `findViewHolderForAdapterPosition(0)` would return null.
        contents.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        contents.layout(0, 0, 480, 800);
        contents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tag_name).performClick();
        set.getView().findViewById(R.id.tv_btn_positive).performClick();
        // The toast 设置成功 is the only sign the content was saved. The host's screen is finished
        // only after it appears.
        await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        host.finish();

        signIn("13900000603");
        String bidder = HiGameKit.getInstance().getCurrentUserName();
        // A third account opens the room as a guest and must see the content the host set before
        // it can bid on it.
        CommonRoomActivity guest = open(roomId);
        TextView auction = guest.findViewById(R.id.tv_auction_name);
        await(() -> auction.getVisibility() == View.VISIBLE && auction.getText().toString().startsWith("拍卖：唱一首歌"));
        tapSeat(guest, 1);
        // Seat 1 holds the seller, so tapping it as a guest opens the gift dialog, whose positive
        // button places the bid.
        dialog(guest, AuctionGiftDialog.class).getView().findViewById(R.id.tv_btn_positive).performClick();
        await(() -> auction.getText().toString().contains("出价：" + bidder));
        guest.finish();

        signIn("13900000601");
        // The host reopens the room and must see both the bid and the content, which shows both
        // came back from the server.
        TextView hostView = open(roomId).findViewById(R.id.tv_auction_name);
        await(() -> hostView.getText().toString().contains("出价：" + bidder));
        assertTrue(hostView.getText().toString().startsWith("拍卖：唱一首歌"));
    }

    /**
     * The config qualifiers give a phone-sized screen of 360 by 640 dp.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theBidDialogsSendGiftPlacesABid() throws Exception {
        api = TestSupport.server();
        String seller = TestSupport.appSignIn("13900048305");
        TestSupport.appSignIn("13900048304");
        String roomId = call("createRoom", "").get("roomId").getAsString();
        TestSupport.appSignIn("13900048305");
        call("applyUpSeat", roomId);
        TestSupport.appSignIn("13900048304");
        // The host sets the content directly through the API, so only the bid path goes through
        // the UI here.
        api.saleStageChange(roomId, seller, "唱一首歌").blockingFirst();

        // Bob enters, touches the seller's seat and the bid dialog's 送礼
        TestSupport.appSignIn("13900048306");
        String bidder = HiGameKit.getInstance().getCurrentUserName();
        CommonRoomActivity room = open(roomId);
        TextView auction = room.findViewById(R.id.tv_auction_name);
        await(() -> auction.getText().toString().startsWith("拍卖：唱一首歌"));
        // `TestSupport.tap` is used here rather than `performClick`, for both the seat and the
        // dialog button.
        TestSupport.tap(((ViewGroup) room.findViewById(R.id.gl_room_seats)).getChildAt(1));
        TestSupport.tap(dialog(room, AuctionGiftDialog.class).getView().findViewById(R.id.tv_btn_positive));
        await(() -> auction.getText().toString().contains("出价：" + bidder));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aBidChangesTheSellersAuctionLine() throws Exception {
        api = TestSupport.server();
        TestSupport.appSignIn("13900049301");
        String roomId = call("createRoom", "").get("roomId").getAsString();
        String seller = TestSupport.appSignIn("13900049302");
        call("applyUpSeat", roomId);
        // Ann sits in the room when its host sets what she auctions: her line shows it
        CommonRoomActivity annRoom = open(roomId);
        TextView annLine = annRoom.findViewById(R.id.tv_auction_name);
        // Only the server session switches to the host for the API call. The seller's open screen
        // keeps running.
        TestSupport.signIn("13900049301");
        api.saleStageChange(roomId, seller, "唱一首歌").blockingFirst();
        await(() -> annLine.isShown() && annLine.getText().toString().startsWith("拍卖：唱一首歌"));
        // Bob enters and bids by the bid dialog's 送礼: Ann's line shows his bid
        TestSupport.appSignIn("13900049303");
        String bidder = HiGameKit.getInstance().getCurrentUserName();
        // A second room screen for the bidder runs alongside the seller's. The final wait reads
        // the seller's line, not the bidder's.
        CommonRoomActivity bobRoom = open(roomId);
        TestSupport.tap(((ViewGroup) bobRoom.findViewById(R.id.gl_room_seats)).getChildAt(1));
        TestSupport.tap(dialog(bobRoom, AuctionGiftDialog.class).getView().findViewById(R.id.tv_btn_positive));
        await(() -> annLine.getText().toString().contains("出价：" + bidder));
    }
}
