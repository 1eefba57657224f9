/*
 * Puts a followed user in a room, then checks the first row of the friends-playing fragment. One
 * user creates a room through the task call, and a second user follows the first with userFollow.
 * The fragment is attached only after both steps are done. The list is polled until it holds one
 * row plus the load-more footer, then it is laid out and the first child's nickname is compared.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static com.pelrotia.matchmaker.TestSupport.await;

/** The playing screen's friends tab lists a followed user who sits in a room, as it first shows. */
@RunWith(RobolectricTestRunner.class)
public class FriendsPlayingFragmentTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
    }

    @Test
    public void listsTheFollowedUserInHisRoom() throws Exception {
        // The room host signs in first, so the createRoom task below acts for this user.
        String host = TestSupport.signIn("13600000002").get("uid").getAsString();
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("title", "Night songs");
        // execute runs the call at once, so the room is open before the viewer follows the host.
        api.getTasks(create).execute();
        TestSupport.signIn("13600000001");
        // blockingFirst waits for the follow, so the fragment's first load already sees it.
        api.attention("userFollow", host).compose(ResponseTransformer.handleResult()).blockingFirst();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FriendsPlayingFragment fragment = new FriendsPlayingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycleview);
        // one row and the load-more footer
        await(() -> list.getAdapter().getItemCount() == 2);
        // Zero measure specs and a 1080 by 1920 layout create the row views, so child 0 can be
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView nickname = list.getChildAt(0).findViewById(R.id.tv_playing_nickname);
        // The expected nickname is User followed by the host's uid, as the server gives it for
        // this user.
        assertEquals("User " + host, nickname.getText().toString());
    }
}
