package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.server.ApiStandIn;

/** A room red packet: its card hands over to the list of who grabbed it. */
@RunWith(RobolectricTestRunner.class)
public class TakeRedBagFragmentTest {

    @Test
    public void theGrabbersLinkOpensTheDetail() throws Exception {
        System.setProperty(ApiStandIn.PORT_KEY, "0");
        ApiStandIn.start();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TakeRedBagFragment card = TakeRedBagFragment.Companion.newInstance("p1", "r1", null);
        card.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        card.getBinding().thirdText.performClick();
        ShadowLooper.idleMainLooper();

        RedBagGrabDetailFragment detail = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedBagGrabDetailFragment) {
                detail = (RedBagGrabDetailFragment) f;
            }
        }
        assertNotNull(detail);
        assertFalse(card.isAdded());
    }
}
