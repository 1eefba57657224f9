/*
 * Draws six small star drawables scattered around the edges of a view and starts their animation
 * once the view is attached. Construction gives each star a size with random jitter, a placement
 * gravity and a random color. Measuring places each star inside the padded area by its gravity,
 * then shifts it by a random offset, and drawing paints each star at its bounds. Only the first
 * star has this view as its callback, so its invalidate and schedule requests drive redraws of the
 * whole view; the other stars start animating after a random delay of up to 600 ms.
 */
package com.talvetra.baseroom.gift.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.talvetra.framework.utils.AppContext;

import java.util.Random;

public class StarView extends View {
    /**
     * Star count. The loops in init and onMeasure depend on it, and so does the side split: the
     * first half goes left, the second half right.
     */
    private static final int STAR_NUM = 6;
    /**
     * Palette that getRandomColor picks from, once per star in init.
     */
    private static final int[] COLORS = new int[]{0xffffffff, 0xffffffff, 0xffffffff, 0xffffffff};

    private Random random;

    /**
     * Stars, indexed in step with drawableGravitys.
     */
    private SingleStarDrawable[] starDrawable;
    /**
     * Gravity for each star, at the same index as in starDrawable.
     */
    private int[] drawableGravitys;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // random must exist before the loop below, which calls getRandom.
        random = new Random();
        final Resources.Theme theme = context.getTheme();
        starDrawable = new SingleStarDrawable[STAR_NUM];
        drawableGravitys = new int[STAR_NUM];
        int width, height;
        for (int i = 0; i < STAR_NUM; i++) {
            // i % 3 cycles TOP, CENTER, BOTTOM, so with six stars each side gets one star at each
            // height.
            switch (i % 3) {
                case 0:
                    drawableGravitys[i] = Gravity.TOP;
                    break;
                case 1:
                    drawableGravitys[i] = Gravity.CENTER;
                    break;
                case 2:
                    drawableGravitys[i] = Gravity.BOTTOM;
                    break;
            }
            // Stars 0 to 2 go on the left, stars 3 to 5 on the right.
            if (i < STAR_NUM / 2) {
                drawableGravitys[i] |= Gravity.LEFT;
            } else {
                drawableGravitys[i] |= Gravity.RIGHT;
            }
            starDrawable[i] = new SingleStarDrawable(theme, attrs, defStyleAttr);
            width = starDrawable[i].getWidth();
            height = starDrawable[i].getHeight();
            // Jitters the size: the width changes by up to 3 dp either way, the height by up to
            // 4.5 dp.
            starDrawable[i].setWidth(width + getRandom(AppContext.dpToPx(3)));
            starDrawable[i].setHeight(height + getRandom(AppContext.dpToPx(4.5F)));
            // Only star 0 reports to this view; invalidateDrawable and scheduleDrawable treat it
            // as the driver for repainting every star.
            if (i == 0) {
                starDrawable[i].setCallback(this);
            }
        }
        starDrawable[0].setColor(getRandomColor());
        starDrawable[1].setColor(getRandomColor());
        starDrawable[2].setColor(getRandomColor());
        starDrawable[3].setColor(getRandomColor());
        starDrawable[4].setColor(getRandomColor());
        starDrawable[5].setColor(getRandomColor());
    }

    /**
     * Margin plus a value in [-margin, margin], so the result runs from 0 to twice 3 dp; with a
     * margin of 9 px it gives 0 to 18 px.
     */
    private int getHorizontalMarginRandom() {
        int margin = AppContext.dpToPx(3);
        return margin + getRandom(margin);
    }

    /**
     * Result lies between -4.5 dp and +4.5 dp, in pixels.
     */
    private int getVerticalMarginRandom() {
        int margin = AppContext.dpToPx(4.5F);
        return getRandom(margin);
    }

    /**
     * Uniform integer in [-maxValue, maxValue]. The bound 2*maxValue+1 must be positive, so
     * maxValue must be 0 or more; maxValue 300 gives -300 to 300.
     */
    private int getRandom(int maxValue) {
        return random.nextInt(maxValue * 2 + 1) - maxValue;
    }

    private int getRandomColor() {
        int index = random.nextInt(COLORS.length);
        return COLORS[index];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (starDrawable != null) {
            for (int i = 0; i < starDrawable.length; i++) {
                final SingleStarDrawable star = starDrawable[i];
                if (star == null) {
                    continue;
                }
                // Star 0 starts at once. Each other star waits getRandom(300)+300, which is 0 to
                // 600 ms, so the stars begin out of step.
                if (i == 0) {
                    star.setAutoAnim(true);
                } else {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            star.setAutoAnim(true);
                        }
                    }, getRandom(300) + 300);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (starDrawable != null) {
            for (int i = 0; i < starDrawable.length; i++) {
                SingleStarDrawable drawable = starDrawable[i];
                if (drawable == null) {
                    continue;
                }
                // Stops each star's scheduled frames while the view is off screen.
                drawable.unscheduleSelf();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (starDrawable != null) {
            for (SingleStarDrawable drawable : starDrawable) {
                if (drawable == null) {
                    continue;
                }
                // The canvas is shifted to the star's top-left corner before drawing, and restored
                // afterwards so the next star starts from the original origin.
                Rect rect = drawable.getBounds();
                canvas.save();
                canvas.translate(rect.left, rect.top);
                drawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padded content area the stars are placed in.
        Rect rect = new Rect(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        // If the arrays are missing or the wrong size, the stars keep their earlier bounds.
        if (drawableGravitys == null || starDrawable == null || drawableGravitys.length != STAR_NUM || starDrawable.length != STAR_NUM) {
            return;
        }
        for (int i = 0; i < STAR_NUM; i++) {
            Rect bounds = new Rect();
            // Places a star of its own size inside rect; for example, TOP|LEFT puts its top-left
            // corner at the padded corner.
            Gravity.apply(drawableGravitys[i], starDrawable[i].getWidth(), starDrawable[i].getHeight(), rect, bounds);
            // New random offsets are drawn on every measure, so the stars shift slightly each time
            // the view is measured again.
            int horizontalMargin = getHorizontalMarginRandom(), verticalMargin = getVerticalMarginRandom();
            // Stars 3 to 5 have their horizontal offset negated. For a RIGHT-gravity star
            // that moves it left.
            if (i >= STAR_NUM / 2) {
                horizontalMargin = -horizontalMargin;
            }
            bounds.offset(horizontalMargin, verticalMargin);
            starDrawable[i].setBounds(bounds);
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // An invalidate from star 0 repaints the whole view, which redraws all six stars; other
        // drawables get the default handling.
        if (starDrawable == null || starDrawable.length <= 0) {
            super.invalidateDrawable(drawable);
        } else if (drawable == starDrawable[0]) {
            // 对第一个drawable调用一次即可
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        if (starDrawable == null || starDrawable.length <= 0) {
            super.scheduleDrawable(who, what, when);
        } else if (who == starDrawable[0]) {
            // when is an uptimeMillis timestamp; subtracting the current time turns it into the
            // delay that postDelayed expects.
            postDelayed(what, when - SystemClock.uptimeMillis());
        } else {
            super.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        if (starDrawable == null || starDrawable.length <= 0) {
            super.unscheduleDrawable(who, what);
        } else if (who == starDrawable[0]) {
            // Removes the runnable that scheduleDrawable posted for star 0.
            removeCallbacks(what);
        } else {
            super.unscheduleDrawable(who, what);
        }
    }

}
