package com.pelrotia.matchmaker.widget.widgetimpl.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The face warning counts down on its end button and, left alone, reports the end (index 1) once the count is out. */
@RunWith(RobolectricTestRunner.class)
public class MaleAlertFaceDialogTest {

    @Test
    public void aWarningWhoseLastSecondsPassAsleepReportsTheEnd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> ends = new ArrayList<>();
        MaleAlertFaceDialog.Companion.show(activity.getSupportFragmentManager(), "face_alert", "看不到你的脸", "继续", "结束", 10, true,
                new AlertUtil.IndexedDialogCallback() {
                    @Override
                    public void negativeClick(int index) {
                        ends.add(index);
                    }

                    @Override
                    public void positiveClick() {
                    }
                });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the phone sleeps through the last seconds, so the tick under one second never comes
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), ends);
    }
}
