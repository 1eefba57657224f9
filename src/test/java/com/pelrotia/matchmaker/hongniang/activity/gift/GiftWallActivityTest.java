/*
 * Signs in two accounts, has the second send the first a single gift with num 1 through the gift
 * service, then opens GiftWallActivity for the first account's uid. The medal list fills after the
 * activity starts, so the test waits for a row beyond the header and expects that row's count to
 * read "已获得1个", one gift received.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.net.ApiHelper;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Someone's gift wall lists the medal they collect, with the gifts they have received so far. */
@RunWith(RobolectricTestRunner.class)
public class GiftWallActivityTest {

    @Test
    public void showsTheGiftsReceived() throws Exception {
        TestSupport.server();
        // The receiving account's uid is taken from its sign-in response. The second sign-in comes
        // after it, so the gift is sent by the other account.
        String her = TestSupport.signIn("13900000601").get("uid").getAsString();
        TestSupport.signIn("13900000602");
        Map<String, Object> send = new HashMap<>();
        send.put("remote_id", her);
        send.put("gift_id", "1");
        send.put("num", 1);
        TestSupport.call(ApiHelper.getGiftService().sendGift(send));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftWallActivity.class).putExtra("remoteUid", her);
        // setup() takes the activity through create, start and resume, so the wall is loaded here.
        // The rows arrive later, which is why the await below is needed.
        GiftWallActivity activity = Robolectric.buildActivity(GiftWallActivity.class, intent).setup().get();
        RecyclerView medals = activity.findViewById(R.id.rv_medal_gift);
        // the first child is the empty-list header
        TestSupport.await(() -> medals.getChildCount() > 1);
        assertEquals("已获得1个", ((TextView) medals.getChildAt(1).findViewById(R.id.tv_gift_num_one)).getText().toString());
    }
}
