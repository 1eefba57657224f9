/*
 * Paints the backdrop of a gift banner: a background resource clipped to a pill shape, a shader
 * drawable (when one is set) slid sideways by a value animator, and for the super types a
 * frame-animated drawable drawn on top. setAnimType picks the background, the width and which of
 * these layers is active. onSizeChanged records the size, builds the animator once, rebuilds the
 * clip path and sizes the animated drawable. Pending work is posted under two tags, mTaskTag for
 * starting animations and mFrameTaskTag for the animated drawable's frames, so cancelAnim,
 * setAnimating and onDetachedFromWindow can drop each group at once.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.talvetra.baseroom.R;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.momo.android.view.CanvasUtils;

public class AdvancedGiftBackground extends View {

    private static final int ADVANCED_BACKGROUND = R.drawable.gift_advanced_background;
    private static final int NORMAL_BACKGROUND = R.drawable.gift_normal_background;
    private static final int SUPER_ADVANCED_BACKGROUND = R.drawable.chat_gift_advance_background;
    private static final int CHAT_ADVANCE_BACKGROUND = R.drawable.bg_chat_gift_advance_top;
    private static final int CHAT_SUPER_ADVANCE_BACKGROUND = R.drawable.bg_chat_gift_super_advance_top;

    private static final int CHAT_ADVANCE_GIFT_BACKGROUND = R.drawable.bg_gift_advance_top;
    private static final int CHAT_SUPER_ADVANCE_GIFT_BACKGROUND = R.drawable.bg_gift_super_advance_top;

    private static final int SUPER_GIFT_BACKGROUND = R.drawable.gift_super_background;

    /**
     * Length of one shader sweep in milliseconds.
     */
    private static final int ANIM_TIME = 1020;

    /**
     * Multiplier on the view width giving the sweep's end offset; a 200px wide view sweeps from 0
     * to 300px, so the shader ends past the right edge.
     */
    private static final float MAX_TRANSLATION = 1.5f;

    private Drawable shaderDrawable;
    private AnimationDrawable superAdvancedDrawable;
    /**
     * Tag for the delayed sweep start, the setAnimating retry and the animated drawable's start,
     * cancelled together.
     */
    private Object mTaskTag = new Object();
    /**
     * Tag for the animated drawable's frame callbacks only.
     */
    private Object mFrameTaskTag = new Object();
    private Animator anim;

    private Path clipPath;

    private int width = 0;
    private int height = 0;
    /**
     * Current horizontal shader offset, written by the animator and read in onDraw.
     */
    private float translate = 0;

    private boolean drawShader = true;

    /**
     * Selects the chat resource set in initSuperGift and turns off the pill clip in onDraw.
     */
    private boolean mIsChatGift = false;

    public AdvancedGiftBackground(Context context) {
        this(context, null);
    }

    public AdvancedGiftBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvancedGiftBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdvancedGiftBackground(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setBackgroundResource(ADVANCED_BACKGROUND);
        clipPath = new Path();
    }

    /**
     * Builds the sweep animator only once, so its range stays fixed to the width known at that
     * first call; later size changes do not update it.
     */
    private void initAnim() {
        if(anim != null) {
            return;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(0, width * MAX_TRANSLATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                translate = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setDuration(ANIM_TIME);
        anim = animator;
    }

    private void initSuperAdvancedDrawable() {
        if (superAdvancedDrawable == null) {
            return;
        }

        superAdvancedDrawable.setBounds(0, 0, width, height);
    }

    /**
     * Style 1 selects the chat advance pair, style 2 the chat super-advance pair, and 0 or any
     * other value keeps the default pair. The resource must be an animation list or the cast
     * throws. The callback routes frame redraws and scheduling to this view's overrides, and the
     * start is posted under mTaskTag so cancelAnim can drop it before it runs.
     */
    private void initSuperGift(int style) {

        int resId = SUPER_ADVANCED_BACKGROUND;
        int bgId = SUPER_GIFT_BACKGROUND;

        if(style == 1) {
            resId = CHAT_ADVANCE_BACKGROUND;
            bgId = CHAT_ADVANCE_GIFT_BACKGROUND;
        }else if(style == 2) {
            resId =  CHAT_SUPER_ADVANCE_BACKGROUND;
            bgId = CHAT_SUPER_ADVANCE_GIFT_BACKGROUND;
        }

        Drawable drawable = getResources().getDrawable(resId);

        superAdvancedDrawable = (AnimationDrawable) drawable;
        superAdvancedDrawable.setCallback(this);
        setBackgroundResource(bgId);
        initSuperAdvancedDrawable();
        setAnimating(false);
        setDrawShader(false);

        TaskUtils.runOnUiThread(mTaskTag, new Runnable() {
            @Override
            public void run() {
                superAdvancedDrawable.start();
            }
        });
    }

    /**
     * 根据礼物动画类型设置背景、动画和宽度
     */
    public void setAnimType(NormalGiftView.ANIM_TYPE type) {
        // Layout params must already exist, so the view needs a parent layout or set params before
        // this call.
        ViewGroup.LayoutParams param = getLayoutParams();
        param.height = AppContext.dpToPx(48);


        switch (type) {
            case NORMAL:
                superAdvancedDrawable = null;
                setBackgroundResource(NORMAL_BACKGROUND);
                setAnimating(false);
                setDrawShader(false);
                param.width = AppContext.dpToPx(245);
                break;
            case ADVANCED:
                superAdvancedDrawable = null;
                setBackgroundResource(ADVANCED_BACKGROUND);
                setAnimating(true);
                setDrawShader(true);
                param.width = AppContext.dpToPx(253);
                break;
            case SUPER_ADVANCED:
                // setIsChatGift has to be called before this to get the chat variants.
                if(!mIsChatGift){
                    initSuperGift(0);
                }else {
                    initSuperGift(1);
                }
                param.width = AppContext.dpToPx(274);
                break;
            case SUPER_RICH:
                if(!mIsChatGift){
                    initSuperGift(0);
                }else {
                    initSuperGift(2);
                }
                param.width = AppContext.dpToPx(274);
                break;
        }
        setLayoutParams(param);
    }

    public void cancelAnim() {
        if (superAdvancedDrawable != null) {
            superAdvancedDrawable.stop();
        }

        removeCallbacks(delayRunnable);
        TaskUtils.cancelAllRunnables(mTaskTag);
        if (anim != null && anim.isRunning()) {
            anim.cancel();
        }
    }

    public void setDrawShader(boolean drawShader) {
        this.drawShader = drawShader;
        invalidate();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // The animated drawable is not the view background, so its frame changes are turned into a
        // redraw of this view here.
        if (drawable == superAdvancedDrawable) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TaskUtils.cancelAllRunnables(mTaskTag);
        TaskUtils.cancelAllRunnables(mFrameTaskTag);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // REPLACE discards any clip the parent applied and clips to the pill path alone; canvases
        // that do not support it draw unclipped.
        if (!mIsChatGift && clipPath != null && CanvasUtils.supportsClipReplace(canvas)) {
            canvas.clipPath(clipPath, Region.Op.REPLACE);
        }
        super.onDraw(canvas);
        if (shaderDrawable != null && drawShader) {
            // The translation comes after super.onDraw, so the background stays put and only later
            // layers shift; super types turn the shader off, so their drawable is not shifted.
            canvas.translate(translate, 0);

            shaderDrawable.draw(canvas);
        }

        if (superAdvancedDrawable != null) {
            superAdvancedDrawable.draw(canvas);
        }

        // Undoes both the clip and the translation before the parent draws anything else.
        canvas.restore();
    }

    private final Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            if(anim == null) {
                return;
            }
            anim.start();
        }
    };

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Uses the measured size rather than w and h; width is read before initAnim because the
        // animator range depends on it.
        width = getMeasuredWidth();
        initAnim();

        height = getMeasuredHeight();

        clipPath.reset();
        // A radius of 1000 exceeds half of any banner height, so each end becomes a semicircle and
        // the rect turns into a pill.
        clipPath.addRoundRect(new RectF(0, 0, width, height), 1000, 1000, Path.Direction.CCW);

        initSuperAdvancedDrawable();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Frames of the animated super-gift drawable are posted with their own tag, so both
        // unscheduling and the detach handler drop them. A frame whose time has already
        // passed is not run.
        if (who == superAdvancedDrawable) {
            if (what == null) {
                return;
            }

            // A frame due at now plus 100 gets a 100ms delay; one due now or earlier is dropped.
            long delay = when - SystemClock.uptimeMillis();
            if (delay <= 0) {
                return;
            }

            TaskUtils.runOnUiThreadDelayed(mFrameTaskTag, what, delay);
        } else {
            super.scheduleDrawable(who, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (who == superAdvancedDrawable) {
            // Cancels every pending frame, not just the given runnable.
            TaskUtils.cancelAllRunnables(mFrameTaskTag);
        } else {
            super.unscheduleDrawable(who, what);
        }
    }

    /**
     * Stops any pending start and running sweep first, so repeated calls restart the sweep from
     * zero after a 200ms delay. Before the first layout the animator does not exist yet, so the
     * call reposts itself on the UI thread until onSizeChanged creates it. Passing false only
     * stops and redraws.
     */
    public void setAnimating(final boolean animating) {
        TaskUtils.cancelAllRunnables(mTaskTag);
        if (anim != null && anim.isRunning()) {
            anim.cancel();
        }

        if (animating) {
            if(anim != null){
                TaskUtils.runOnUiThreadDelayed(mTaskTag, delayRunnable, 200);
            }

            // 动画尚未创建时，稍后重试
            if(anim == null) {
                TaskUtils.runOnUiThread(mTaskTag, new Runnable() {
                    @Override
                    public void run() {
                        setAnimating(animating);
                    }
                });
            }
        }
        invalidate();
    }

    /**
     * 区分聊天室小礼物动画和普通动画小礼物
     */
    public void setIsChatGift(boolean isChatGift) {
        // Only read when setAnimType runs and on each draw, so it should be set before choosing
        // the type.
        mIsChatGift = isChatGift;
    }
}
