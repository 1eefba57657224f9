/*
 * Lays out ResizeListenerLayout directly at three heights and records what its resize listener and
 * keyboard-height callback receive. It expects a size report for every change, and keyboard calls
 * only when the height moves between two non-zero heights.
 */
package com.pelrotia.matchmaker.view;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat page's root tells the keyboard from how its height shrinks and grows back. */
@RunWith(RobolectricTestRunner.class)
public class ResizeListenerLayoutTest {
    @Test
    public void reportsEverySizeAndTheKeyboardOnlyForHeightChanges() {
        ResizeListenerLayout layout = new ResizeListenerLayout(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        layout.setOnResizeListener(new ResizeListenerLayout.OnResizeListener() {
            @Override
            public void onResize(int w, int h, int oldw, int oldh) {
                events.add("size " + h + "<-" + oldh);
            }

            @Override
            public void OnSoftKeyboardChanged(boolean visible) {
                events.add("keyboard " + visible);
            }
        });
        List<Integer> heights = new ArrayList<>();
        layout.setOnKeyboardHeight(heights::add);

        // The first layout starts from height 0, so only the size is reported.
        layout.layout(0, 0, 1080, 1920);
        // Shrinking from 1920 to 1200 reads as the keyboard opening, with height 1920 − 1200 =
        // 720.
        layout.layout(0, 0, 1080, 1200);
        // Growing back to 1920 reads as the keyboard closing and reports height 0.
        layout.layout(0, 0, 1080, 1920);

        // Within each change, onResize comes before OnSoftKeyboardChanged.
        assertEquals(List.of("size 1920<-0", "size 1200<-1920", "keyboard true", "size 1920<-1200", "keyboard false"), events);
        assertEquals(List.of(720, 0), heights);
    }
}
