/*
 * Builds a FriendView seat in code, fills it with a seated user's info and checks three things. A
 * click posts a RoomMessageEvent on the default EventBus, setStartValue shortens large numbers,
 * and setMicSwitch(false) shows the close_mic icon. The test class subscribes to the bus itself to
 * catch the event.
 */
package com.pelrotia.matchmaker.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A seat of the friend room: a tap on a seated user asks for their card, and the seat's value reads short. */
@RunWith(RobolectricTestRunner.class)
public class FriendViewTest {
    /**
     * Set by onRoomMessage, and null until an event is delivered.
     */
    private RoomMessageEvent received;

    @Subscribe
    public void onRoomMessage(RoomMessageEvent event) {
        received = event;
    }

    @Test
    public void tapOnSeatedUserAsksForTheirCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FriendView seat = new FriendView(activity, null); // as its layouts inflate it
        RoomResponse.RoomSeatInfosBean user = new RoomResponse.RoomSeatInfosBean();
        user.setUid("42");
        user.setName("Lin");
        user.setSex("2");
        seat.setSeatInfo(user);

        // Registered only around the click, and removed in finally, so a failing click leaves no
        // subscriber on the shared default bus. The default posting mode delivers on the posting
        // thread, so received is set before performClick returns.
        EventBus.getDefault().register(this);
        try {
            seat.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("10000002", received.getEventid());
        assertEquals("42", received.getId());

        seat.setStartValue("12345");
        // 12345 ÷ 10000 = 1.2345, which is shown with one decimal as 1.2 followed by the
        // ten-thousands sign.
        assertEquals("1.2万", ((TextView) seat.findViewById(R.id.tv_start_value)).getText().toString());
    }

    @Test
    public void muteBeforeVoiceAnimationShowsMuteIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FriendView seat = new FriendView(activity, null); // as its layouts inflate it
        seat.setMicSwitch(false);
        assertEquals(View.VISIBLE, seat.findViewById(R.id.close_mic).getVisibility());
    }
}
