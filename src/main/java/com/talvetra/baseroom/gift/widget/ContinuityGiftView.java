/*
 * Shows a gift image with a Lottie animation next to it, and animates the image according to a
 * gift type. Callers store the type with setAnimType and then call refreshGiftAnim. That picks one
 * of five setups, and each setup does three things: it makes the image and layout visible, builds
 * an animation on imageView whose start is delayed under mTaskTag, and loads a Lottie json into
 * giftAnim. The most recent combined animation is kept in mAnimatorSet, and the latest Lottie load
 * is kept in cancellable. destroy, also run on detach, cancels pending starts, ends and drops the
 * cached animators, and releases the Lottie view.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.Cancellable;
import com.airbnb.lottie.LottieAnimationView;
import com.talvetra.baseroom.R;
import com.talvetra.framework.utils.DisplayUtils;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.momo.android.view.anim.ShootInterpolator;
import com.talvetra.momo.android.view.util.LottieUtils;

import java.util.HashMap;
import java.util.Map;

public class ContinuityGiftView extends LinearLayout {

    /**
     * Every delayed start is posted under this tag, so one TaskUtils.cancel(mTaskTag) drops all
     * pending starts at once.
     */
    private Object mTaskTag = new Object();;
    ImageView imageView;
    private FrameLayout animLayout;
    private LottieAnimationView giftAnim;
    private Interpolator designShoot;
    /**
     * Chooses the setup in refreshGiftAnim: 0 star, 1 normal, 2 crown, 3 ship, 4 aura; any other
     * value does nothing. It defaults to 0, the star setup.
     */
    private int type;
    /**
     * Replaced each time a play method runs, after cancelAnimator has ended the previous set.
     */
    AnimatorSet mAnimatorSet; // 组合动画播放器
    /**
     * The cached animators below are built on first use and reused until destroy nulls them, so
     * repeated plays reuse the same objects.
     */
    private ObjectAnimator translationX;
    private ObjectAnimator translationY;
    private ObjectAnimator alphaAnim;
    private ObjectAnimator cakeScaleX;
    private ObjectAnimator cakeScaleY;
    private ObjectAnimator crownScaleX;
    private ObjectAnimator crownScaleY;

    public ContinuityGiftView(Context context) {
        super(context);
        init(context);
    }

    public ContinuityGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContinuityGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * end() jumps the children to their final values and fires end listeners, such as the ship
     * set's translation reset. Nulling the field makes the next play method build a fresh set.
     */
    private void cancelAnimator() {
        if (mAnimatorSet != null) {
            mAnimatorSet.end();
            mAnimatorSet = null;
        }
    }

    /**
     * Lottie json asset paths passed to LottieUtils.loadAnimation.
     */
    private final String animShipFileName = "super_gift/json/ship.json";
    private final String animCrownFileName = "super_gift/json/crown.json";
    private final String animCakeFileName = "super_gift/json/cake.json";
    private final String animStarFileName = "super_gift/json/star.json";
    private final String animAuraFileName = "super_gift/json/aura.json";

    /**
     * With a null context it returns at once, leaving the view uninflated and its view fields
     * null.
     */
    private void init(Context context) {
        if (context == null) {
            return;
        }
        // Because this is passed as root, the layout's children attach directly to this view and
        // rootView is this.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.continuity_gift, this);

        imageView = (ImageView) rootView.findViewById(R.id.imgview);
        giftAnim = (LottieAnimationView) rootView.findViewById(R.id.iv_frame);
        animLayout = rootView.findViewById(R.id.chat_gift_ship_layout);
        // Shared by the cake, crown and combo scale animations.
        designShoot = new ShootInterpolator(40, 30, 90);
        // crownFolder is already built here, because field initializers run right after the super
        // constructor and before init. The star setup also uses the aura entry.
        crownFolder.put(animCrownFileName, "super_gift/imgs");
        crownFolder.put(animAuraFileName, "super_gift/aura_imgs");
    }

    /**
     * Only the latest load is held; each setup overwrites it, so destroy cancels just the most
     * recent one.
     */
    private Cancellable cancellable;

    private void initSuperAdvanceGift() {
        imageView.setVisibility(VISIBLE);
        animLayout.setVisibility(VISIBLE);
        playShipAnim();
        cancellable = LottieUtils.loadAnimation(animShipFileName, giftAnim);
    }

    /**
     * The image folder is set before loading, so that Lottie can resolve the image assets the json
     * refers to.
     */
    private void initAdvanceGift() {
        imageView.setVisibility(VISIBLE);
        animLayout.setVisibility(VISIBLE);
        playCrownAnim();
        giftAnim.setImageAssetsFolder(crownFolder.get(animCrownFileName));
        cancellable = LottieUtils.loadAnimation(animCrownFileName, giftAnim);
    }

    private void initAuraAdvanceGift() {
        imageView.setVisibility(VISIBLE);
        animLayout.setVisibility(VISIBLE);
        playCakeAnim();
        giftAnim.setImageAssetsFolder(crownFolder.get(animAuraFileName));
        cancellable = LottieUtils.loadAnimation(animAuraFileName, giftAnim);
    }

    private void initNormalGift() {
        imageView.setVisibility(VISIBLE);
        animLayout.setVisibility(VISIBLE);
        playCakeAnim();
        cancellable = LottieUtils.loadAnimation(animCakeFileName, giftAnim);
    }

    private void initStarGift() {
        imageView.setVisibility(VISIBLE);
        animLayout.setVisibility(VISIBLE);
        playCakeAnim();
        giftAnim.setImageAssetsFolder(crownFolder.get(animAuraFileName));
        cancellable = LottieUtils.loadAnimation(animStarFileName, giftAnim);
    }

    /**
     * Scales the image from 0.9 to 1 on both axes over 500 ms, starting 200 ms after the call.
     */
    private void playCakeAnim() {
        cancelAnimator();
        // 组合动画
        mAnimatorSet = new AnimatorSet();// 组合动画
        // Built once and added to each new set; repeated calls replay the same animators.
        if (cakeScaleX == null) {
            cakeScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.9f, 1f});
            cakeScaleX.setInterpolator(designShoot);
        }
        if (cakeScaleY == null) {
            cakeScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.9f, 1f});
            cakeScaleY.setInterpolator(designShoot);
        }
        // A duration set on the AnimatorSet applies to every child.
        mAnimatorSet.setDuration(500);
        mAnimatorSet.play(cakeScaleX).with(cakeScaleY);

        // The local copy pins this set, so the runnable still starts it even if another play
        // method replaces mAnimatorSet within the 200 ms.
        final AnimatorSet finalMAnimatorSet = mAnimatorSet;
        TaskUtils.postDelayed(mTaskTag, new Runnable() {
            @Override
            public void run() {
                finalMAnimatorSet.start();
            }
        }, 200);
    }

    private void playCrownAnim() {
        cancelAnimator();
        mAnimatorSet = new AnimatorSet();// 组合动画
        if (crownScaleX == null) {
            crownScaleX = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{0.9f, 1f});
            crownScaleX.setInterpolator(designShoot);
        }
        if (crownScaleY == null) {
            crownScaleY = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{0.9f, 1f});
            crownScaleY.setInterpolator(designShoot);
        }
        // Rebuilt on every call rather than cached, because playShipAnim also writes alphaAnim
        // with a 0 to 1 range.
        alphaAnim = ObjectAnimator.ofFloat(imageView, "Alpha", new float[]{0.5f, 1f});
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.setRepeatMode(ValueAnimator.REVERSE);
        // This 500 ms applies to all three children. With infinite reverse repeats, the alpha
        // pulses between 0.5 and 1 every 500 ms after the scale finishes.
        mAnimatorSet.setDuration(500);
        mAnimatorSet.play(crownScaleX).with(crownScaleY).with(alphaAnim);

        TaskUtils.postDelayed(mTaskTag, new Runnable() {

            @Override
            public void run() {
                // Reads the field when the runnable runs, so it starts whatever set is current
                // after 200 ms.
                mAnimatorSet.start();
            }
        }, 200);

    }

    /**
     * Pending starts are cancelled first so no set starts after teardown. Each cached animator is
     * ended if running and then nulled, so the next play rebuilds it.
     */
    public void destroy() {

        // Clears any view Animation on this layout; property animators are handled below.
        clearAnimation();
        TaskUtils.cancel(mTaskTag);
        cancelAnimator();
        if (cancellable != null) {
            cancellable.cancel();
        }
        if (translationX != null) {
            if (translationX.isRunning()) {
                translationX.end();
            }
            translationX = null;
        }
        if (translationY != null) {
            if (translationY.isRunning()) {
                translationY.end();
            }
            translationY = null;
        }
        if (alphaAnim != null) {
            if (alphaAnim.isRunning()) {
                alphaAnim.end();
            }
            alphaAnim = null;
        }
        if (giftAnim != null) {
            LottieUtils.releaseAnimation(giftAnim);
            giftAnim.cancelAnimation();
        }
        if (cakeScaleX != null) {
            if (cakeScaleX.isRunning()) {
                cakeScaleX.end();
            }
            cakeScaleX = null;
        }
        if (cakeScaleY != null) {
            if (cakeScaleY.isRunning()) {
                cakeScaleY.end();
            }
            cakeScaleY = null;
        }
        if (crownScaleX != null) {
            if (crownScaleX.isRunning()) {
                crownScaleX.end();
            }
            crownScaleX = null;
        }
        if (crownScaleY != null) {
            if (crownScaleY.isRunning()) {
                crownScaleY.end();
            }
            crownScaleY = null;
        }
    }

    /**
     * Teardown runs before the super call, while the view is still attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        TaskUtils.cancel(mTaskTag);
        destroy();
        super.onDetachedFromWindow();
    }

    /**
     * Picks a scale range by combo count: 2 gives 1.0 to 1.2, 3 gives 1.2 to 1.4, and any other
     * count, for example 1 or 5, gives 0.9 to 1.0. The set starts immediately and is not stored in
     * mAnimatorSet, so cancelAnimator and destroy never end it.
     */
    public void playGiftScaleAnim(int count) {
        // These defaults match count 2, but every branch below overwrites them.
        float finger = 1.0f;
        float finger1 = 1.2f;

        if (count == 2) {
            finger = 1.0f;
            finger1 = 1.2f;
        } else if (count == 3) {
            finger = 1.2f;
            finger1 = 1.4f;
        } else {
            finger = 0.9f;
            finger1 = 1.0f;
        }

        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(imageView, SCALE_X, new float[]{finger, finger1});
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(imageView, SCALE_Y, new float[]{finger, finger1});

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        // An interpolator set on the AnimatorSet is applied to each child.
        animatorSet.setInterpolator(designShoot);
        animatorSet.play(objectAnimatorX).with(objectAnimatorY);
        animatorSet.start();
    }

    /**
     * Fades the image in from 0 to 1 over 500 ms. At the same time it sways 8 dp down and 10 dp
     * left and back every 600 ms, without end. The set has no duration of its own, so each child
     * keeps its own, and it starts 100 ms after the call.
     */
    public void playShipAnim() {
        cancelAnimator();
        mAnimatorSet = new AnimatorSet();// 组合动画
        alphaAnim = ObjectAnimator.ofFloat(imageView, "Alpha", new float[]{0f, 1f});
        alphaAnim.setDuration(500);
        if (translationY == null) {
            translationY = ObjectAnimator.ofFloat(imageView, "translationY", new float[]{0f, DisplayUtils.dpToPx(8)});
            translationY.setDuration(600);
            translationY.setRepeatCount(ValueAnimator.INFINITE);
            translationY.setRepeatMode(ValueAnimator.REVERSE);
            translationY.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        if (translationX == null) {
            translationX = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{0f, DisplayUtils.dpToPx(-10)});
            translationX.setDuration(600);
            translationX.setRepeatCount(ValueAnimator.INFINITE);
            translationX.setRepeatMode(ValueAnimator.REVERSE);
            translationX.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        mAnimatorSet.play(translationY).with(translationX).with(alphaAnim);
        // Returns the image to zero offset when the set ends, for example through cancelAnimator,
        // so the next animation does not start displaced.
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                imageView.setTranslationX(0f);
                imageView.setTranslationY(0f);
            }

        });
        TaskUtils.postDelayed(mTaskTag, new Runnable() {

            @Override
            public void run() {
                // Starts the set held in mAnimatorSet when the runnable runs, not necessarily the
                // one built above.
                mAnimatorSet.start();
            }
        }, 100);
    }

    /**
     * Uses the type stored by setAnimType, so call that first.
     */
    public void refreshGiftAnim() {
        if (type == 0) {
            initStarGift();
        } else if (type == 1) {
            initNormalGift();
        } else if (type == 2) {
            initAdvanceGift();
        } else if (type == 3) {
            initSuperAdvanceGift();
        } else if (type == 4) {
            initAuraAdvanceGift();
        }
    }

    /**
     * Only stores the type; nothing changes until refreshGiftAnim runs.
     */
    public void setAnimType(int type) {
        this.type = type;
    }

    /**
     * Sets the drawable as the image view's background, which is stretched to the view's bounds.
     */
    public void setImageDrawable(Drawable drawable) {
        imageView.setBackgroundDrawable(drawable);
    }

    /**
     * Maps a Lottie json path to the asset folder holding its images.
     */
    private final Map<String, String> crownFolder = new HashMap<>();
}
