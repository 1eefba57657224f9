package com.pelrotia.matchmaker.hongniang.fragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.family.FamilyRankActivity;
import com.pelrotia.matchmaker.hongniang.adapter.FamilyRankAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The family rank screen lists the server's families. */
@RunWith(RobolectricTestRunner.class)
public class FamilyRankFragmentTest {

    @Test
    public void listsTheFamiliesByRank() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13700000301");
        FamilyRankActivity activity = Robolectric.buildActivity(FamilyRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyRankActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        FamilyRankAdapter adapter = (FamilyRankAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());

        assertEquals("Sunday friends", adapter.getData().get(0).getName());
    }
}
