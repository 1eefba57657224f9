/*
 * Exercises the profile card dialog in Robolectric against the ApiService returned by
 * TestSupport.server(). The first test signs in a guest and then a host, creates a maker-mode room
 * through getTasks, and has the host promote the guest from the card's settings menu. The second
 * enters that kind of room as two users through RoomActivity and sends a tap to the card's window
 * at the point where the room ID shows. The helpers open, enter and card block through
 * TestSupport.await until the UI reaches the state the tests read. closeRooms runs after each test
 * to close room screens and settle room media before the next test.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.RoomActivity;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The host opens a guest's profile card in the room and makes the guest a manager (主持人); a touch above a card closes it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCardDialogTest {

    /**
     * JUnit runs this after every test, including failed ones, so the next test does not start
     * with the previous test's room screens and media still open.
     */
    @After
    public void closeRooms() throws Exception {
        TestSupport.closeRoomScreens();
        TestSupport.settleRoomMedia();
    }

    /**
     * Creates a card for the guest and waits until its dialog exists and its sheetContentLayout is
     * visible, checking for null first because getDialog() has no dialog until the fragment
     * creates one; returns that dialog so callers can look up its views.
     */
    private static Dialog open(FragmentActivity activity, String roomId, String guest, String host) throws InterruptedException {
        ProfileCardDialog card = ProfileCardDialog.newInstance(roomId, guest, host);
        card.show(activity.getSupportFragmentManager());
        TestSupport.await(() -> card.getDialog() != null && card.getDialog().findViewById(R.id.sheetContentLayout).getVisibility() == View.VISIBLE);
        return card.getDialog();
    }

    @Test
    public void theHostMakesAGuestAManager() throws Exception {
        ApiService api = TestSupport.server();
        // Only the guest's uid is needed, so it is read straight from the sign-in JSON; the host
        // signs in after the guest, and its LoginBean is saved through HiGameKit before the room
        // is created.
        String guest = TestSupport.signIn("13900008181").get("uid").getAsString();
        LoginBean host = new Gson().fromJson(TestSupport.signIn("13900008182"), LoginBean.class);
        HiGameKit.saveLoginData(host);
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        // The response body is parsed as JSON, and the room ID is taken from its data object.
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog card = open(activity, roomId, guest, host.uid);
        // The settings button opens a separate menu dialog, and ShadowDialog.getLatestDialog()
        // returns it because it is the most recently shown dialog.
        card.findViewById(R.id.tv_setting_card).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Clicks every item whose text is 设为主持; if no item matches, nothing is clicked and the
        // await below is never met.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("设为主持".equals(String.valueOf(menu.getAdapter().getItem(i)))) {
                menu.performItemClick(null, i, i);
            }
        }
        // The role label changes only after the promotion request completes, so the test polls for
        // it instead of reading it at once.
        TestSupport.await(() -> "主持人".contentEquals(((TextView) card.findViewById(R.id.tv_room_admin)).getText()));
        // the same card's menu now offers to revoke the role, no longer to give it
        card.findViewById(R.id.tv_setting_card).performClick();
        // The menu is looked up again after the second click so that it reads the newly built
        // menu, not the one from the first click.
        ListView after = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < after.getAdapter().getCount(); i++) {
            items.add(String.valueOf(after.getAdapter().getItem(i)));
        }
        // The item list is the assertion message, so a failure shows what the menu actually
        // offered.
        assertTrue(items.toString(), items.contains("解除主持") && !items.contains("设为主持"));
        // the card opened again reads the guest's role from the room's managers
        TextView role = open(activity, roomId, guest, host.uid).findViewById(R.id.tv_room_admin);
        assertEquals("主持人", role.getText().toString());
    }

    @Test
    public void aTouchAboveTheCardClosesIt() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.appSignIn("13900048401");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        String roomId = new Gson().fromJson(api.getTasks(create).execute().body(), JsonObject.class).getAsJsonObject("data").get("roomId").getAsString();
        RoomActivity annRoom = enter(roomId);
        // Bob enters Ann's room and writes in it
        TestSupport.appSignIn("13900048402");
        // The name is read while Bob is the current user; his chat row shows it followed by ": ",
        // which is the text matched below.
        String bobName = HiGameKit.getInstance().getCurrentUserName();
        RoomActivity bobRoom = enter(roomId);
        ((EditText) bobRoom.findViewById(R.id.et_text)).setText("你好");
        bobRoom.findViewById(R.id.send_btn).performClick();
        // Ann touches his name in her room's chat: his card opens
        TestSupport.appSignIn("13900048401");
        // Ann is signed in again before her room's chat is searched for Bob's row.
        RecyclerView messages = annRoom.findViewById(R.id.list_one);
        View[] name = {null};
        TestSupport.await(() -> {
            // Measures and lays out the list on every poll so that rows for messages arriving
            // between polls become child views; the 4000-pixel height leaves room for all of them.
            messages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            messages.layout(0, 0, 480, 4000);
            for (int i = 0; i < messages.getChildCount(); i++) {
                TextView sender = messages.getChildAt(i).findViewById(R.id.tv_room_message_name);
                // The one-element array lets the lambda keep a result; a matching row replaces it,
                // and a non-matching row keeps the earlier one.
                name[0] = (bobName + ": ").contentEquals(sender.getText()) ? sender : name[0];
            }
            return name[0] != null;
        });
        name[0].performClick();
        // isShown is true only when the view and all its ancestors are visible, so this waits
        // until the card is actually on screen.
        TestSupport.await(() -> card(annRoom) != null && card(annRoom).findViewById(R.id.sheetContentLayout).isShown());
        assertTrue(card(annRoom).findViewById(R.id.fl_btn_at).isShown()); // Bob is in the room: he can be mentioned
        // a touch on the room's ID, which shows above the card, reaches the card's window there and closes it
        View seen = annRoom.findViewById(R.id.tv_room_id);
        int[] at = new int[2];
        seen.getLocationOnScreen(at);
        // This is the centre of the room ID in screen coordinates.
        float x = at[0] + seen.getWidth() / 2f, y = at[1] + seen.getHeight() / 2f;
        View top = card(annRoom).getWindow().getDecorView();
        // Subtracts the decor view's screen position because dispatchTouchEvent takes view-local
        // coordinates: a centre at (240, 300) with the decor view at (0, 200) becomes (240, 100).
        top.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time, and the UP comes 50 ms after the DOWN at the same
        // point, so the pair forms a single tap.
        top.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0));
        top.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0));
        TestSupport.await(() -> card(annRoom) == null);
        // The tap must close only the card; the room activity stays open.
        assertFalse(annRoom.isFinishing());
    }

    /** The room's profile card while it shows, or null. */
    private static Dialog card(RoomActivity room) {
        // Returns the first fragment in the room that is a ProfileCardDialog whose dialog exists
        // and is showing; a dismissed card therefore gives null.
        return room.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProfileCardDialog && ((ProfileCardDialog) f).getDialog() != null
                && ((ProfileCardDialog) f).getDialog().isShowing()).map(f -> ((ProfileCardDialog) f).getDialog()).findFirst().orElse(null);
    }

    private static RoomActivity enter(String roomId) throws InterruptedException {
        // The room to enter is passed as the room_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room_id", roomId);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        TextView roomIdView = room.findViewById(R.id.tv_room_id);
        // Waits until the room ID label reads "ID" followed by the room ID, which shows that this
        // room has loaded.
        TestSupport.await(() -> ("ID" + roomId).contentEquals(roomIdView.getText()));
        return room;
    }
}
