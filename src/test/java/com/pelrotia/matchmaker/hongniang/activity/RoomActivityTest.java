package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** A guest enters a matchmaker's room by its id, stays in it, chats there and leaves. */
@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {

    @After
    public void signOut() throws Exception {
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
}
