/*
 * Draws a TextView inside a speech-bubble shape: a rounded body, an optional triangular arrow on
 * the top or bottom edge, and an optional border ring. Styling comes from XML attributes read once
 * in init, which also fixes the total height. onMeasure sets the width from the text, and onDraw
 * paints the bubble before the TextView draws its text on top. When a border is set, drawBubble
 * paints the shape twice: first at full size in the border color, then inset by the border width
 * in the fill color. drawBody and drawArrow serve both passes.
 */
package com.pelrotia.matchmaker.hongniang.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 气泡文字
 */
public class BubbleView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    /**
     * 1 draws the arrow up from the top edge, 2 draws it down from the bottom edge, and any other
     * value draws no arrow.
     */
    private int arrowDirection;
    /**
     * Fraction of the width at which the arrow tip sits; 0.5 puts it in the middle.
     */
    private float arrowPosition;
    /**
     * Used as the corner radius of the body rectangle. drawBubble rewrites it before each pass.
     */
    private int arrowSize;
    private Paint bubblePaint;
    private int bubbleColor;
    private int borderColor;
    /**
     * Height of the band kept free above and below the body for the arrow, and also half the width
     * of the arrow's base.
     */
    private int cornerRadius;
    private int fontHeight;
    /**
     * Serves as both the border ring width and the inset of the fill pass. A value of 0 turns the
     * border off.
     */
    private int padding;
    private Paint textPaint;
    private int totalHeight;
    private int totalWidth;

    /**
     * The one- and two-argument constructors chain to the three-argument one, so init runs exactly
     * once whichever constructor is used.
     */
    public BubbleView(@NonNull Context context) {
        this(context, null);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    public BubbleView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        init(context, attributeSet, defStyleAttr);
        probes[3] = true;
    }

    /**
     * Fills a rounded rectangle inset by inset on the sides and by cornerRadius + inset at top and
     * bottom, which leaves bands for the arrow. Example: width 200, height 128, cornerRadius 30
     * and inset 4 give the rectangle (4,34)-(196,94).
     */
    private void drawBody(Canvas canvas, Paint paint, int inset) {
        if (PatchProxy.proxy(new Object[]{canvas, paint, new Integer(inset)}, this, changeQuickRedirect, false, 26691, new Class[]{Canvas.class, Paint.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        canvas.drawRoundRect(inset, this.cornerRadius + inset, this.totalWidth - inset, (this.totalHeight - this.cornerRadius) - inset, this.arrowSize, this.arrowSize, paint);
        probes[42] = true;
    }

    /**
     * Builds a triangle whose tip is at x = totalWidth·arrowPosition and whose base sits on the
     * body's edge at that pass's inset. The base spans x ± (cornerRadius − inset/2), with integer
     * halving. This makes the inner triangle narrower and its tip farther from the edge than the
     * outer one, so the border ring wraps around it.
     */
    private void drawArrow(Canvas canvas, Paint paint, int inset) {
        if (PatchProxy.proxy(new Object[]{canvas, paint, new Integer(inset)}, this, changeQuickRedirect, false, 26692, new Class[]{Canvas.class, Paint.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        Path path = new Path();
        int direction = this.arrowDirection;
        if (direction != 1) {
            if (direction != 2) {
                probes[49] = true;
                return;
            } else {
                path.moveTo((this.totalWidth * this.arrowPosition) - this.cornerRadius + (inset / 2), (this.totalHeight - this.cornerRadius) - inset);
                probes[46] = true;
                path.lineTo(this.totalWidth * this.arrowPosition, (this.totalHeight - inset) - (inset / 2));
                probes[47] = true;
                path.lineTo((this.totalWidth * this.arrowPosition) + this.cornerRadius - (inset / 2), (this.totalHeight - this.cornerRadius) - inset);
                probes[48] = true;
            }
        } else {
            // Example for an upward arrow: width 200, position 0.5, cornerRadius 30 and inset 4
            // give a base from 72 to 128 at y 34 and a tip at (100,6). With inset 0 the base runs
            // from 70 to 130 at y 30 and the tip is at y 0.
            path.moveTo((this.totalWidth * this.arrowPosition) - this.cornerRadius + (inset / 2), this.cornerRadius + inset);
            probes[43] = true;
            path.lineTo(this.totalWidth * this.arrowPosition, (inset / 2) + inset);
            probes[44] = true;
            path.lineTo((this.totalWidth * this.arrowPosition) + this.cornerRadius - (inset / 2), this.cornerRadius + inset);
            probes[45] = true;
        }
        canvas.drawPath(path, paint);
        probes[50] = true;
    }

    private void drawBubble(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 26690, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // The border pass runs only when both borderColor and padding are nonzero; a zero in
        // either skips it.
        if (this.borderColor == 0) {
            probes[31] = true;
        } else if (this.padding == 0) {
            probes[32] = true;
        } else {
            probes[33] = true;
            initBubblePaint();
            probes[34] = true;
            this.bubblePaint.setColor(this.borderColor);
            // The outer corner radius is the inner one plus the ring width, so the ring stays
            // padding wide around the corners. For example, fontHeight 60 and padding 4 give 34
            // outside and 30 inside.
            this.arrowSize = (this.fontHeight / 2) + this.padding;
            probes[35] = true;
            drawBody(canvas, this.bubblePaint, 0);
            probes[36] = true;
            drawArrow(canvas, this.bubblePaint, 0);
            probes[37] = true;
        }
        // Reset for the fill pass. This is also the only radius used when no border is drawn.
        this.arrowSize = this.fontHeight / 2;
        probes[38] = true;
        // A color of 0 counts as unset and falls back to a fixed default, so a fully transparent
        // fill cannot be chosen.
        int fillColor = this.bubbleColor != 0 ? this.bubbleColor : Color.parseColor("#FE377F");
        // Both gradient stops use the same color, so the shader gives a solid fill over the full
        // height. Setting it again on every draw picks up any change to bubbleColor.
        this.textPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) this.totalHeight, fillColor, fillColor, Shader.TileMode.REPEAT));
        probes[39] = true;
        drawBody(canvas, this.textPaint, this.padding);
        probes[40] = true;
        drawArrow(canvas, this.textPaint, this.padding);
        probes[41] = true;
    }

    /**
     * Line height from textPaint's font metrics, rounded. For example, ascent −37.1 and descent
     * 9.8 give 47.
     */
    private int getFontHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26693, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] probes = $jacocoInit();
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        probes[51] = true;
        int round = Math.round(fontMetrics.descent - fontMetrics.ascent);
        probes[52] = true;
        return round;
    }

    /**
     * Width of the whole current text measured as one line in textPaint, cut toward zero; line
     * breaks are not taken into account.
     */
    private int getFontWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26694, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] probes = $jacocoInit();
        int measureText = (int) this.textPaint.measureText(getText().toString());
        probes[53] = true;
        return measureText;
    }

    /**
     * Reads the attributes by index: 0 fill color, 1 border color, 2 padding, 3 arrow direction, 4
     * corner band (default 30 px), 5 arrow position (default 0.5). With no AttributeSet nothing is
     * read, and every field keeps its zero default, including a corner band of 0 and an arrow
     * position of 0.
     */
    public void init(Context context, AttributeSet attributeSet, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attributeSet, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 26685, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (attributeSet == null) {
            probes[4] = true;
        } else {
            probes[5] = true;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BubbleView);
            probes[6] = true;
            this.bubbleColor = obtainStyledAttributes.getColor(0, 0);
            probes[7] = true;
            this.borderColor = obtainStyledAttributes.getColor(1, 0);
            probes[8] = true;
            this.padding = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
            probes[9] = true;
            this.cornerRadius = obtainStyledAttributes.getDimensionPixelOffset(4, 30);
            probes[10] = true;
            this.arrowDirection = obtainStyledAttributes.getInt(3, 0);
            probes[11] = true;
            this.arrowPosition = obtainStyledAttributes.getFloat(5, 0.5f);
            probes[12] = true;
            obtainStyledAttributes.recycle();
            probes[13] = true;
        }
        setGravity(Gravity.CENTER);
        probes[14] = true;
        setTextColor(Color.WHITE);
        probes[15] = true;
        // textPaint must exist before getFontHeight runs on the next line, and before any measure
        // or draw.
        initTextPaint();
        probes[16] = true;
        // The height is computed only here, from the values in force at this point. For example,
        // font height 40 with top and bottom padding 10 gives a fontHeight of 60; with
        // cornerRadius 30 and padding 4, the total is 60 + 60 + 8 = 128.
        this.totalHeight = (this.fontHeight = getFontHeight() + getPaddingTop() + getPaddingBottom()) + (this.cornerRadius * 2) + (this.padding * 2);
        probes[17] = true;
    }

    public void initTextPaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.textPaint = new Paint();
        probes[18] = true;
        this.textPaint.setAntiAlias(true);
        probes[19] = true;
        this.textPaint.setStyle(Paint.Style.FILL);
        probes[20] = true;
        this.textPaint.setDither(true);
        probes[21] = true;
        this.textPaint.setTextSize(getTextSize());
        probes[22] = true;
    }

    public void initBubblePaint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.bubblePaint = new Paint();
        probes[23] = true;
        this.bubblePaint.setAntiAlias(true);
        probes[24] = true;
        this.bubblePaint.setStyle(Paint.Style.FILL);
        probes[25] = true;
        this.bubblePaint.setDither(true);
        probes[26] = true;
    }

    /**
     * The width comes from the current text and the height is the value fixed in init; the measure
     * specs passed in are not consulted. Example: start and end padding 10, text 120 and padding 4
     * give a width of 148.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 26688, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.totalWidth = getPaddingStart() + getFontWidth() + getPaddingEnd() + (this.padding * 2);
        probes[27] = true;
        setMeasuredDimension(this.totalWidth, this.totalHeight);
        probes[28] = true;
    }

    /**
     * The bubble is drawn first, then super.onDraw draws the text over it; swapping the two calls
     * would paint the shape over the text.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 26689, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        drawBubble(canvas);
        probes[29] = true;
        super.onDraw(canvas);
        probes[30] = true;
    }

    /**
     * colorRes is a color resource id, resolved through ContextCompat. borderWidth replaces
     * padding, which also sets the fill inset. Only invalidate is called, so the view is redrawn
     * with the stored totalWidth and totalHeight, and no new measure is requested.
     */
    public void setBorder(int colorRes, int borderWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(colorRes), new Integer(borderWidth)}, this, changeQuickRedirect, false, 26696, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.borderColor = ContextCompat.getColor(getContext(), colorRes);
        this.padding = borderWidth;
        probes[56] = true;
        invalidate();
        probes[57] = true;
    }

    /**
     * Resolves a color resource id; drawBubble reads the result on the next draw that invalidate
     * triggers.
     */
    public void setBubbleColor(int colorRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(colorRes)}, this, changeQuickRedirect, false, 26695, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        this.bubbleColor = ContextCompat.getColor(getContext(), colorRes);
        probes[54] = true;
        invalidate();
        probes[55] = true;
    }

    // Lazily fetches the coverage probe array.
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26697, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8091881639372562430L, "com/pelrotia/matchmaker/hongniang/view/widget/BubbleView", 58);
            $jacocoData = probes;
        }
        return probes;
    }
}
