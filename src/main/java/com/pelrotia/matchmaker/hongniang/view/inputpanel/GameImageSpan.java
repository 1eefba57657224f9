/*
 * Image span that centres its drawable vertically within the text line it sits in. getSize reports
 * the drawable's right bound as the span width. It also rewrites the line font metrics so the line
 * is exactly the drawable's height. draw then translates the canvas so the drawable sits midway
 * between the line's top and bottom.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GameImageSpan extends ImageSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GameImageSpan(Drawable b) {
        super(b);
    }

    public GameImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public GameImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public GameImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public GameImageSpan(Drawable d, String source) {
        super(d, source);
    }

    public GameImageSpan(Drawable d, String source, int verticalAlignment) {
        super(d, source, verticalAlignment);
    }

    public GameImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public GameImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public GameImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public GameImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 26166, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported)
            return;
        Drawable b = getDrawable();
        // save and restore bracket the translate, so later spans and text draw from the
        // untranslated origin.
        canvas.save();
        // The spare line height is split evenly above and below the drawable. For example, top 0,
        // bottom 60 and drawable bottom 40 give (60 - 0 - 40) / 2 + 0 = 10, a 10-pixel gap on each
        // side.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top; //这里以此来调节居中
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 26167, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // The font metrics are only adjusted when the layout passes an object to fill. The new
        // metrics run from -bottom to top, a span of the drawable's height centred fontHeight / 4
        // above the baseline. For example, fontHeight 40 and drHeight 48 give top 14 and bottom
        // 34, so ascent is -34 and descent is 14.
        if (fm != null) { //对文字的大小进行微调
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // This equals the drawable's width only when its bounds start at x 0.
        return rect.right; //这里表示图文混排后字符大小的绘制范围
    }
}
