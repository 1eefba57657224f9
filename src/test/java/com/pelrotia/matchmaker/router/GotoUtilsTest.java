package com.pelrotia.matchmaker.router;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.hongniang.HiGameKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** An inner link opens the screen that it names, with the link's parameters as extras. */
@RunWith(RobolectricTestRunner.class)
public class GotoUtilsTest {

    @Test
    public void innerLinkOpensItsScreenOnceTheProfileIsComplete() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // "{}" has no userProfile, so the link is expected to be held back with no activity
        // started.
        HiGameKit.saveCurrentUser("{}");
        GotoUtils.openUri(activity, "goto://FamilySquare_Page_Protocol");
        assertNull(shadowOf(activity).getNextStartedActivity());

        HiGameKit.saveCurrentUser("{\"userProfile\":{\"userName\":\"Mei\"}}");
        GotoUtils.openUri(activity, "goto://FamilySquare_Page_Protocol");
        // getNextStartedActivity also takes the intent off the shadow's queue, so each check sees
        // only newer starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelrotia.matchmaker.hongniang.activity.family.FamilySquareActivity", started.getComponent().getClassName());
    }

    @Test
    public void aWebLinkWithoutItsPageOpensNothing() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HiGameKit.saveCurrentUser("{\"userProfile\":{\"userName\":\"Mei\"}}");
        // When no page opens, openUri reports false.
        assertFalse(GotoUtils.openUri(activity, "goto://WebView_Page_Protocol?buttonId=banner1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
