package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The family level card: without enough activity it says so, and a tap on it only closes it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActiveUpdateFragmentTest {

    @Test
    public void tooLittleActivityShowsTheLevelAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FamilyActiveUpdateFragment dialog = FamilyActiveUpdateFragment.newInstance("30001", "0", "3", "", "", "20002", false);
        dialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isAdded());
        assertEquals("当前等级lv.3", dialog.getBinding().footerText.getText().toString());
        assertEquals("活跃度不够", dialog.getBinding().titleText.getText().toString());
        dialog.getBinding().cardLayout.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
