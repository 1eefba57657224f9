package com.talvetra.momo.android.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.lang.ref.WeakReference;

/**
 * A span that draws one drawable in the text, in place of its characters. Subclasses give the
 * drawable; it is cached here until resetCache(). The vertical alignment puts the drawable on the
 * line's bottom (0), on the text's baseline (1), or, for any other value, in the middle of the
 * line.
 */
public abstract class BaseDrawableSpan extends ReplacementSpan {
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;

    protected final int mVerticalAlignment;
    private WeakReference<Drawable> drawableRef;

    public BaseDrawableSpan() {
        this(ALIGN_BOTTOM);
    }

    public BaseDrawableSpan(int verticalAlignment) {
        mVerticalAlignment = verticalAlignment;
    }

    public int getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public abstract Drawable getDrawable();

    protected Drawable getCachedDrawable() {
        Drawable d = drawableRef == null ? null : drawableRef.get();
        if (d == null) {
            d = getDrawable();
            drawableRef = d == null ? null : new WeakReference<>(d);
        }
        return d;
    }

    /** Drops the cached drawable, so the next draw asks getDrawable() again. */
    protected void resetCache() {
        drawableRef = null;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        if (d == null) {
            return 0;
        }
        Rect rect = d.getBounds();
        if (fm != null) {
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getCachedDrawable();
        if (d == null) {
            return;
        }
        Rect rect = d.getBounds();
        int transY;
        if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = bottom - rect.bottom;
        } else if (mVerticalAlignment == ALIGN_BASELINE) {
            transY = y - rect.bottom;
        } else {
            transY = top + (bottom - top - rect.height()) / 2;
        }
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
