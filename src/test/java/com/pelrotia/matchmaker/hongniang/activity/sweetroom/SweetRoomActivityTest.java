/*
 * Holds two scenarios, each of which creates a room through getTasks with action createRoom
 * against the server from TestSupport.server(). The first signs in a host and a buyer and plants
 * the buyer's coins by reflection on the server state. It then clicks the host's row in the voice
 * match list, has the web page's bridge pick a gift and follows the started intents: the sweet
 * room with its timer, then, after three gifts and a hang-up, the end screen and its text. The
 * second reports Bluetooth as unsupported and checks that the speaker button moves output off the
 * external speaker.
 */
package com.pelrotia.matchmaker.hongniang.activity.sweetroom;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceMatchListActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.start.AppSession;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.ApiStandIn;
import standin.server.ApiState;
import talvetra.com.mklibrary.core.base.ui.MKWebView;

/** A date bought from the voice match list opens the sweet room with the time the server gave; hanging up opens the end screen with the server's figures of the date. */
@RunWith(RobolectricTestRunner.class)
public class SweetRoomActivityTest {

    @Test
    public void aDateBoughtFromTheVoiceMatchListShowsItsTimeAndEndsWithTheServersFigures() throws Exception {
        ApiService api = TestSupport.server();
        String host = TestSupport.appSignIn("13900000431");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "superAuctionV2");
        // The room is created as the host, the user appSignIn has just made current; its id must
        // match the room that the purchase later opens.
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        String buyer = TestSupport.appSignIn("13900000432");
        // the buyer's 50 hearts, as a paid recharge leaves them (payment answers unpaid here)
        Field kept = ApiState.class.getDeclaredField("coins");
        // The coins map is a private field, and setAccessible lets the test write into the same
        // map the server later debits, as the check for 30 further down shows.
        kept.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> coins = (Map<String, Integer>) kept.get(ApiStandIn.start().state());
        coins.put(buyer, 50);

        // the host's row offers a date in her room, and its page picks the date's gift (the page's script calls the bridge)
        VoiceMatchListActivity list = Robolectric.buildActivity(VoiceMatchListActivity.class).setup().get();
        RecyclerView users = list.binding.recyclerView;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) users.getAdapter();
        // The adapter fills only after the list's request answers, so the search below waits until
        // data is present.
        await(() -> !adapter.getData().isEmpty());
        List<?> rows = adapter.getData();
        int position = 0;
        // The scan has no bound, so a host missing from the list ends in an
        // IndexOutOfBoundsException rather than in clicking a wrong row.
        while (!host.equals(((HomeUserResponse.UserResponse) rows.get(position)).uid)) {
            position++;
        }
        users.scrollToPosition(position); // the list holds every user the earlier tests made
        // An exact measure and layout of 480 by 20000 pixels makes RecyclerView bind the rows, so
        // findViewHolderForAdapterPosition returns a holder for the scrolled-to position instead
        // of null.
        users.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        users.layout(0, 0, 480, 20000);
        View call = users.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_call_buyroom);
        assertEquals(View.VISIBLE, call.getVisibility());
        call.performClick();
        MomoMKWebActivity web = Robolectric.buildActivity(MomoMKWebActivity.class, TestSupport.nextStarted(list, MomoMKWebActivity.class)).setup().get();
        // The object registered under MKWebView.JS_INTERFACE is the bridge a page script calls, so
        // calling it directly acts as the page would.
        MKWebView page = (MKWebView) shadowOf(web.getWebView()).getJavascriptInterface(MKWebView.JS_INTERFACE);
        // The payload names the host as partner with price 20 and time 120; the assertion needs
        // the bridge's call to return true.
        assertTrue(page.call("notice", "choseSweetRoomGift",
                "{\"remoteUid\":\"" + host + "\",\"giftId\":\"2\",\"price\":\"20\",\"category\":\"1\",\"pageType\":\"outerEnterRoom\",\"time\":\"120\"}"));

        // the gift costs 20 hearts, and the server's 52101 event opens the room with the two minutes it bought
        Intent date = TestSupport.nextStarted(list, SweetRoomActivity.class);
        assertEquals(roomId, date.getStringExtra(SweetRoomActivity.EXTRA_ROOM_ID));
        // Worked check: the 50 planted hearts less the gift price of 20 leave 30, so the purchase
        // was charged exactly once.
        assertEquals(Integer.valueOf(30), coins.get(buyer));
        ActivityController<SweetRoomActivity> screenController = Robolectric.buildActivity(SweetRoomActivity.class, date).setup();
        SweetRoomActivity room = screenController.get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0);
        // The root layout's second child is the timer: 120 seconds reads 00:02:00, and the pattern
        // also accepts 00:01:5x because a few seconds may pass before the check.
        assertTrue(((TextView) screen.getChildAt(1)).getText().toString().matches("00:(02:00|01:5\\d)"));
        // The room info loads after the screen is shown, and the gifts and the hang-up wait until
        // it is there.
        await(() -> room.getRoomInfo() != null);

        // the host gives the buyer three gifts in the room
        TestSupport.signIn("13900000431");
        // The gifts go from the host to the buyer, with the room as scene, straight through the
        // gift service; signing back in as the buyer afterwards makes the hang-up below run as the
        // buyer.
        Map<String, Object> send = new HashMap<>();
        send.put("remote_id", buyer);
        send.put("gift_id", "1");
        send.put("num", 3);
        send.put("scene_id", roomId);
        TestSupport.call(ApiHelper.getGiftService().sendGift(send));
        TestSupport.signIn("13900000432");

        // 挂断
        screen.getChildAt(5).performClick();
        Intent end = TestSupport.nextStarted(room, SweetRoomEndActivity.class);
        // The end intent carries the server's figures as strings, and the same 30 and 3 must then
        // appear together in the end screen's text.
        assertEquals("30", end.getStringExtra("datingGiftMoneyIntegral"));
        assertEquals("3", end.getStringExtra("datingGiftMoney"));
        SweetRoomEndActivity summary = Robolectric.buildActivity(SweetRoomEndActivity.class, end).setup().get();
        // AppSession.texts gathers the window's texts; the combined line appears only once the end
        // screen has loaded its figures, so it is awaited.
        await(() -> AppSession.texts(summary.getWindow().getDecorView()).contains("30积分(3元)"));
        screenController.pause().stop().destroy();
    }

    @Test
    public void theSpeakerButtonSwitchesToTheEarpieceOnADeviceWithoutBluetooth() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900060401");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "superAuctionV2");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        // Robolectric's Bluetooth adapter now reports no Bluetooth support, which is the device
        // case this test names.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);

        Intent date = new Intent(RuntimeEnvironment.getApplication(), SweetRoomActivity.class).putExtra(SweetRoomActivity.EXTRA_ROOM_ID, roomId);
        ActivityController<SweetRoomActivity> screenController = Robolectric.buildActivity(SweetRoomActivity.class, date).setup();
        SweetRoomActivity room = screenController.get();
        await(() -> room.getRoomInfo() != null);
        ViewGroup screen = (ViewGroup) ((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0);
        // 扬声器
        screen.getChildAt(4).performClick();
        assertFalse(room.getSpeakerExternal());
        // 挂断
        screen.getChildAt(5).performClick();
        // The hang-up must still start the end screen before the room's controller is destroyed.
        TestSupport.nextStarted(room, SweetRoomEndActivity.class);
        screenController.pause().stop().destroy();
    }
}
