/*
 * Wraps a page's list view in a StateLayoutManager and steps it through loading, error, retry,
 * empty and content. The manager puts a StateLayoutLayout in the list's place in the parent, keeps
 * the list as its content view and switches which of its views are visible. A click on the retry
 * view calls the RefreshCallback and shows loading again.
 */
package com.pelrotia.matchmaker.view.statelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's list goes into a state layout in its place; a failed load offers a retry that reloads. */
@RunWith(RobolectricTestRunner.class)
public class StateLayoutManagerTest {
    @Test
    public void errorOffersRetryThatShowsLoadingAndReloads() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout page = new LinearLayout(context);
        // A first child puts the list at index 1, so the test can see the wrapper take that exact
        // index.
        page.addView(new View(context));
        View list = new View(context);
        page.addView(list);
        int[] reloads = {0};
        StateLayoutManager manager = new StateLayoutManager(list, new StateLayoutManager.RefreshCallback() {
            @Override
            public void onRetry() {
                reloads[0]++;
            }
        });
        StateLayoutLayout state = (StateLayoutLayout) page.getChildAt(1);
        assertSame(list, state.getContentView());

        manager.showLoading();
        // Loading hides the content view.
        assertEquals(View.GONE, list.getVisibility());
        manager.showError();
        assertEquals(View.VISIBLE, state.getRetryView().getVisibility());
        state.getRetryView().performClick();
        assertEquals(1, reloads[0]);
        // The retry click both calls onRetry once and switches back to the loading view.
        assertEquals(View.VISIBLE, state.getLoadingView().getVisibility());

        manager.showEmpty("no family yet");
        // The empty text goes into the empty view's tv_page_empty.
        assertEquals("no family yet", ((TextView) state.getEmptyView().findViewById(R.id.tv_page_empty)).getText().toString());
        // Showing content brings the list back and hides the empty view.
        manager.showContent();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, state.getEmptyView().getVisibility());
    }
}
