package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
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
import com.pelrotia.matchmaker.start.AppSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** A guest enters a matchmaker's room by its id, stays in it, chats there and leaves; a member's chat shows in another member's room. */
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

    @Test
    public void aMembersChatShowsInAnotherMembersRoom() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900000311");
        TestSupport.signIn("13900000312");
        TestSupport.signInByApp("13900000311");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        // Bob, on his phone, enters Ann's room
        TestSupport.signInByApp("13900000312");
        User bob = HiGameKit.getInstance().getUser();
        RecyclerView bobMessages = enter(roomId).findViewById(R.id.list_one);

        // Ann, on her phone, writes in it
        TestSupport.signInByApp("13900000311");
        RoomActivity annRoom = enter(roomId);
        ((EditText) annRoom.findViewById(R.id.et_text)).setText("大家好");
        annRoom.findViewById(R.id.send_btn).performClick();
        // what reaches Bob's phone is shown there, with Bob its user
        HiGameKit.getInstance().setUser(bob);
        await(() -> {
            bobMessages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            bobMessages.layout(0, 0, 480, 4000);
            return AppSession.texts(bobMessages).stream().anyMatch(text -> text.contains("大家好"));
        });
    }

    private static RoomActivity enter(String roomId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room_id", roomId);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        TextView roomIdView = room.findViewById(R.id.tv_room_id);
        await(() -> ("ID" + roomId).contentEquals(roomIdView.getText()));
        return room;
    }
}
