/*
 * Frame layout that inflates an avatar image with two RingView overlays. It pushes its diameter,
 * ring width and color to both rings on every layout and from each setter. startAnimator makes the
 * rings visible and runs one reusable AnimatorSet that animates both rings together. stopAnimator
 * and hideRings cancel that set.
 */
package com.talvetra.momo.feedlist.widget.avatarview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import anim.util.view.effect.core.AnimatorHelper;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.momo.android.R;
import com.talvetra.momo.android.view.CircleImageView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AvatarAnimView extends FrameLayout {
    /**
     * Treated as dp. Zero means follow the view's measured width.
     */
    private float diameter;
    private float ringWidth;
    private int ringColor;

    private CircleImageView avatarImage;
    private RingView liveRing;
    private RingView staticRing;

    /**
     * Created lazily on the first startAnimator, then reused by later starts.
     */
    private AnimatorSet animator;

    public AvatarAnimView(Context context) {
        this(context, null);
    }

    public AvatarAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Defaults are diameter 0 (follow width), ring width 1 and the gray color resource. The
        // array is recycled before the layout is inflated into this view, and the ring and avatar
        // lookups depend on that layout's ids.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleAvatarAnimView);
        this.diameter = attributes.getInteger(R.styleable.CircleAvatarAnimView_anim_circle_diameter, 0);
        this.ringWidth = attributes.getFloat(R.styleable.CircleAvatarAnimView_anim_ring_width, 1);
        this.ringColor = attributes.getColor(R.styleable.CircleAvatarAnimView_anim_ring_color, context.getResources().getColor(R.color.gray));
        attributes.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_avatar_anim, this);
        this.avatarImage = findViewById(R.id.img_avatar);
        this.liveRing = findViewById(R.id.anim_live_ring);
        this.staticRing = findViewById(R.id.anim_static_ring);
    }

    public void stopAnimator() {
        // Does nothing unless the set is running. Listeners are removed before cancel so no
        // listener callbacks fire during cancel, and the set itself is kept for reuse.
        if (animator != null && animator.isRunning()) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    public void hideRings() {
        stopAnimator();
        // INVISIBLE keeps the rings' space, so the avatar does not shift.
        this.liveRing.setVisibility(INVISIBLE);
        this.staticRing.setVisibility(INVISIBLE);
    }

    public AnimatorSet buildAnimators(View liveRing, View staticRing, @NotNull AnimatorSet animatorSet) {

        ArrayList<Animator> animators = new ArrayList<>();

        // AnimatorHelper adds its animators for both rings to one list; playTogether then runs
        // them all at once on the given set, which is returned to the caller.
        AnimatorHelper.addAlphaAnimators(animators, liveRing, 100, 1800, null, -1, 1, new AccelerateDecelerateInterpolator(), 0, 1, 0, 0);
        AnimatorHelper.addScaleAnimators(animators, liveRing, 100, 1800, null, -1, 1, new AccelerateDecelerateInterpolator(), 1, 1,  1.2f, 1.2f);
        AnimatorHelper.addScaleAnimators(animators, staticRing, 100, 1800, null, -1, 1, new LinearInterpolator(), 0.95f, 1,  0.9f, 0.95f);

        animatorSet.playTogether(animators);
        return animatorSet;
    }

    public void startAnimator() {
        // Stops any current run first so each start begins from the beginning. Alpha is reset
        // because a cancelled run leaves a ring at whatever alpha it had reached.
        stopAnimator();
        this.liveRing.setAlpha(1);
        this.staticRing.setAlpha(1);

        this.liveRing.setVisibility(VISIBLE);
        this.staticRing.setVisibility(VISIBLE);
        // Built only once, so later calls reuse the same animators.
        if (animator == null) {
            animator = new AnimatorSet();
            buildAnimators(liveRing, staticRing, animator);
        }
        animator.start();
    }

    public CircleImageView getImgAvatar() {
        return avatarImage;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs before children are laid out so the rings see current values. Diameter 0 falls back
        // to the measured width converted to dp.
        liveRing.setDiameter(this.diameter > 0 ? this.diameter : AppContext.pxToDp(this.getMeasuredWidth()));
        liveRing.setRingWidth(this.ringWidth);
        liveRing.setRingColor(this.ringColor);

        staticRing.setDiameter(this.diameter > 0 ? this.diameter : AppContext.pxToDp(this.getMeasuredWidth()));
        staticRing.setRingWidth(this.ringWidth);
        staticRing.setRingColor(this.ringColor);

        super.onLayout(changed, left, top, right, bottom);
    }

    public void setAnimColor(int color) {
        // Stored as well, so the next onLayout does not overwrite the new color; requestLayout and
        // invalidate make both rings redraw.
        this.ringColor = color;

        liveRing.setRingColor(color);
        liveRing.requestLayout();
        liveRing.invalidate();

        staticRing.setRingColor(color);
        staticRing.requestLayout();
        staticRing.invalidate();
    }

    public void setAnimDiameter(float diameter) {
        // Stored so later layouts keep it; a value of 0 makes onLayout fall back to the view width
        // again.
        this.diameter = diameter;

        liveRing.setDiameter(diameter);
        liveRing.requestLayout();
        liveRing.invalidate();

        staticRing.setDiameter(diameter);
        staticRing.requestLayout();
        staticRing.invalidate();
    }

    public void setRingWidth(float stroke) {
        // Stored so later layouts keep it, then applied to both rings and redrawn.
        this.ringWidth = stroke;

        this.liveRing.setRingWidth(stroke);
        this.liveRing.requestLayout();
        this.liveRing.invalidate();

        this.staticRing.setRingWidth(stroke);
        this.staticRing.requestLayout();
        this.staticRing.invalidate();
    }
}
