/*
 * Draws its drawable's bitmap scaled to fit and centered in the view, optionally turned around the
 * Y axis by a set angle. onSizeChanged records the size, setRotateDegree stores the angle and
 * invalidates, and onDraw rebuilds the matrix on every frame. The matrix applies fit-center
 * scaling first, then a Camera Y rotation pivoted on the view's center. The bitmap is read from a
 * BitmapDrawable and cached until setImageDrawable clears it; any other drawable type leaves
 * nothing to draw.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftImageView extends HandyImageView {
    private static transient boolean[] $jacocoData;
    /**
     * Cached bitmap; null means the next draw reads it again from the drawable.
     */
    private Bitmap bitmap;
    private int height;
    private Camera mCamera;
    /**
     * -1 marks "no rotation", so setting exactly -1 degrees draws the image unrotated.
     */
    private float mDegree = -1.0f;
    private Matrix mMatrix;
    /**
     * Starts as identity, so before any angle is set, the postConcat in onDraw leaves the fit
     * matrix unchanged.
     */
    private Matrix rotateMatrix;
    private int width;

    public GiftImageView(Context context) {
        this(context, null);
        $jacocoInit()[3] = true;
    }

    public GiftImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        $jacocoInit()[2] = true;
    }

    public GiftImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        init();
        probes[1] = true;
    }

    private void init() {
        boolean[] probes = $jacocoInit();
        this.mCamera = new Camera();
        probes[4] = true;
        this.mMatrix = new Matrix();
        probes[5] = true;
        this.rotateMatrix = new Matrix();
        probes[6] = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean[] probes = $jacocoInit();
        // The bitmap must be loaded before resetFitCenter, which reads its size as the source
        // rectangle.
        this.bitmap = getBitmap();
        probes[9] = true;
        this.mMatrix.reset();
        probes[10] = true;
        // Fills mMatrix with fit-center scaling; the rotation is concatenated afterwards, so it
        // acts on the image that is already scaled.
        resetFitCenter();
        if (this.mDegree == -1.0f) {
            probes[11] = true;
        } else {
            probes[12] = true;
            // save and restore leave the Camera in its base state after each frame, so every frame
            // rotates from zero instead of adding to the last angle.
            this.mCamera.save();
            probes[13] = true;
            this.mCamera.rotateY(this.mDegree);
            probes[14] = true;
            this.mCamera.getMatrix(this.rotateMatrix);
            probes[15] = true;
            this.mCamera.restore();
            // While either size is still 0, before layout, the rotation pivots on the top-left
            // corner.
            if (this.width == 0) {
                probes[16] = true;
            } else if (this.height == 0) {
                probes[17] = true;
            } else {
                probes[18] = true;
                // Rotate around the view's center instead of its top-left corner.
                this.rotateMatrix.preTranslate((float) ((-this.width) >> 1), (float) ((-this.height) >> 1));
                probes[19] = true;
                // For a 200×100 view the matrix moves by (-100, -50) before the rotation and by
                // (100, 50) after it, so the point (100, 50) stays fixed.
                this.rotateMatrix.postTranslate((float) (this.width >> 1), (float) (this.height >> 1));
                probes[20] = true;
            }
        }
        this.mMatrix.postConcat(this.rotateMatrix);
        if (this.bitmap == null) {
            probes[21] = true;
        } else {
            probes[22] = true;
            // A null paint draws with default settings; super.onDraw is not called, so this bitmap
            // is the only content drawn.
            canvas.drawBitmap(this.bitmap, this.mMatrix, null);
            probes[23] = true;
        }
        probes[24] = true;
    }

    private void resetFitCenter() {
        boolean[] probes = $jacocoInit();
        if (this.bitmap == null) {
            probes[25] = true;
        } else {
            Matrix matrix = this.mMatrix;
            probes[26] = true;
            // For example, a 100×50 bitmap in a 200×200 view is scaled by 2 to 200×100 and moved
            // 50 down to center it.
            RectF source = new RectF(0.0f, 0.0f, (float) this.bitmap.getWidth(), (float) this.bitmap.getHeight());
            probes[27] = true;
            // Uses the size recorded by onSizeChanged, which is 0×0 until the first layout.
            RectF target = new RectF(0.0f, 0.0f, (float) this.width, (float) this.height);
            probes[28] = true;
            matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
            probes[29] = true;
        }
        probes[30] = true;
    }

    // Caches the drawable's bitmap; non-bitmap drawables leave it unchanged.
    private Bitmap getBitmap() {
        boolean[] probes = $jacocoInit();
        try {
            if (this.bitmap != null) {
                probes[31] = true;
            } else {
                probes[32] = true;
                // The cast throws ClassCastException for a drawable that is not a BitmapDrawable,
                // and getBitmap on a null drawable throws NullPointerException.
                this.bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
                probes[33] = true;
            }
            probes[34] = true;
        } catch (Exception e) {
            probes[35] = true;
        }
        Bitmap result = this.bitmap;
        probes[36] = true;
        return result;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        boolean[] probes = $jacocoInit();
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        probes[37] = true;
        MDLog.d("kkkkkkkk", "w:%s  h:%s", Integer.valueOf(width), Integer.valueOf(height));
        this.width = width;
        this.height = height;
        probes[38] = true;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        boolean[] probes = $jacocoInit();
        super.setImageDrawable(drawable);
        // Cleared after super so that the next onDraw reads the bitmap of the new drawable.
        this.bitmap = null;
        probes[39] = true;
    }

    public void setRotateDegree(float degree) {
        boolean[] probes = $jacocoInit();
        this.mDegree = degree;
        probes[7] = true;
        // invalidate schedules onDraw, which applies the new angle.
        invalidate();
        probes[8] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-7493911887188311926L, "com/talvetra/baseroom/gift/widget/GiftImageView", 40);
        $jacocoData = probes;
        return probes;
    }
}
