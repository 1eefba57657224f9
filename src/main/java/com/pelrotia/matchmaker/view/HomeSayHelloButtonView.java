/*
 * Shows a rounded button holding two 48dp avatar images side by side, which slide left in turn to
 * reveal a new avatar every few seconds. setSex picks the female or male list and schedules the
 * first slide. Each slide loads the next avatar into the incoming image, and when it ends it swaps
 * the roles of the two images and schedules the next slide. The attach and detach hooks cancel and
 * repost these tasks, so the loop pauses off screen and resumes with one pending task.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvetra.momo.android.view.RoundCornerLinearLayout;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.ViewUtils;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class HomeSayHelloButtonView extends RoundCornerLinearLayout {
    private ImageView frontImage;
    private ImageView backImage;

    private int[] femaleAvatars = new int[]{R.drawable.hellow_nv1, R.drawable.hellow_nv2, R.drawable.hellow_nv3, R.drawable.hellow_nv4, R.drawable.hellow_nv5, R.drawable.hellow_nv6, R.drawable.hellow_nv7, R.drawable.hellow_nv8, R.drawable.hellow_nv9, R.drawable.hellow_nv10};
    private int[] maleAvatars = new int[]{R.drawable.hellow_nan1, R.drawable.hellow_nan2, R.drawable.hellow_nan3, R.drawable.hellow_nan4, R.drawable.hellow_nan5, R.drawable.hellow_nan6, R.drawable.hellow_nan7, R.drawable.hellow_nan8, R.drawable.hellow_nan9, R.drawable.hellow_nan10};
    /**
     * Stays empty until setSex picks one of the ten-entry lists, and no slide is scheduled before
     * then.
     */
    private int[] currentAvatars = new int[]{};
    private boolean sexSet = false;
    /**
     * False while frontImage is the one shown at x 0 and backImage waits one slot to the right.
     * Each finished slide toggles it.
     */
    private boolean flipped = false;
    /**
     * Counts slides without bound, and reads wrap with modulo: after index 9 of a ten-avatar list,
     * (9 + 1) % 10 loads entry 0 again.
     */
    private int avatarIndex = 0;

    // Same instance is posted and removed, so the pending start can be cancelled
    private final Runnable startFlipTask = this::startFlipAnimation;
    private ValueAnimator flipAnimator;
    /**
     * Restarts the same animator, so the listeners added in startFlipAnimation run again on each
     * repeat.
     */
    private final Runnable repeatFlipTask = () -> flipAnimator.start();

    /**
     * Both values are in milliseconds.
     */
    public static final long DISPLAY_DELAY = 2000L;
    public static final long ANIMATION_DURATION = 200L;

    public HomeSayHelloButtonView(Context context) {
        super(context);

        initViews();
    }

    public HomeSayHelloButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomeSayHelloButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setRadius(80);
        frontImage = new ImageView(getContext());
        backImage = new ImageView(getContext());
        frontImage.setScaleType(ImageView.ScaleType.FIT_XY);
        backImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.addView(frontImage, new LinearLayout.LayoutParams(
                ViewUtils.dpToPx(48f),
                ViewUtils.dpToPx(48f)));
        this.addView(backImage, new LinearLayout.LayoutParams(
                ViewUtils.dpToPx(48f),
                ViewUtils.dpToPx(48f)));
    }

    public void setSex(boolean female){
        // Only the first call takes effect, so the list and the schedule cannot be changed or
        // doubled later.
        if(sexSet)
            return;
        sexSet = true;
        if(female)
            currentAvatars = femaleAvatars;
        else
            currentAvatars = maleAvatars;
        frontImage.setImageResource(currentAvatars[avatarIndex]);
        postDelayed(startFlipTask,DISPLAY_DELAY);
    }

    // Slides both avatars sideways by one slot, loads the next avatar and repeats after DISPLAY_DELAY
    private void startFlipAnimation(){
        ValueAnimator animator = ValueAnimator.ofInt(0,ViewUtils.dpToPx(48f));
        flipAnimator = animator;
        animator.addUpdateListener((anim)->{
            int value = (int) anim.getAnimatedValue();
            // The outgoing image moves from 0 to -48dp while the incoming one moves from 48dp to
            // 0. An image left at -48dp by the previous slide jumps to 48dp on the first update of
            // its next incoming turn.
            if(!flipped){
                frontImage.setX(-value);
                backImage.setX(ViewUtils.dpToPx(48f) - value);
            }else{
                backImage.setX(-value);
                frontImage.setX(ViewUtils.dpToPx(48f) - value);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator anim) {

            }

            @Override
            public void onAnimationStart(Animator anim) {
                // Loading happens at start rather than at end, so the incoming image already shows
                // the next avatar as it slides in.
                if(flipped)
                    frontImage.setImageResource(currentAvatars[(avatarIndex + 1) % currentAvatars.length]);
                else
                    backImage.setImageResource(currentAvatars[(avatarIndex + 1) % currentAvatars.length]);
                avatarIndex++;
            }

            @Override
            public void onAnimationRepeat(Animator anim) {

            }

            @Override
            public void onAnimationEnd(Animator anim) {
                flipped = !flipped;
                postDelayed(repeatFlipTask,DISPLAY_DELAY);
            }
        });
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the slides stopped at detach.
        if(sexSet){
            removeCallbacks(startFlipTask);
            removeCallbacks(repeatFlipTask);
            // Removing both tasks first leaves at most one pending. startFlipTask is chosen only
            // while no animator has been created, since repeatFlipTask needs flipAnimator.
            postDelayed(flipAnimator == null ? startFlipTask : repeatFlipTask, DISPLAY_DELAY);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending first start, finishes a running slide and removes the pending repeat.
        removeCallbacks(startFlipTask);
        // end() jumps to the final position and fires onAnimationEnd, which posts repeatFlipTask
        // again, so the removal below must follow it.
        if(flipAnimator != null && flipAnimator.isRunning())
            flipAnimator.end();
        removeCallbacks(repeatFlipTask);
    }
}
