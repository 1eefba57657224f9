/*
 * Calls FloatWindowPermission.checkPermission on a Robolectric activity with the shadow overlay
 * setting switched off or on, then reads the next activity the activity started. When the
 * permission is missing, the call returns false and launches the manage-overlay settings screen
 * for this app. When it is held, the call returns true and starts nothing.
 */
package com.pelrotia.matchmaker.hongniang.permission;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The floating call and room windows ask for the overlay permission only while it is missing. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowPermissionTest {

    @Test
    public void missingPermissionOpensTheSystemScreenForThisApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The shadow setting is static, so it is set right before each check rather than relied on
        // from an earlier test.
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(FloatWindowPermission.checkPermission(activity));
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        // The data URI is "package:" plus this app's package name, which scopes the settings
        // screen to this app.
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());
    }

    @Test
    public void heldPermissionAsksNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(FloatWindowPermission.checkPermission(activity));
        // Null means checkPermission started no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
