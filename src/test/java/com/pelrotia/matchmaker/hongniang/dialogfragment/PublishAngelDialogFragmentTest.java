/*
 * Signs in a host, enters a marry-mode room through enterRoom, then signs in a guest who sends the
 * host one gift scoped to that room through the gift service. It then shows the angel dialog for
 * the room and host in a plain FragmentActivity and clicks its rank tab. The test finds the child
 * fragment whose "source" argument is "1", waits until its list holds exactly one entry, and
 * checks that the entry names the guest at order 1.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static com.pelrotia.matchmaker.TestSupport.call;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.PublishAngelListBean;
import com.pelrotia.matchmaker.hongniang.adapter.PublishAngelDialogAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * In a room where a guest gave the host a gift, the angel dialog's ranking names that guest as the
 * room's angel.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishAngelDialogFragmentTest {

    @Test
    public void theRankingNamesTheGuestWhoGaveAGift() throws Exception {
        ApiService api = TestSupport.server();
        String host = TestSupport.signIn("13900000041").get("uid").getAsString();
        Map<String, String> mode = new HashMap<>();
        mode.put("mode", "marry");
        // The host is the signed-in user when the room is entered, and the room ID is read from
        // the enterRoom answer.
        String roomId = call(api.enterRoom(mode)).get("roomId").getAsString();
        JsonObject guest = TestSupport.signIn("13900000042");
        Map<String, Object> gift = new HashMap<>();
        gift.put("remote_id", host);
        gift.put("gift_id", "1");
        gift.put("num", 1);
        gift.put("scene_id", roomId);
        // remote_id makes the host the receiver and scene_id ties the gift to the room, which is
        // what lets the room's ranking count it.
        gift.put("category", "11001");
        // blockingFirst waits for the gift to be sent before the dialog loads the ranking.
        ApiHelper.getGiftService().getLastRepeat("sendGift", gift).blockingFirst();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PublishAngelDialogFragment dialog = PublishAngelDialogFragment.Companion.newInstance(false, "marry", roomId, host, false);
        dialog.show(activity.getSupportFragmentManager());
        // Idling the main looper runs the queued fragment work so that getView() and the tab exist
        // before the click; it runs again after the click for the tab switch.
        ShadowLooper.idleMainLooper();
        dialog.getView().findViewById(R.id.tv_angel_tab_rank).performClick();
        ShadowLooper.idleMainLooper();

        // Picks the ranking page by its "source" argument; get() throws if no child fragment has
        // the value "1".
        Fragment ranking = dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> "1".equals(f.getArguments().getString("source"))).findFirst().get();
        RecyclerView list = ranking.getView().findViewById(R.id.rl_mic_list);
        // Waits for the adapter to hold exactly one item, so an extra entry in the ranking keeps
        // the wait from finishing.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        PublishAngelListBean.InfosBean angel = ((PublishAngelDialogAdapter) list.getAdapter()).getData().get(0);
        assertEquals(guest.get("uid").getAsString(), angel.getUid());
        assertEquals(1, angel.getOrder());
    }
}
