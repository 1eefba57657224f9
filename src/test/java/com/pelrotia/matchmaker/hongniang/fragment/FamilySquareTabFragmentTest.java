/*
 * Attaches the family square fragment with a four-entry tab list and empty province and city ids,
 * then checks its tabs and the first tab's list. setUp signs in against the test server before
 * each test. After the commit the main looper is idled, so the first child tab exists with a view.
 * The adapter is then polled until the hot families arrive.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.FamilyHotBean;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyNearbyAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The family tab: four tabs (no nearby tab unless asked), the first lists the server's families. */
@RunWith(RobolectricTestRunner.class)
public class FamilySquareTabFragmentTest {

    /**
     * Runs before each test: it calls the test server setup, then signs in, and the fragment's
     * calls are made as that user.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13500000001");
    }

    @Test
    public void showsFourTabsAndTheHotFamilies() throws Exception {
        Bundle args = new Bundle();
        // The tab titles are passed under tabList; four names here should give four tab options.
        args.putStringArrayList("tabList", new ArrayList<>(Arrays.asList("热门", "好友", "足迹", "排行")));
        args.putString("provinceId", "");
        args.putString("cityId", "");
        FamilySquareTabFragment square = new FamilySquareTabFragment();
        square.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        // Idling runs posted work, so the current child fragment exists and has a view before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, square.getTabOptions().size());
        // The first tab is FamilyHotFragment, and its list uses FamilyNearbyAdapter.
        assertTrue(square.getCurrentFragment() instanceof FamilyHotFragment);
        RecyclerView list = square.getCurrentFragment().requireView().findViewById(R.id.recyclerView);
        FamilyNearbyAdapter adapter = (FamilyNearbyAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        FamilyHotBean first = adapter.getData().get(0);
        // Sunday friends is the server's first family, because this test creates none.
        assertEquals("Sunday friends", first.name);
    }
}
