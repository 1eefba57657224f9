/*
 * An edit text that takes over drawing its hint. At construction it moves the hint text out of the
 * widget into a field and clears the widget's own hint. onDraw then paints that text right-aligned
 * against the inner right padding, vertically centred, only while the field is empty, in the
 * current state's hint colour. Each method first lets PatchProxy handle the call.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;

public class FixedCursorEditText extends AppCompatEditText {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last colour applied to hintPaint, so setColor runs only when the state colour changes; it
     * starts at 0.
     */
    private int hintColor;

    /**
     * Captured once at construction; a later setHint call changes only the widget's own hint, not
     * this text.
     */
    private CharSequence hint;
    private Paint hintPaint;

    public FixedCursorEditText(Context context) {
        this(context, (AttributeSet) null);
    }

    public FixedCursorEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.editTextStyle);
    }

    public FixedCursorEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initHintPaint(context, attributeSet, defStyleAttr);
    }

    private void initHintPaint(Context context, AttributeSet attributeSet, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attributeSet, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 29624, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The hint is read before it is cleared, so clearing it stops the widget from drawing its
        // own copy and leaves onDraw to draw it.
        this.hint = getHint();
        setHint("");
        // Flag 5 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.DITHER_FLAG (4).
        this.hintPaint = new Paint(5);
        // The text size is copied only here, so a later setTextSize does not resize the hint.
        this.hintPaint.setTextSize(getTextSize());
        this.hintPaint.setTextAlign(Paint.Align.RIGHT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29625, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        // The hint shows only when there is hint text and the field is empty; typed text hides it.
        if (!TextUtils.isEmpty(this.hint) && TextUtils.isEmpty(getText())) {
            canvas.save();
            ColorStateList hintTextColors = getHintTextColors();
            if (hintTextColors != null) {
                // The colour follows the current drawable state, for example focused or disabled,
                // and falls back to 0 if the list has no match.
                int colorForState = hintTextColors.getColorForState(getDrawableState(), 0);
                if (colorForState != this.hintColor) {
                    this.hintColor = colorForState;
                    this.hintPaint.setColor(colorForState);
                }
            }
            Paint.FontMetricsInt fontMetricsInt = this.hintPaint.getFontMetricsInt();
            // Right-aligned hint, vertically centred on the baseline
            canvas.drawText(this.hint, 0, this.hint.length(), (float) (getWidth() - getPaddingRight() + getScrollX()), (float) ((((getHeight() - fontMetricsInt.bottom) + fontMetricsInt.top) / 2) - fontMetricsInt.top), this.hintPaint);
            canvas.restore();
        }
    }
}
