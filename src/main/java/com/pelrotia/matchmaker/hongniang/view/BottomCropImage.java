/*
 * Image view that scales its picture to cover the whole padded area and uses a focus point to
 * choose which part stays visible, by default the left and bottom edges. On each frame change,
 * setFrame finds the part of the drawable that matches the view's aspect ratio, shifts it by the
 * focus and maps it onto the view through the image matrix. Every constructor switches to matrix
 * scale type so that this matrix is honored. Any method may be taken over by a Robust patch.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class BottomCropImage extends AppCompatImageView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Focus fractions from 0 to 1 on each axis: 0 keeps the left or top edge, 1 keeps the right or
     * bottom edge, and 0.5 centers.
     */
    float focusX = 0.0f;
    float focusY = 1.0f;

    public BottomCropImage(Context context) {
        super(context);
        setMatrixScaleType();
    }

    public BottomCropImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMatrixScaleType();
    }

    public BottomCropImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMatrixScaleType();
    }

    private void setMatrixScaleType() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24624, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setScaleType(ScaleType.MATRIX);
    }

    public void setFocus(float x, float y) {
        if (PatchProxy.proxy(new Object[]{new Float(x), new Float(y)}, this, changeQuickRedirect, false, 24623, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Takes effect at the next setFrame; nothing here requests a new layout.
        this.focusX = x;
        this.focusY = y;
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 24625, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Matrix matrix = getImageMatrix();
        float scale;
        final int viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth;
        final int drawableHeight;
        if (getDrawable() == null) {
            drawableWidth = 0;
            drawableHeight = 0;
        } else {
            drawableWidth = getDrawable().getIntrinsicWidth();
            drawableHeight = getDrawable().getIntrinsicHeight();
        }
        // Cross-multiplying compares aspect ratios without dividing. If the drawable is relatively
        // wider, it is scaled by height and cropped in width; otherwise it is scaled by width and
        // cropped in height. Example: a 200x100 view and a 400x400 drawable give 40000 versus
        // 80000, so scale = 200 / 400 = 0.5.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }
        float sampleWidth = viewWidth / scale;
        float sampleHeight = viewHeight / scale;
        // Places the sample inside the leftover along the cropped axis according to the focus. In
        // the example the sample is 400x200, sampleX is 0 and sampleY = 1 * (400 - 200) = 200, so
        // the bottom half is shown.
        float sampleX = focusX * (drawableWidth - sampleWidth);
        float sampleY = focusY * (drawableHeight - sampleHeight);
        RectF sampleRectf = new RectF(sampleX, sampleY, sampleX + sampleWidth, sampleY + sampleHeight);
        RectF viewRectf = new RectF(0, 0, viewWidth, viewHeight);
        matrix.setRectToRect(sampleRectf, viewRectf, Matrix.ScaleToFit.FILL);
        setImageMatrix(matrix);
        // The matrix is built from the measured size, which measuring sets before layout calls
        // setFrame.
        boolean frameChanged = super.setFrame(l, t, r, b);
        return frameChanged;
    }
}
