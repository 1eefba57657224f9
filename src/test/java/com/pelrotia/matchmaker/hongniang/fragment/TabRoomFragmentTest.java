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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room tab lists the rooms that the server stand-in has open, one card a room. */
@RunWith(RobolectricTestRunner.class)
public class TabRoomFragmentTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        api = ApiHelper.getApiService();
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13700000001");
        Object login = api.oneKeyLogin(phone, "token", true).compose(ResponseTransformer.handleResult()).blockingFirst();
        JsonObject json = new Gson().toJsonTree(login).getAsJsonObject();
        ApiHelper.getInstance().setParamWhenUserChanged(json.get("user"));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void listsTheOpenRooms() throws Exception {
        Map<String, String> create = new HashMap<>();
        create.put("action", "createRoom");
        create.put("title", "Evening talk");
        api.getTasks(create).execute();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabRoomFragment fragment = new TabRoomFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_list_home);
        await(() -> list.getAdapter().getItemCount() >= 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The stand-in server also lists its seeded rooms, so the new room's card is looked up.
        boolean shown = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_item_title);
            shown |= title != null && "Evening talk".equals(title.getText().toString());
        }
        assertTrue(shown);
    }
}
