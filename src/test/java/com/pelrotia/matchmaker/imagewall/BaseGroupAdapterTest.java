/*
 * Builds a grouped grid adapter whose headers are the items starting with "#". It checks that
 * inserting a group moves the stored header views along with their headers, and that replacing or
 * inserting data sends notifications a RecyclerView can follow to the same rows. It also checks
 * that a cleared click listener is no longer called. Header views are recorded by item text as the
 * adapter builds them, and a mirrored row list follows only insert and remove notifications.
 */
package com.pelrotia.matchmaker.imagewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A grouped grid: items starting with "#" are headers whose views the adapter keeps by position. */
@RunWith(RobolectricTestRunner.class)
public class BaseGroupAdapterTest {

    /**
     * Uses a span count of 3. The holder factories return null, and the one test that binds passes
     * in its own holder.
     */
    private static BaseGroupAdapter<String> newAdapter(Map<String, View> built) {
        Context context = RuntimeEnvironment.getApplication();
        return new BaseGroupAdapter<String>(context, new RecyclerView(context), new ArrayList<>(), 3) {
            @Override
            public View createHeaderView(String item, ViewGroup parent, int pos) {
                View view = new View(context);
                // Keeps the newest view built for each header text, so later assertions can check
                // which view the adapter holds.
                built.put(item, view);
                return view;
            }

            @Override
            public BaseViewHolder createHeaderHolder(View view, int pos) {
                return null;
            }

            @Override
            public BaseViewHolder createItemHolder(ViewGroup parent, int type) {
                return null;
            }

            @Override
            public GridLayoutManager createLayoutManager(Context ctx, int spanCount) {
                return new GridLayoutManager(ctx, spanCount);
            }

            @Override
            public int getItemType(String item, int pos) {
                return 1;
            }

            @Override
            public boolean isHeaderItem(String item, int pos) {
                return item != null && item.startsWith("#");
            }
        };
    }

    /** The rows a RecyclerView shows: the adapter's current rows, changed only as its notifications tell. */
    private static List<String> shownRows(BaseGroupAdapter<String> adapter) {
        // Starts from a copy of the current rows and then applies only insert and remove
        // notifications. The observer's other callbacks keep their empty defaults, so a change
        // reported any other way, such as a full data-set change, leaves this list stale and the
        // equality checks fail.
        List<String> rows = new ArrayList<>(adapter.getData());
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Reads the inserted rows from the adapter's data at notification time, so the
                // data must already hold them when the notification is sent.
                rows.addAll(start, adapter.getData().subList(start, start + count));
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                rows.subList(start, start + count).clear();
            }
        });
        return rows;
    }

    @Test
    public void insertingAGroupKeepsEachLaterHeaderWithItsView() {
        Map<String, View> built = new HashMap<>();
        BaseGroupAdapter<String> adapter = newAdapter(built);
        adapter.setData(new ArrayList<>(Arrays.asList("#A", "a1", "a2", "#B", "b1")));

        // three items before headers A (at 0) and B (at 3), three places apart
        adapter.insertItems(0, Arrays.asList("#C", "c1", "c2"));

        // Inserting three rows at 0 moves header A from 0 to 3 and header B from 3 to 6. The view
        // kept for each new position must be the one built for that header.
        assertSame(built.get("#A"), adapter.getHeaders().get(adapter.getHeaderKey(3)).getView());
        assertSame(built.get("#B"), adapter.getHeaders().get(adapter.getHeaderKey(6)).getView());
    }

    @Test
    public void settingNewDataShowsOnlyTheNewRows() {
        BaseGroupAdapter<String> adapter = newAdapter(new HashMap<>());
        adapter.setData(new ArrayList<>(Arrays.asList("#A", "a1", "a2")));
        List<String> rows = shownRows(adapter);

        // Going from three rows to two, the mirror only ends on the new list if the old rows are
        // notified as removed and the new ones as inserted.
        adapter.setData(new ArrayList<>(Arrays.asList("#B", "b1")));

        assertEquals(adapter.getData(), rows);
    }

    @Test
    public void insertingAGroupOverItsOldHeaderShowsTheOldHeaderGone() {
        BaseGroupAdapter<String> adapter = newAdapter(new HashMap<>());
        adapter.setData(new ArrayList<>(Arrays.asList("#A", "a1", "#B", "b1")));
        List<String> rows = shownRows(adapter);

        // group B comes again with its header and a new item; the old header at 2 goes
        adapter.insertItemsAt(2, Arrays.asList("#B", "b2"), false);

        // The data goes from four rows to five: the old #B at 2 is removed, and #B and b2 are
        // inserted there. The mirrored rows match only if both the removal and the insertion are
        // notified.
        assertEquals(Arrays.asList("#A", "a1", "#B", "b2", "b1"), adapter.getData());
        assertEquals(adapter.getData(), rows);
    }

    @Test
    public void tappingARowAfterTheClickListenerIsClearedCallsNothing() {
        BaseGroupAdapter<String> adapter = newAdapter(new HashMap<>());
        adapter.setData(new ArrayList<>(Arrays.asList("#A", "a1")));
        BaseGroupAdapter.BaseViewHolder<String> holder = new BaseGroupAdapter.BaseViewHolder<String>(new View(RuntimeEnvironment.getApplication())) {
            @Override
            public int getViewType() {
                return 1;
            }

            @Override
            public void initViews() {
            }

            @Override
            public boolean isTrackedHolder() {
                return false;
            }

            @Override
            public void bindData(String item, int pos) {
            }
        };
        List<Integer> taps = new ArrayList<>();
        adapter.setOnItemClickListener((view, pos, type) -> taps.add(pos));
        // Binds position 1, a1, while a listener is set, so whatever click handling the binding
        // sets up is in place before the listener is cleared.
        adapter.bindItem(holder, 1);

        adapter.setOnItemClickListener(null);
        holder.itemView.performClick();

        assertEquals(new ArrayList<Integer>(), taps);
    }
}
