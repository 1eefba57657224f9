/*
 * Shows the age range sheet with a stored range and checks that pressing OK, with no wheel moved,
 * hands the listener that same range. Each run builds a bare activity, shows the dialog, lets the
 * main looper settle and takes the sheet as the newest window.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** The age range sheet opens on the stored range, and OK hands that range back. */
@RunWith(RobolectricTestRunner.class)
public class CustomerRangePickerDialogTest {

    @Test
    public void okHandsBackTheStoredRange() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomerRangePickerDialog dialog = new CustomerRangePickerDialog(activity, "请选择年龄区间", 2, "25~30", false);
        // A one-slot array lets the listener lambda, which can only capture effectively final
        // locals, pass the range back out.
        String[] picked = new String[1];
        dialog.setListener(range -> picked[0] = range);
        dialog.show();
        // Runs the posts queued by show(), so the sheet's window is attached before the window
        // manager is searched.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> windows = windowManager.getViews();
        // The sheet is taken to be the last view added to the window manager, which is the one the
        // dialog just showed.
        View sheet = windows.get(windows.size() - 1);
        sheet.findViewById(R.id.buttonOk).performClick();

        assertEquals("25~30", picked[0]);
    }

    @Test
    public void okHandsBackTheFirstAgeWhenNoUnlimitedEntryIsOffered() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The stored lower bound here is 18, which the test name calls the first age, and OK must
        // still return the range unchanged.
        CustomerRangePickerDialog dialog = new CustomerRangePickerDialog(activity, "请选择年龄区间", 2, "18~30", false);
        String[] picked = new String[1];
        dialog.setListener(range -> picked[0] = range);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> windows = windowManager.getViews();
        View sheet = windows.get(windows.size() - 1);
        sheet.findViewById(R.id.buttonOk).performClick();

        assertEquals("18~30", picked[0]);
    }
}
