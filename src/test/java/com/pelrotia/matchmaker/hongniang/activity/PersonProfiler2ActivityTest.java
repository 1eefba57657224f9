package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.net.request.ApiService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On another user's profile the call button likes them first, then opens the chat that starts a voice
 * call; the badge of a user in a room enters that room.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonProfiler2ActivityTest {

    @Test
    public void theCallButtonOpensTheChatWithAVoiceCall() throws Exception {
        TestSupport.server();
        String her = TestSupport.signIn("13900000901").get("uid").getAsString();
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13900000902"), LoginBean.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", her);
        PersonProfiler2Activity profile = Robolectric.buildActivity(PersonProfiler2Activity.class, intent).setup().get();
        TestSupport.await(() -> profile.userProfile != null);
        TestSupport.tap(profile.findViewById(R.id.ll_send_call));
        TestSupport.await(() -> profile.followState == 1);
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(her, chat.getStringExtra("userProfileId"));
        assertEquals("1", chat.getStringExtra("autoAudioTelephone"));
    }

    @Test
    public void theInRoomBadgeEntersTheRoom() throws Exception {
        ApiService api = TestSupport.server();
        String host = TestSupport.signIn("13900000903").get("uid").getAsString();
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "friend");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13900000904"), LoginBean.class));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", host);
        PersonProfiler2Activity profile = Robolectric.buildActivity(PersonProfiler2Activity.class, intent).setup().get();
        TestSupport.await(() -> profile.userProfile != null);
        // a tap within 500 ms of the last one (another test's) is dropped
        Thread.sleep(600);
        profile.findViewById(R.id.iv_in_room).performClick();
        TestSupport.await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent room = shadowOf(profile).getNextStartedActivity();
        assertEquals(FriendRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(roomId, room.getStringExtra("room_id"));
    }
}
