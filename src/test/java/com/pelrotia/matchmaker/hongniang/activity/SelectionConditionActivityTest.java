/*
 * Opens the match filter with ages 20 to 30 and no area, confirms the area picker's default entry,
 * then confirms the filter from the toolbar.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The match filter: an area picked from the area list is saved and handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class SelectionConditionActivityTest {

    @Test
    public void aPickedAreaIsHandedBack() {
        // An addressId of -1 and an empty address mean no area is chosen yet. Ages 20 and 30 must
        // come back unchanged.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionConditionActivity.class)
                .putExtra("address", "").putExtra("addressId", -1).putExtra("minAge", 20).putExtra("maxAge", 30);
        SelectionConditionActivity activity = Robolectric.buildActivity(SelectionConditionActivity.class, intent).setup().get();

        activity.findViewById(R.id.item_select_address).performClick();
        // Runs posted main-thread work so the picker's window is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        // The most recently added window is taken as the picker; its OK button confirms the entry
        // the picker opened on.
        List<View> windows = windowManager.getViews();
        windows.get(windows.size() - 1).findViewById(R.id.buttonOk).performClick();

        ViewGroup toolbar = activity.findViewById(R.id.toolbar_select);
        // The toolbar's third child is clicked as the confirm action, so this depends on the
        // toolbar's child order.
        toolbar.getChildAt(2).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The picker's default entry comes back as city id 1.
        assertEquals(1, result.getIntExtra("intent_city_id", -1));
        assertEquals(20, result.getIntExtra("intent_min_age", 0));
        assertEquals(30, result.getIntExtra("intent_max_age", 0));
    }
}
