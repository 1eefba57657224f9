/*
 * Builds a follow relation on the test server and checks that the friend tab fragment lists the
 * followed user's family. One user creates a family, a second user signs in and follows the first,
 * and then the fragment is attached to a bare activity. The order of sign-ins decides which user
 * each API call acts for. The test polls the adapter until data arrives, then compares the
 * laid-out rows with the item count.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.FamilyCreate;
import com.pelrotia.matchmaker.bean.FamilyHistoryBean;
import com.pelrotia.matchmaker.hongniang.adapter.HistoryFamilyAdapter;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static com.pelrotia.matchmaker.TestSupport.await;

/** The family square's friend tab lists the families of the users the viewer follows. */
@RunWith(RobolectricTestRunner.class)
public class FamilyFriendFragmentTest {
    /**
     * Service bound to the test server, set fresh before each test.
     */
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
    }

    private String signIn(String number) {
        // Returns the uid from the sign-in reply; the owner's uid is used as the follow target.
        return TestSupport.signIn(number).get("uid").getAsString();
    }

    @Test
    public void listsTheFamiliesOfFollowedUsers() throws Exception {
        String owner = signIn("13600000001");
        Map<String, Object> create = new HashMap<>();
        create.put("name", "Hikers");
        // handleResult unwraps the reply, and blockingFirst waits, so the family exists before the
        // follow and before the fragment loads.
        api.createFamily(create).compose(ResponseTransformer.<FamilyCreate>handleResult()).blockingFirst();
        signIn("13600000002");
        // The second user follows the owner; this follow is what should put the owner's family in
        // the friend tab.
        api.attention("attention", owner).blockingFirst();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FamilyFriendFragment fragment = new FamilyFriendFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        HistoryFamilyAdapter adapter = (HistoryFamilyAdapter) list.getAdapter();
        // The list loads asynchronously, so the adapter is polled until the server's data arrives.
        await(() -> !adapter.getData().isEmpty());
        List<FamilyHistoryBean> cards = adapter.getData();
        assertEquals(1, cards.size());
        assertEquals("Hikers", cards.get(0).getName());
        // Idling lets the list lay out its rows, so the child count can be compared with the item
        // count, one view per card.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(adapter.getItemCount(), list.getChildCount());
    }
}
