package com.pelrotia.matchmaker.hongniang.activity.sweetroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.RoomResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** When a sweet room date ends, the summary shows who it was with, the gift money and the time. */
@RunWith(RobolectricTestRunner.class)
public class SweetRoomEndActivityTest {

    @Test
    public void theSummaryShowsTheDateWithAMan() throws Exception {
        TestSupport.server();
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        RoomResponse.RoomSeatInfosBean partner = new RoomResponse.RoomSeatInfosBean();
        partner.setName("Chen");
        partner.setSex("1");
        SweetRoomEndActivity.start(room, partner, "", "12:30", "12", "120");
        Intent intent = shadowOf(room).getNextStartedActivity();

        SweetRoomEndActivity end = Robolectric.buildActivity(SweetRoomEndActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("Chen", end.binding.titleText.getText().toString());
        // the close icon: with no room to go back to, it only closes the summary
        end.binding.backgroundImage.performClick();
        assertTrue(end.isFinishing());
    }
}
