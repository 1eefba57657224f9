/*
 * Shows a BubbleView through the BubbleManager singleton inside a FrameLayout set as an activity's
 * content. It checks that the bubble becomes the container's child and that one tap removes it.
 */
package com.pelrotia.matchmaker.view.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tip bubble over a screen: shown at its anchor, gone once tapped. */
@RunWith(RobolectricTestRunner.class)
public class BubbleViewTest {

    @Test
    public void tappedBubbleGoesAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Lays the container out by hand, so it has a size before show runs.
        container.layout(0, 0, 720, 1280);

        TextView tip = new TextView(activity);
        tip.setText("Tap to start");
        BubbleBuilder style = new BubbleBuilder(activity).setAnchorView(tip);
        // The anchor rectangle spans x 100–200 and y 200–260.
        BubbleView bubble = BubbleManager.getInstance().show(container, style, new Rect(100, 200, 200, 260), "tip");
        assertEquals(1, container.getChildCount());

        bubble.performClick();
        assertEquals(0, container.getChildCount());
        // A null parent confirms that the bubble was detached, not just hidden.
        assertNull(bubble.getParent());
    }
}
