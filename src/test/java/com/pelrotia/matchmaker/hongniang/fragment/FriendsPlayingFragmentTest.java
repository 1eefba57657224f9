package com.pelrotia.matchmaker.hongniang.fragment;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The playing screen's friends tab lists a followed user who sits in a room, as it first shows. */
@RunWith(RobolectricTestRunner.class)
public class FriendsPlayingFragmentTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        api = ApiHelper.getApiService();
    }

    private JsonObject signIn(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        Object login = api.oneKeyLogin(map, "token", true).compose(ResponseTransformer.handleResult()).blockingFirst();
        JsonObject json = new Gson().toJsonTree(login).getAsJsonObject();
        ApiHelper.getInstance().setParamWhenUserChanged(json.get("user"));
        return json;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsTheFollowedUserInHisRoom() throws Exception {
        String host = signIn("13600000002").get("uid").getAsString();
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("title", "Night songs");
        api.getTasks(create).execute();
        signIn("13600000001");
        api.attention("userFollow", host).compose(ResponseTransformer.handleResult()).blockingFirst();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FriendsPlayingFragment fragment = new FriendsPlayingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycleview);
        // one row and the load-more footer
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView nickname = list.getChildAt(0).findViewById(R.id.tv_playing_nickname);
        assertEquals("User " + host, nickname.getText().toString());
    }
}
