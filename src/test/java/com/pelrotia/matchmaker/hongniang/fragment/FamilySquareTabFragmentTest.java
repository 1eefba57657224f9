package com.pelrotia.matchmaker.hongniang.fragment;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.FamilyHotBean;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyNearbyAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The family tab: four tabs (no nearby tab unless asked), the first lists the server's families. */
@RunWith(RobolectricTestRunner.class)
public class FamilySquareTabFragmentTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        ApiService api = ApiHelper.getApiService();
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13500000001");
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
    public void showsFourTabsAndTheHotFamilies() throws Exception {
        Bundle args = new Bundle();
        args.putStringArrayList("tabList", new ArrayList<>(Arrays.asList("热门", "好友", "足迹", "排行")));
        args.putString("provinceId", "");
        args.putString("cityId", "");
        FamilySquareTabFragment square = new FamilySquareTabFragment();
        square.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, square.getTabOptions().size());
        assertTrue(square.getCurrentFragment() instanceof FamilyHotFragment);
        RecyclerView list = square.getCurrentFragment().requireView().findViewById(R.id.recyclerView);
        FamilyNearbyAdapter adapter = (FamilyNearbyAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        FamilyHotBean first = adapter.getData().get(0);
        assertEquals("Sunday friends", first.name);
    }
}
