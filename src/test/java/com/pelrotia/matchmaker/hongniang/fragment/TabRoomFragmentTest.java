/*
 * Checks the room tab against rooms on the test server, both as a bare fragment and inside the
 * main screen. setUp gives each test a server and a signed-in user. The first test opens a room
 * with the createRoom task, attaches the fragment, waits for the list and scans the laid-out cards
 * for the new title. The second test saves login data into HiGameKit, opens MainTabActivity on tab
 * index 1, taps the first card and checks the room screen started and the room id passed to it.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import org.robolectric.RuntimeEnvironment;

import com.pelrotia.matchmaker.bean.RoomCenterResponse;
import com.pelrotia.matchmaker.hongniang.adapter.FriendRoomAdapter;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;


import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertTrue;

/** The room tab lists the rooms that the server stand-in has open, one card a room; a tapped card enters its room. */
@RunWith(RobolectricTestRunner.class)
public class TabRoomFragmentTest {
    /**
     * Service for the test server, set again in setUp.
     */
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
        TestSupport.signIn("13700000001");
    }

    @Test
    public void listsTheOpenRooms() throws Exception {
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("title", "Evening talk");
        // execute runs the call at once, so the room exists before the fragment's first load.
        api.getTasks(create).execute();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabRoomFragment fragment = new TabRoomFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_list_home);
        // Waits for at least one card; the count can be higher because the server lists other
        // rooms too.
        await(() -> list.getAdapter().getItemCount() >= 1);
        // Zero specs and a 1080 by 1920 layout create the child views scanned below; cards past
        // that height get no child view and are not scanned.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The stand-in server also lists its seeded rooms, so the new room's card is looked up.
        boolean shown = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_item_title);
            // A child without the title view gives null and is skipped; |= keeps the flag true
            // once any card matches.
            shown |= title != null && "Evening talk".equals(title.getText().toString());
        }
        assertTrue(shown);
    }

    @Test
    public void aTappedCardEntersItsRoom() throws Exception {
        // This sign-in comes after the one in setUp, so the main screen runs as the second user,
        // whose login data is saved in HiGameKit.
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13700000002"), LoginBean.class));
        // the main screen's rooms tab
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra(MainTabActivity.EXTRA_TAB_INDEX, 1);
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, main).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list_home);
        await(() -> list.getAdapter().getItemCount() >= 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first item's room id is read before the tap; it must match the id that the started
        // room screen receives.
        String roomId = ((RoomCenterResponse.Room) ((FriendRoomAdapter) list.getAdapter()).getData().get(0)).roomid;
        // a tap within 500 ms of the last one (another test's) is dropped
        Thread.sleep(600);
        // Child 0 is taken to be the card of data item 0, whose id was read above.
        list.getChildAt(0).performClick();
        // The start may be posted, so the test waits using peek, which leaves the intent queued
        // for the read below.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent room = shadowOf(activity).getNextStartedActivity();
        // isRoomClass accepts any room screen class that the tap may choose, so the test does not
        // pin a single class.
        assertTrue(RoomGotoUtils.INSTANCE.isRoomClass(room.getComponent().getClassName()));
        assertEquals(roomId, room.getStringExtra("room_id"));
    }
}
