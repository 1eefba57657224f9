/*
 * Builds a RoomResponse with id, owner, name and mode but no ext block, and opens MoreDialog on
 * it. It taps the in-app friend share entry and finds the FriendDialogFragment the tap adds. That
 * fragment's arguments must carry the room's id and mode, showing the share works from those room
 * fields alone.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.RoomResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** In a room that carries no ext block, the in-app friend share entry opens the friend list for that room. */
@RunWith(RobolectricTestRunner.class)
public class MoreDialogTest {

    @Test
    public void friendShareOfARoomWithoutExtOpensTheFriendList() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900000061");
        RoomResponse room = new RoomResponse();
        room.setRoomId("r61");
        room.setOwner("Lin");
        room.setRoomName("Lin's room");
        room.setMode("marry");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MoreDialog dialog = MoreDialog.newInstance(room, false, false, false);
        dialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        dialog.getView().findViewById(R.id.tv_share_duidui_friend).performClick();
        ShadowLooper.idleMainLooper();

        Fragment friends = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FriendDialogFragment).findFirst().get();
        assertEquals("r61", friends.getArguments().getString("roomId"));
        assertEquals("marry", friends.getArguments().getString("mode"));
    }
}
