/*
 * Signs in one user, publishes two feeds through publishFeed, and adds AllFeedFragment with
 * dynamic_type 3 and that user's uid as dynamic_person_remoteid. It then reads the adapter's data
 * to check that exactly two feeds are listed, newest first, and that the empty label is hidden.
 * Finally it publishes a third feed, passes it to addFeed, and checks that it becomes the first
 * item.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.bean.FeedItemData;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile's feed tab, with the arguments the profile gives it, lists that user's feeds newest
 * first, and a feed just published goes on top.
 */
@RunWith(RobolectricTestRunner.class)
public class AllFeedFragmentTest {
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        api = TestSupport.server();
    }

    private FeedItemData publish(String text) {
        // Publishes with an empty JSON array as the third argument and waits for the created
        // FeedItemData.
        return api.publishFeed("publishFeed", text, "[]").compose(ResponseTransformer.<FeedItemData>handleResult()).blockingFirst();
    }

    @Test
    public void listsTheUsersFeedsNewestFirstAndPutsANewOneOnTop() throws Exception {
        JsonObject login = TestSupport.signIn("13900000032");
        publish("first");
        publish("second");

        Bundle args = new Bundle();
        args.putInt("dynamic_type", 3);
        args.putString("dynamic_person_remoteid", login.get("uid").getAsString());
        AllFeedFragment tab = new AllFeedFragment();
        tab.setArguments(args);
        FragmentActivity profile = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        profile.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_all_feed);
        // The wait accepts two or more items; the exact check of 2 that follows makes any extra
        // feed fail.
        await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= 2);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("second", ((FeedItemData) shown.get(0)).text);
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_all_feed_empty).getVisibility());

        // The new feed is handed to the tab directly, and the check reads the adapter straight
        // after, without any wait.
        tab.addFeed(publish("third"));
        assertEquals("third", ((FeedItemData) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).text);
    }
}
