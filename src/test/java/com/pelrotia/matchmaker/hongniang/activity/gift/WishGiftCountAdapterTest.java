/*
 * Builds seven WishCountBean entries with only the first selected and binds them through
 * WishGiftCountAdapter into a RecyclerView of fixed size. It then clicks the row at position 2.
 * The checks are that the adapter's selected bean is that entry, its flag is set and the first
 * entry's flag is cleared, the listener heard position 2 exactly once, and clearSelection leaves
 * no selected bean.
 */
package com.pelrotia.matchmaker.hongniang.activity.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wish dialog's count list: one count is picked at a time, and the dialog hears which. */
@RunWith(RobolectricTestRunner.class)
public class WishGiftCountAdapterTest {
    @Test
    public void aTappedCountIsTheOnlyOnePickedAndTheListenerHearsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<WishCountBean> counts = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Index 0 starts selected so the test can see the click move the selection away from
            // it, not merely set a second flag.
            counts.add(new WishCountBean(String.valueOf(i + 1), "desc" + i, "", i == 0));
        }
        WishGiftCountAdapter adapter = new WishGiftCountAdapter(activity, counts);
        List<Integer> heard = new ArrayList<>();
        // heard::add records every position the adapter reports, so a second or repeated callback
        // would show up in the list equality below.
        adapter.setListener(heard::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact measure and layout makes the list bind its rows without a drawn frame. Without
        // it, findViewHolderForAdapterPosition would return null and the click would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertSame(counts.get(2), adapter.getSelectedBean());
        assertTrue(counts.get(2).getSelect());
        assertFalse(counts.get(0).getSelect());
        assertEquals(List.of(2), heard);
        adapter.clearSelection();
        assertEquals(null, adapter.getSelectedBean());
    }
}
