/*
 * Draws a four-pointed sparkle shape whose size pulses through a scale factor. init builds the
 * paint and path, and setWidth or setHeight rebuild the path and bounds. The themed constructor
 * feeds attributes through initStyle, which calls the same public setters. draw scales the canvas
 * about the shape's middle by the current scale. setAutoAnim can run a repeating animator that
 * drives setScale from 0 up to 1 and back, redrawing on each frame. Because scale starts at 0,
 * nothing is visible until a scale is set or the animation runs.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.talvetra.baseroom.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SingleStarDrawable extends Drawable {
    private static transient boolean[] $jacocoData;
    /**
     * Created lazily by initAnim and reused on every later call.
     */
    private Animator anim;
    private Paint mPaint;
    private Path path;
    /**
     * Width and height in pixels of both the shape and the drawable bounds; changing them through
     * setWidth and setHeight keeps the path in step.
     */
    private int width = 10;
    private int height = 15;
    /**
     * Multiplier applied to the canvas in draw: 0 shows nothing, 1 shows the shape at full size.
     */
    private float scale = 0.0f;
    /**
     * Task that only invalidates the drawable; unscheduleSelf() removes it from the callback
     * queue.
     */
    private final Runnable invalidateDelay;

    /**
     * Builds the default shape first, so the paint exists before attribute values are applied.
     * Attributes are read only when both the theme and the attribute set are given, and
     * defStyleAttr is passed on as the default style attribute for the lookup.
     */
    public SingleStarDrawable(Resources.Theme theme, AttributeSet attributeSet, int defStyleAttr) {
        boolean[] probes = $jacocoInit();
        probes[3] = true;
        this.invalidateDelay = new Runnable() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void run() {
                boolean[] probes = $jacocoInit();
                SingleStarDrawable.this.invalidateSelf();
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(-7385676648877818594L, "com/talvetra/baseroom/gift/widget/SingleStarDrawable$2", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        probes[4] = true;
        init();
        if (theme == null) {
            probes[5] = true;
        } else if (attributeSet == null) {
            probes[6] = true;
        } else {
            probes[7] = true;
            TypedArray attributes = theme.obtainStyledAttributes(attributeSet, R.styleable.SingleStarDrawable, defStyleAttr, 0);
            TypedArray styleAttributes = null;
            probes[8] = true;
            // sgsd_style may point to a style resource whose SingleStarDrawable values are read as
            // a separate set; -1 means none was given.
            int resourceId = attributes.getResourceId(R.styleable.SingleStarDrawable_sgsd_style, -1);
            if (resourceId == -1) {
                probes[9] = true;
            } else {
                probes[10] = true;
                styleAttributes = theme.obtainStyledAttributes(resourceId, R.styleable.SingleStarDrawable);
                probes[11] = true;
            }
            // values from the referenced style first, then the inline attributes override them
            initStyle(styleAttributes);
            probes[12] = true;
            initStyle(attributes);
            probes[13] = true;
        }
        probes[14] = true;
    }

    /**
     * Default state: a 10 by 15 pixel shape, a fresh paint, no animator and scale 0.
     */
    public SingleStarDrawable() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.invalidateDelay = new Runnable() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void run() {
                boolean[] probes = $jacocoInit();
                SingleStarDrawable.this.invalidateSelf();
                probes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(-7385676648877818594L, "com/talvetra/baseroom/gift/widget/SingleStarDrawable$2", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        probes[1] = true;
        init();
        probes[2] = true;
    }

    /**
     * Shared by both constructors. The path depends on width and height, and their field
     * initializers have already run by this point.
     */
    private void init() {
        boolean[] probes = $jacocoInit();
        this.mPaint = new Paint(1);
        probes[35] = true;
        this.path = new Path();
        probes[36] = true;
        initPath();
        probes[37] = true;
    }

    /**
     * Creates the animator once: 0 to 1 to 0 over 960 ms, repeating without end (-1 is
     * ValueAnimator.INFINITE). Each frame hands its value to setScale, which invalidates the
     * drawable. The animator is not started here.
     */
    private void initAnim() {
        boolean[] probes = $jacocoInit();
        if (this.anim != null) {
            probes[70] = true;
        } else {
            probes[71] = true;
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f);
            probes[72] = true;
            animator.setRepeatCount(-1);
            probes[73] = true;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    boolean[] probes = $jacocoInit();
                    SingleStarDrawable.this.setScale(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    probes[1] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] cached = $jacocoData;
                    if (cached != null) {
                        return cached;
                    }
                    boolean[] probes = Offline.getProbes(563780198108579255L, "com/talvetra/baseroom/gift/widget/SingleStarDrawable$1", 2);
                    $jacocoData = probes;
                    return probes;
                }
            });
            probes[74] = true;
            animator.setDuration(960L);
            this.anim = animator;
            probes[75] = true;
        }
        probes[76] = true;
    }

    /**
     * Rebuilds the shape from scratch. Four quadratic curves, each using the center as control
     * point, join the top-middle, right-middle, bottom-middle and left-middle points and return to
     * the top. At the default 10 by 15 size these points are (5,0), (10,7.5), (5,15) and (0,7.5),
     * giving concave sides that meet at four tips. The bounds are reset to the same width and
     * height.
     */
    private void initPath() {
        boolean[] probes = $jacocoInit();
        // reset clears the previous outline, so repeated size changes don't stack shapes on top of
        // each other.
        this.path.reset();
        float centerX = this.width / 2.0f;
        float centerY = this.height / 2.0f;
        probes[38] = true;
        this.path.moveTo(centerX, 0.0f);
        probes[39] = true;
        this.path.quadTo(centerX, centerY, (float) this.width, centerY);
        probes[40] = true;
        this.path.quadTo(centerX, centerY, centerX, (float) this.height);
        probes[41] = true;
        this.path.quadTo(centerX, centerY, 0.0f, centerY);
        probes[42] = true;
        this.path.quadTo(centerX, centerY, centerX, 0.0f);
        probes[43] = true;
        setBounds(0, 0, this.width, this.height);
        probes[44] = true;
    }

    /**
     * Applies every attribute present in the array through its matching setter, then recycles the
     * array; a null array is ignored and unknown indices are skipped. Because setters are used,
     * each width or height value rebuilds the path immediately.
     */
    private void initStyle(TypedArray typedArray) {
        boolean[] probes = $jacocoInit();
        if (typedArray == null) {
            probes[15] = true;
        } else {
            probes[16] = true;
            int indexCount = typedArray.getIndexCount();
            probes[17] = true;
            int i = 0;
            while (i < indexCount) {
                probes[18] = true;
                int index = typedArray.getIndex(i);
                if (index == R.styleable.SingleStarDrawable_sgsd_auto_anim) {
                    probes[19] = true;
                    setAutoAnim(typedArray.getBoolean(index, false));
                    probes[20] = true;
                } else if (index == R.styleable.SingleStarDrawable_sgsd_height) {
                    probes[21] = true;
                    setHeight(typedArray.getDimensionPixelOffset(index, this.height));
                    probes[22] = true;
                } else if (index == R.styleable.SingleStarDrawable_sgsd_width) {
                    probes[23] = true;
                    setWidth(typedArray.getDimensionPixelOffset(index, this.width));
                    probes[24] = true;
                } else if (index == R.styleable.SingleStarDrawable_sgsd_init_scale) {
                    probes[25] = true;
                    setScale(typedArray.getFloat(index, this.scale));
                    probes[26] = true;
                } else if (index != R.styleable.SingleStarDrawable_sgsd_color) {
                    probes[27] = true;
                } else {
                    probes[28] = true;
                    // The current paint color serves as the default passed to getColor.
                    int color;
                    if (this.mPaint != null) {
                        color = this.mPaint.getColor();
                        probes[29] = true;
                    } else {
                        probes[30] = true;
                        color = 0;
                    }
                    setColor(typedArray.getColor(index, color));
                    probes[31] = true;
                }
                i++;
                probes[32] = true;
            }
            typedArray.recycle();
            probes[33] = true;
        }
        probes[34] = true;
    }

    /**
     * Scales around (width >> 1, height >> 1), which rounds odd sizes down, so width 15 pivots at
     * 7 rather than 7.5. save and restore keep the scale from leaking into later drawing on the
     * same canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        boolean[] probes = $jacocoInit();
        canvas.save();
        probes[66] = true;
        float currentScale = this.scale;
        canvas.scale(currentScale, currentScale, (float) (this.width >> 1), (float) (this.height >> 1));
        probes[67] = true;
        canvas.drawPath(this.path, this.mPaint);
        probes[68] = true;
        canvas.restore();
        probes[69] = true;
    }

    public int getHeight() {
        boolean[] probes = $jacocoInit();
        int result = this.height;
        probes[50] = true;
        return result;
    }

    @Override
    public int getOpacity() {
        $jacocoInit()[85] = true;
        return 0;
    }

    public int getWidth() {
        boolean[] probes = $jacocoInit();
        int result = this.width;
        probes[49] = true;
        return result;
    }

    /**
     * Sets the paint alpha directly, replacing the alpha byte of the current color.
     */
    @Override
    public void setAlpha(int alpha) {
        boolean[] probes = $jacocoInit();
        if (this.mPaint == null) {
            probes[77] = true;
        } else {
            probes[78] = true;
            this.mPaint.setAlpha(alpha);
            probes[79] = true;
        }
        probes[80] = true;
    }

    /**
     * Makes sure the animator exists. It then starts it for true, or for false cancels it if it is
     * running, which leaves scale at whatever value the last frame set. In every case a redraw is
     * requested.
     */
    public void setAutoAnim(boolean autoAnim) {
        boolean[] probes = $jacocoInit();
        initAnim();
        if (autoAnim) {
            if (this.anim == null) {
                probes[57] = true;
            } else {
                probes[58] = true;
                this.anim.start();
                probes[59] = true;
            }
        } else if (this.anim == null) {
            probes[60] = true;
        } else if (!this.anim.isRunning()) {
            probes[61] = true;
        } else {
            probes[62] = true;
            this.anim.cancel();
            probes[63] = true;
        }
        invalidateSelf();
        probes[64] = true;
    }

    /**
     * Replaces the paint color, including its alpha, then requests a redraw.
     */
    public void setColor(int color) {
        boolean[] probes = $jacocoInit();
        if (this.mPaint == null) {
            probes[53] = true;
        } else {
            probes[54] = true;
            this.mPaint.setColor(color);
            probes[55] = true;
        }
        invalidateSelf();
        probes[56] = true;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        boolean[] probes = $jacocoInit();
        if (this.mPaint == null) {
            probes[81] = true;
        } else {
            probes[82] = true;
            this.mPaint.setColorFilter(colorFilter);
            probes[83] = true;
        }
        probes[84] = true;
    }

    /**
     * Rebuilds the path and bounds for the new height.
     */
    public void setHeight(int height) {
        boolean[] probes = $jacocoInit();
        this.height = height;
        probes[47] = true;
        initPath();
        probes[48] = true;
    }

    /**
     * Called by the animator on each frame as well as by callers and initStyle; every call
     * requests a redraw.
     */
    public void setScale(float scale) {
        boolean[] probes = $jacocoInit();
        this.scale = scale;
        probes[51] = true;
        invalidateSelf();
        probes[52] = true;
    }

    /**
     * Rebuilds the path and bounds for the new width.
     */
    public void setWidth(int width) {
        boolean[] probes = $jacocoInit();
        this.width = width;
        probes[45] = true;
        initPath();
        probes[46] = true;
    }

    /**
     * Removes any pending invalidateDelay through the Drawable callback, using the inherited
     * unscheduleSelf(Runnable).
     */
    public void unscheduleSelf() {
        boolean[] probes = $jacocoInit();
        unscheduleSelf(this.invalidateDelay);
        probes[65] = true;
    }

    /**
     * Returns this class's JaCoCo probe array, fetched from the offline runtime for 86 probes on
     * first use and cached in $jacocoData afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(1139181125034412153L, "com/talvetra/baseroom/gift/widget/SingleStarDrawable", 86);
        $jacocoData = probes;
        return probes;
    }
}
