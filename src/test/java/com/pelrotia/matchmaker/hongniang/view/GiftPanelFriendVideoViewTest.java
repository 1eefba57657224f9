/*
 * Builds the panel from a context alone and sets it as the activity's content. It then hides the
 * first-recharge entry through setFirstRechargeVisility and checks that iv_first_recharge3 has a
 * click listener and reports INVISIBLE. This shows that constructing the panel in code still wires
 * the entry.
 */
package com.pelrotia.matchmaker.hongniang.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video room's gift panel: built from code, its first-recharge entry answers taps and can be hidden. */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelFriendVideoViewTest {

    @Test
    public void aPanelBuiltFromCodeWiresItsFirstRechargeEntry() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftPanelFriendVideoView panel = new GiftPanelFriendVideoView(activity);
        activity.setContentView(panel);

        // INVISIBLE hides the entry but keeps its space in the layout, unlike GONE.
        panel.setFirstRechargeVisility(View.INVISIBLE);

        View entry = panel.findViewById(R.id.iv_first_recharge3);
        assertTrue(entry.hasOnClickListeners());
        assertEquals(View.INVISIBLE, entry.getVisibility());
    }
}
