/*
 * Opens the download dialog with a size, feeds it a progress and a speed, and reads back the
 * percent and speed labels.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The resource download dialog shows the size to fetch, the progress and the speed. */
@RunWith(RobolectricTestRunner.class)
public class ProcessDialogTest {

    @Test
    public void showsSizeProgressAndSpeed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProcessDialog dialog = ProcessDialog.showDownload(activity, "下载资源", 5_767_168L);

        dialog.updateProgress(40);
        // A speed of 1536 comes out as 1.5kb/s, that is 1536 / 1024.
        dialog.updateSpeed(1536);

        // The percent label shows the progress exactly as given, followed by a percent sign.
        assertEquals("40%", ((TextView) dialog.findViewById(R.id.process_percent)).getText().toString());
        assertEquals("本次下载5.00MB，速度1.5kb/s", ((TextView) dialog.findViewById(R.id.speed)).getText().toString());
    }
}
