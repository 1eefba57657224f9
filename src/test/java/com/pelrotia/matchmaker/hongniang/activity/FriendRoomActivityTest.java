package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import standin.server.ApiStandIn;

/** A friend room opened by its id enters the room through the room API and shows its seats. */
@RunWith(RobolectricTestRunner.class)
public class FriendRoomActivityTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        api = ApiHelper.getApiService();
    }

    private <T> JsonObject call(io.reactivex.Observable<com.pelrotia.matchmaker.net.response.BaseResponse<T>> call) {
        return new Gson().toJsonTree(call.compose(ResponseTransformer.<T>handleResult()).blockingFirst()).getAsJsonObject();
    }

    @Test
    public void entersTheRoomAndShowsItsHostSeat() throws Exception {
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13900000001");
        JsonObject login = call(api.oneKeyLogin(phone, "token", true));
        ApiHelper.getInstance().setParamWhenUserChanged(login.get("user"));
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
        for (int i = 0; i < 100 && !room.get("roomName").getAsString().contentEquals(title.getText()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(room.get("roomName").getAsString(), title.getText().toString());
        assertEquals(login.get("uid").getAsString(), activity.getSeatArray().get(0).getUid());
        assertTrue(activity.getReportChatJson().isEmpty());
    }
}
