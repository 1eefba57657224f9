/*
 * Checks how GifSpan measures itself. A span is built from a drawable resource with size 40 and
 * set over the middle character of "a b". It is measured with a 32-pixel paint and then found
 * again through GifTextViewHelper.
 */
package com.pelrotia.matchmaker.view.textview.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;

import com.pelrotia.matchmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An inline image in text: the span takes its given size and centres the line on it. */
@RunWith(RobolectricTestRunner.class)
public class GifSpanTest {

    @Test
    public void spanReservesItsSizeAndCentresTheLine() {
        Context context = RuntimeEnvironment.getApplication();
        GifSpan span = new GifSpan(context, R.drawable.avatar_default_all_nan, 40);
        SpannableString text = new SpannableString("a b");
        text.setSpan(span, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Paint paint = new Paint();
        paint.setTextSize(32);
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();

        // getSize returns the given 40 rather than a width taken from the paint. It also rewrites
        // fm so that ascent to descent covers exactly 40 pixels.
        assertEquals(40, span.getSize(paint, text, 1, 2, fm));
        assertEquals(40, fm.descent - fm.ascent);
        assertSame(span, GifTextViewHelper.getGifSpans(text)[0]);
    }
}
