package com.pelrotia.matchmaker.hongniang.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ApiStandIn;

/**
 * The profile's feed tab, with the arguments the profile gives it, lists that user's feeds newest
 * first, and a feed just published goes on top.
 */
@RunWith(RobolectricTestRunner.class)
public class AllFeedFragmentTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        api = ApiHelper.getApiService();
    }

    private FeedItemData publish(String text) {
        return api.publishFeed("publishFeed", text, "[]").compose(ResponseTransformer.<FeedItemData>handleResult()).blockingFirst();
    }

    @Test
    public void listsTheUsersFeedsNewestFirstAndPutsANewOneOnTop() throws Exception {
        Map<String, String> phone = new HashMap<>();
        phone.put("phone", "13900000032");
        JsonObject login = new Gson().toJsonTree(api.oneKeyLogin(phone, "token", true)
                .compose(ResponseTransformer.handleResult()).blockingFirst()).getAsJsonObject();
        ApiHelper.getInstance().setParamWhenUserChanged(login.get("user"));
        publish("first");
        publish("second");

        Bundle args = new Bundle();
        args.putInt("dynamic_type", 3);
        args.putString("dynamic_person_remoteid", login.get("uid").getAsString());
        AllFeedFragment tab = new AllFeedFragment();
        tab.setArguments(args);
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        profile.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_all_feed);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < 100 && shown.size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        }
        assertEquals(2, shown.size());
        assertEquals("second", ((FeedItemData) shown.get(0)).text);
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_all_feed_empty).getVisibility());

        tab.addFeed(publish("third"));
        assertEquals("third", ((FeedItemData) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).text);
    }
}
