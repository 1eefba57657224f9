/*
 * Sends the download manager's notification-click broadcast to the app. It then checks that the
 * receiver opens a chooser wrapping a view-downloads intent.
 */
package com.pelrotia.matchmaker.android.broadcast;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The download receiver as the manifest registers it: a tap on the download notification. */
@RunWith(RobolectricTestRunner.class)
public class SystemDownloadCompleteTest {

    @Test
    public void notificationTapOpensTheDownloadsList() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED));
        // Broadcasts are delivered on the main looper, so the looper must run before the started
        // activity can be read.
        ShadowLooper.idleMainLooper();
        // This returns null if nothing was started, in which case the next line fails with a
        // NullPointerException.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the intent it offers in EXTRA_INTENT.
        Intent shown = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shown.getAction());
    }
}
