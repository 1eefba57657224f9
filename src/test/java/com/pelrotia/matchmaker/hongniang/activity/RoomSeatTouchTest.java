/*
 * Drives three signed-in users through one room, each through their own room screen. The first
 * creates the room, the second takes an empty seat, and the third touches that occupied seat. The
 * test checks that this touch opens the gift panel naming the seated user, and that no
 * seat-application toast appears. Each sign-in replaces HiGameKit's current user, so each enter
 * call must come right after the sign-in whose screen it opens.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GiftPanelDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** A seat's 上麦 lies under the user seated there: a touch on an empty seat applies for it, a touch on a seated user acts on her. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatTouchTest {

    /**
     * Runs after the test even when it fails. It closes the room screens, settles their media and
     * clears HiGameKit's shared user, so none of this carries into the next test.
     */
    @After
    public void signOut() throws Exception {
        TestSupport.closeRoomScreens();
        TestSupport.settleRoomMedia();
        HiGameKit.getInstance().setUser(null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTouchOnASeatedUsersSeatOpensTheGiftPanelForHer() throws Exception {
        // Called before any sign-in; the ApiService it returns is not kept here.
        TestSupport.server();
        TestSupport.appSignIn("13900048301");
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("mode", "maker");
        // Reads data.roomId from the createRoom reply; a reply lacking data or roomId fails the
        // test with an exception here.
        String roomId = new Gson().fromJson(TestSupport.server().getTasks(create).execute().body(), JsonObject.class)
                .getAsJsonObject("data").get("roomId").getAsString();
        // The creator enters the room first; the screen returned is not needed again.
        enter(roomId);
        // Mia enters Ann's room and touches an empty seat's 上麦: she is seated there
        TestSupport.appSignIn("13900048302");
        String mia = HiGameKit.getInstance().getCurrentUserName();
        RoomActivity miaRoom = enter(roomId);
        // Both permissions are granted before the seat tap, so the tap runs with them already
        // held.
        shadowOf(miaRoom.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TestSupport.tap(miaRoom.findViewById(R.id.video_view_man_empty));
        // seatOf returns null until one of the two occupied-seat windows shows the second user's
        // name.
        await(() -> seatOf(miaRoom, mia) != null);
        // Bob enters and touches Mia's seat: the gift panel opens, to be sent to her, and Bob applies for no seat
        TestSupport.appSignIn("13900048303");
        RoomActivity bobRoom = enter(roomId);
        shadowOf(bobRoom.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The third user's screen must show the seated user before the tap; until then seatOf
        // returns null and there is no seat to touch.
        await(() -> seatOf(bobRoom, mia) != null);
        // Clears earlier toasts so the final assertion sees only toasts shown after this tap.
        ShadowToast.reset();
        TestSupport.tap(seatOf(bobRoom, mia));
        View[] panel = {null};
        // Polls the fragments for a GiftPanelDialogFragment whose view exists. The view is stored
        // in a one-element array because the lambda cannot assign a local variable.
        await(() -> (panel[0] = bobRoom.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftPanelDialogFragment && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null)) != null);
        ArrayList<View> named = new ArrayList<>();
        // findViewsWithText appends to named, so the list grows across polls. The wait ends once
        // any view in the panel contains the seated user's name.
        await(() -> {
            panel[0].findViewsWithText(named, mia, View.FIND_VIEWS_WITH_TEXT);
            return !named.isEmpty();
        });
        // A seat application would show this toast; its absence shows the touch acted on the
        // seated user instead.
        assertFalse(ShadowToast.showedToast("上麦申请成功"));
    }

    /** The seat window that shows that user, or null. */
    private static View seatOf(RoomActivity room, String name) {
        // Only the man and woman seat windows are checked. A seat matches only when it is shown
        // and its name label equals the name exactly.
        for (int id : new int[]{R.id.video_view_man, R.id.video_view_feman}) {
            View seat = room.findViewById(id);
            if (seat.isShown() && name.contentEquals(((TextView) seat.findViewById(R.id.tv_view_name)).getText())) {
                return seat;
            }
        }
        return null;
    }

    /**
     * Opens a room screen for the current user and waits until the room id label reads ID followed
     * by the id, for example ID123 for room 123.
     */
    private static RoomActivity enter(String roomId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomActivity.class).putExtra("room_id", roomId);
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, intent).setup().get();
        TextView roomIdView = room.findViewById(R.id.tv_room_id);
        await(() -> ("ID" + roomId).contentEquals(roomIdView.getText()));
        return room;
    }
}
