/*
 * Runs RoundedRectDrawer.onDraw for three pages, with the second page current, on a canvas that
 * records each rounded rectangle and its paint color. It then checks each slider's position, size
 * and color.
 */
package indicator.drawer;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import indicator.options.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundedRectDrawerTest {

    /** Keeps each rounded slider drawn onto it. */
    static final class SliderCanvas extends Canvas {
        final List<RectF> rects = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        SliderCanvas() {
            // The bitmap only backs the canvas; the override never draws on it.
            super(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            // The rectangle is copied because the drawer may reuse one RectF for every slider.
            rects.add(new RectF(rect));
            colors.add(paint.getColor());
        }
    }

    @Test
    public void drawsOneSliderPerPageWithTheCurrentOneChecked() {
        IndicatorOptions options = new IndicatorOptions();
        options.setPageSize(3);
        options.setCurrentPosition(1);
        options.setNormalSliderWidth(10f);
        options.setSliderGap(4f);
        options.setSliderHeight(6f);
        options.setNormalSliderColor(0xFF888888);
        options.setCheckedSliderColor(0xFFFF0000);
        SliderCanvas canvas = new SliderCanvas();

        new RoundedRectDrawer(options).onDraw(canvas);

        assertEquals(3, canvas.rects.size());
        // Slider i starts at i times width plus gap, 14, giving lefts of 0, 14 and 28, each slider
        // 10 wide and 6 tall.
        assertEquals(new RectF(0f, 0f, 10f, 6f), canvas.rects.get(0));
        assertEquals(new RectF(14f, 0f, 24f, 6f), canvas.rects.get(1));
        assertEquals(new RectF(28f, 0f, 38f, 6f), canvas.rects.get(2));
        assertEquals(0xFF888888, (int) canvas.colors.get(0));
        // Position 1 is current, and only that slider gets the checked color.
        assertEquals(0xFFFF0000, (int) canvas.colors.get(1));
        assertEquals(0xFF888888, (int) canvas.colors.get(2));
    }
}
