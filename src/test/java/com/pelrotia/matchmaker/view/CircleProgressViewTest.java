/*
 * Draws CircleProgressView on a Canvas that only records drawArc's sweep. It expects progress 100
 * of max 200 to sweep 180 degrees, which is 360 × 100 / 200.
 */
package com.pelrotia.matchmaker.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CircleProgressViewTest {

    @Test
    public void theRingShowsProgressAsAShareOfMax() {
        CircleProgressView view = new CircleProgressView(RuntimeEnvironment.getApplication());
        view.setMax(200);
        view.setProgress(100);
        float[] sweep = new float[1];

        // onDraw is called directly, without attaching the view; if several arcs are drawn, the
        // last sweep is kept.
        view.onDraw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                sweep[0] = sweepAngle;
            }
        });

        assertEquals(180f, sweep[0], 0f);
    }
}
