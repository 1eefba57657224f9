package com.pelrotia.matchmaker.hongniang.activity.sweetroom;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.start.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** A sweet room shows the time bought as the server gave it; hanging up opens the end screen with the server's figures of the date. */
@RunWith(RobolectricTestRunner.class)
public class SweetRoomActivityTest {

    @Test
    public void hangingUpShowsTheServersFiguresOfTheDate() throws Exception {
        ApiService api = TestSupport.server();
        String buyer = TestSupport.signIn("13900000432").get("uid").getAsString();
        MainTabActivity tabs = TestSupport.signInByApp("13900000431");
        String host = HiGameKit.getInstance().getCurrentUserHiID();
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "superAuctionV2");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();

        // the date bought (the server's 52101 event names its room and its ten minutes)
        SweetRoomActivity.start(tabs, roomId, buyer, 600L, "superAuctionV2", host, "voice_match");
        ActivityController<SweetRoomActivity> screenController = Robolectric.buildActivity(SweetRoomActivity.class, TestSupport.nextStarted(tabs, SweetRoomActivity.class)).setup();
        SweetRoomActivity room = screenController.get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) room.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) screen.getChildAt(1)).getText().toString().matches("00:(10:00|09:5\\d)"));
        await(() -> room.getRoomInfo() != null);

        // the buyer gives the host three gifts in the room
        TestSupport.signIn("13900000432");
        Map<String, Object> send = new HashMap<>();
        send.put("remote_id", host);
        send.put("gift_id", "1");
        send.put("num", 3);
        send.put("scene_id", roomId);
        TestSupport.call(ApiHelper.getGiftService().sendGift(send));
        TestSupport.signIn("13900000431");

        // 挂断
        screen.getChildAt(5).performClick();
        Intent end = TestSupport.nextStarted(room, SweetRoomEndActivity.class);
        assertEquals("30", end.getStringExtra("datingGiftMoneyIntegral"));
        assertEquals("3", end.getStringExtra("datingGiftMoney"));
        SweetRoomEndActivity summary = Robolectric.buildActivity(SweetRoomEndActivity.class, end).setup().get();
        await(() -> AppSession.texts(summary.getWindow().getDecorView()).contains("30积分(3元)"));
        screenController.pause().stop().destroy();
    }
}
