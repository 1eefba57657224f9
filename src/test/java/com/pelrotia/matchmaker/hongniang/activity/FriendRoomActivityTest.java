package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static com.pelrotia.matchmaker.TestSupport.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A friend room opened by its id enters the room through the room API and shows its seats. */
@RunWith(RobolectricTestRunner.class)
public class FriendRoomActivityTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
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
}
