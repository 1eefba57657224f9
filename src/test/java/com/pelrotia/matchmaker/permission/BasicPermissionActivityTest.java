/*
 * Checks BasicPermissionActivity's static permission test and how the page starts, under
 * Robolectric, with permissions granted through the Application's shadow. The first test grants
 * permissions in two steps and expects hasDeniedPermissions to stay true until the fine-location
 * grant. The second grants all four first, then expects the page to close itself with RESULT_OK.
 */
package com.pelrotia.matchmaker.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The basic-permission check: missing phone, storage or location permissions are found until granted. */
@RunWith(RobolectricTestRunner.class)
public class BasicPermissionActivityTest {

    @Test
    public void basicPermissionsAreMissingUntilGranted() {
        // A plain Activity holds no grants yet, so every permission counts as denied.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(BasicPermissionActivity.hasDeniedPermissions(activity));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Before the first request the location permission is needed too.
        assertTrue(BasicPermissionActivity.hasDeniedPermissions(activity));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertFalse(BasicPermissionActivity.hasDeniedPermissions(activity));
    }

    @Test
    public void withEveryPermissionHeldThePageEndsWithSuccess() {
        // Grants go on the shared Application, so the page built afterwards sees them too.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // setup() runs create, start and resume; with nothing left to ask for, the page is
        // expected to finish itself during that pass.
        BasicPermissionActivity page = Robolectric.buildActivity(BasicPermissionActivity.class).setup().get();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
