/*
 * Draws a TextView's glyphs both filled and outlined, so the text is thickened by a configurable
 * stroke width in a single color. The three-argument constructor reads the color and width from
 * XML attributes, uses the color as the text color and turns on fake bold. onDraw then switches
 * the view's TextPaint to FILL_AND_STROKE with the stored width just before the superclass draws.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Per-class JaCoCo coverage flags, loaded lazily by $jacocoInit and shared by every instance.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Never assigned in this class; when it carries a patch, a method's PatchProxy.proxy check can
     * report the call as handled, and the method then returns before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int strokeColor;
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 is opaque white as an ARGB int; it stays when attrs is null, as with the one-argument
        // constructor, or when the attribute is missing.
        strokeColor = -1;
        boolean[] probes = $jacocoInit();
        strokeWidth = 0.0f;
        if (attrs == null) {
            probes[2] = true;
        } else {
            probes[3] = true;
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            probes[4] = true;
            // Indexes 0 and 1 are positions in the R.styleable.StrokeTextView array, so they must
            // match the order of its entries; the array is recycled right after both reads.
            strokeColor = a.getColor(0, -1);
            probes[5] = true;
            strokeWidth = a.getDimension(1, 0.0f);
            probes[6] = true;
            a.recycle();
            probes[7] = true;
        }
        // Fill and stroke are both drawn in the text color, so using strokeColor here makes the
        // outline and the inside of each glyph one color.
        setTextColor(strokeColor);
        probes[8] = true;
        setTextBold(true);
        probes[9] = true;
    }

    public void setTextBold(boolean isBold) {
        if (PatchProxy.proxy(new Object[]{new Byte(isBold ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25138, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Fake bold makes the paint embolden the glyphs itself, so it does not depend on the font
        // having a bold face; the constructor always turns it on.
        getPaint().setFakeBoldText(isBold);
        probes[10] = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 25139, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        TextPaint tp = getPaint();
        probes[11] = true;
        // Applied on every draw, just before super.onDraw uses the same paint, so the stored width
        // is in effect for each frame rather than only once in the constructor.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        probes[12] = true;
        tp.setStrokeWidth(this.strokeWidth);
        probes[13] = true;
        super.onDraw(canvas);
        probes[14] = true;
    }

    /**
     * Returns the class's 15-slot probe array, fetching it from the coverage runtime on first use
     * and reusing the cached copy in $jacocoData afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25140, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] stored = $jacocoData;
        if (stored == null) {
            probes = Offline.getProbes(5482671056660562220L, "com/pelrotia/matchmaker/hongniang/view/StrokeTextView", 15);
            $jacocoData = probes;
        } else {
            probes = stored;
        }
        return probes;
    }
}
