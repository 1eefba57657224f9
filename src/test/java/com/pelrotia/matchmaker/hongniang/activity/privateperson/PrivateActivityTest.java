/*
 * Turns off one privacy switch and checks that the change reaches the server and survives a
 * freshly built screen. The recursive switches helper collects every switch in the window in the
 * same depth-first order each time, so one index picks the same switch on both screens. The test
 * waits for the loaded settings, brings the last switch on screen and taps it, then polls the
 * server's level query until popupVideoStatus reads 0. Finally it builds a second screen and reads
 * that screen's switches.
 */
package com.pelrotia.matchmaker.hongniang.activity.privateperson;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.talvetra.momo.android.view.MomoSwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A privacy switch set off is kept on the server and shows off when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
public class PrivateActivityTest {

    /**
     * Walks the view tree depth-first with children in index order; a switch is returned without
     * searching inside it, and a view that is neither a switch nor a group adds nothing.
     */
    private static List<MomoSwitchButton> switches(View view) {
        List<MomoSwitchButton> out = new ArrayList<>();
        if (view instanceof MomoSwitchButton) {
            out.add((MomoSwitchButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(switches(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void aSwitchSetOffStaysOffAfterReopening() throws Exception {
        ApiService api = TestSupport.server();
        TestSupport.signIn("13900002221");
        PrivateActivity screen = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        // the video guide switch (the last of the eleven), on as the server keeps it at first; a user scrolls to it and taps it
        MomoSwitchButton videoGuide = switches(screen.getWindow().getDecorView()).get(10);
        // Waiting for the checked state means the server's settings have reached the screen, so
        // the tap that follows turns the switch off rather than on.
        await(videoGuide::isChecked);
        // Asks the scrolling parents to bring the switch on screen immediately, and idling the
        // main looper runs the posted layout work before the tap.
        videoGuide.requestRectangleOnScreen(new Rect(0, 0, videoGuide.getWidth(), videoGuide.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.tap(videoGuide);
        await(() -> TestSupport.call(api.queryLevel()).get("popupVideoStatus").getAsInt() == 0);

        PrivateActivity again = Robolectric.buildActivity(PrivateActivity.class).setup().get();
        List<MomoSwitchButton> shown = switches(again.getWindow().getDecorView());
        // The first switch turning checked shows that the second screen has applied the server's
        // settings, and only then is the last switch's state worth reading.
        await(() -> shown.get(0).isChecked());
        assertTrue(!shown.get(10).isChecked());
    }
}
