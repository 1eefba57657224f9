/*
 * Plays one of three animated gift presentations: a bobbing ship image with a ship Lottie, a
 * pulsing crown with a crown Lottie, or a popping cake with a cake Lottie. Callers call
 * setAnimType, and optionally setIsChatGift, before the view is attached. onAttachedToWindow maps
 * the type value (1 cake, 2 crown, 3 ship, or crown when it is a chat gift) to the layout it shows
 * and the animations it starts, and setImageDrawable uses the same mapping to pick which ImageView
 * gets the gift image. The property animators start after a short delay posted under mTaskTag.
 * Detaching cancels those pending starts and tears everything down in destory().
 */
package com.talvetra.baseroom.gift.widget;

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
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.momo.android.view.interpolator.ShootInterpolator;
import com.talvetra.momo.android.view.util.LottieLoader;

import java.util.HashMap;
import java.util.Map;

public class SuperGiftView extends LinearLayout {

    private ImageView imageView;


    private FrameLayout shipLayout;

    private LottieAnimationView shipAnima;

    private FrameLayout crownLayout;

    private LottieAnimationView crownAnima;

    private FrameLayout cakeLayout;

    private LottieAnimationView cakeAnima;

    private ImageView cakeImg;

    private ImageView crownImageView;

    /**
     * The animators in these fields are created lazily by the play methods and reused on later
     * calls. destory() ends them and sets them to null, so the next attach builds them again.
     */
    private ObjectAnimator translationX;

    private ObjectAnimator translationY;

    /**
     * Shared by the crown and ship paths. Whichever play method runs first creates it with its own
     * target view and values, and later calls reuse that instance.
     */
    private ObjectAnimator alphaAnim;

    private ImageView chatCrownImg;

    /**
     * Handle from the most recent LottieLoader.load call, cancelled in destory() so a pending
     * asset load can be stopped.
     */
    private Cancellable cancellable;

    /**
     * Tag for every delayed start runnable, so onDetachedFromWindow can cancel all pending starts
     * with one call.
     */
    private Object mTaskTag = new Object();

    private final String animaShipFileName = "super_gift/json/ship.json";

    private final String animaCrownFileName = "super_gift/json/crown.json";

    private final String animaCakeFileName = "super_gift/json/cake.json";

    private NormalGiftView.ANIM_TYPE type;

    /**
     * Maps a Lottie json path to the asset folder holding its images. Only the crown animation
     * gets an entry.
     */
    private final Map<String, String> crownFolder = new HashMap<>();

    /**
     * One interpolator instance shared by the cake and crown scale animators.
     */
    private Interpolator designShoot;

    private ObjectAnimator cakeScaleX;

    private ObjectAnimator cakeScaleY;

    private ObjectAnimator crownScaleX;

    private ObjectAnimator crownScaleY;

    private boolean isChatGift = false;

    public SuperGiftView(Context context) {
        super(context);
        init(context);
    }

    public SuperGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With a null context nothing is inflated, and every view field stays null.
        if (context == null) {
            return;
        }
        // Passing this as the root attaches the inflated children directly under this
        // LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.super_gift, this);
        imageView = view.findViewById(R.id.imgview);
        shipAnima = view.findViewById(R.id.iv_frame);
        shipLayout = view.findViewById(R.id.chat_gift_ship_layout);
        crownLayout = view.findViewById(R.id.chat_gift_crown_layout);
        crownAnima = view.findViewById(R.id.chat_crown_frame);
        cakeLayout = view.findViewById(R.id.chat_gift_cake_layout);
        cakeAnima = view.findViewById(R.id.chat_cake_frame);
        cakeImg = view.findViewById(R.id.chat_cake_imgview);
        crownImageView = view.findViewById(R.id.chat_crown_imgview);
        chatCrownImg = view.findViewById(R.id.chat_crown_img);

        crownFolder.put(animaCrownFileName, "super_gift/imgs");
        // 预设插值器
        designShoot = new ShootInterpolator(40.0f, 30.0f, 90.0f);

    }

    /**
     * end() jumps each animator to its final value before the reference is dropped. Nulling the
     * fields forces the play methods to rebuild the animators on the next attach.
     */
    public void destory() {
        clearAnimation();
        if (cancellable != null) {
            cancellable.cancel();
        }
        if (translationX != null) {
            translationX.end();
            translationX = null;
        }
        if (translationY != null) {
            translationY.end();
            translationY = null;
        }
        if (alphaAnim != null) {
            alphaAnim.end();
            alphaAnim = null;
        }
        if (shipAnima != null) {
            LottieLoader.release(shipAnima);
        }
        if (crownAnima != null) {
            LottieLoader.release(crownAnima);
        }

        if (cakeScaleX != null) {
            cakeScaleX.end();
            cakeScaleX = null;
        }

        if (cakeScaleY != null) {
            cakeScaleY.end();
            cakeScaleY = null;
        }

        if (crownScaleX != null) {
            crownScaleX.end();
            crownScaleX = null;
        }

        if (crownScaleY != null) {
            crownScaleY.end();
            crownScaleY = null;
        }

        if (cakeAnima != null) {
            LottieLoader.release(cakeAnima);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // type must already be set by setAnimType, because it is dereferenced here without a null
        // check. Value 3 shows the ship only when isChatGift is false.
        switch (type.getValue()) {
            case 3:
                if (isChatGift) {
                    initAdvanceGift();
                } else {
                    initSuperAdvanceGift();
                }
                break;
            case 2:
                initAdvanceGift();
                break;
            case 1:
                initNormalGift();
                break;
        }
    }

    /**
     * 超级礼物
     * */
    private void initSuperAdvanceGift() {
        crownLayout.setVisibility(GONE);
        shipLayout.setVisibility(VISIBLE);
        chatCrownImg.setVisibility(View.GONE);
        cakeLayout.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);

        // The ship motion runs on imageView, while the Lottie ship plays separately in shipAnima.
        playShipAnim();
        cancellable = LottieLoader.load(animaShipFileName, shipAnima);
    }

    /**
     *
     * 高级礼物
     * */
    private void initAdvanceGift() {
        crownLayout.setVisibility(VISIBLE);
        shipLayout.setVisibility(GONE);
        cakeLayout.setVisibility(GONE);
        imageView.setVisibility(GONE);
        chatCrownImg.setVisibility(View.VISIBLE);
        crownImageView.setVisibility(View.VISIBLE);

        playCrownAnim();
        // The image folder is set before loading, so Lottie can resolve the image assets that the
        // crown json refers to.
        crownAnima.setImageAssetsFolder(crownFolder.get(animaCrownFileName));
        cancellable = LottieLoader.load(animaCrownFileName, crownAnima);
    }

    /**
     *
     * 普通礼物
     * */
    private void initNormalGift() {
        cakeLayout.setVisibility(VISIBLE);
        shipLayout.setVisibility(GONE);
        chatCrownImg.setVisibility(View.GONE);
        crownImageView.setVisibility(View.GONE);
        imageView.setVisibility(GONE);
        crownLayout.setVisibility(View.GONE);
        cakeImg.setVisibility(View.VISIBLE);

        playCakeAnim();
        cancellable = LottieLoader.load(animaCakeFileName, cakeAnima);
    }

    private void playCakeAnim() {
        clearAnimation();
        // A fresh set is built on each call, but the scale animators inside it are reused. The
        // set's 500 ms duration overrides the durations of its children.
        final AnimatorSet finalMAnimatorSet = new AnimatorSet();
        if (cakeScaleX == null) {
            // Scaling from 0.9 to 1.0 through the shoot interpolator makes the cake pop up to full
            // size.
            cakeScaleX = ObjectAnimator.ofFloat(cakeImg, "scaleX", new float[]{0.9f, 1.0f});
            cakeScaleX.setInterpolator(designShoot);
        }

        if (cakeScaleY == null) {
            cakeScaleY = ObjectAnimator.ofFloat(cakeImg, "scaleY", new float[]{0.9f, 1.0f});
            cakeScaleY.setInterpolator(designShoot);
        }

        finalMAnimatorSet.setDuration(500);
        finalMAnimatorSet.play(cakeScaleX).with(cakeScaleY);
        // The start is delayed 200 ms and tagged with mTaskTag, so a detach before it runs cancels
        // it.
        TaskUtils.postDelayed(mTaskTag, new Runnable() {
            @Override
            public void run() {
                finalMAnimatorSet.start();
            }
        }, 200);
    }

    private void playCrownAnim() {
        clearAnimation();
        final AnimatorSet finalMAnimatorSet = new AnimatorSet();
        if (crownScaleX == null) {
            crownScaleX = ObjectAnimator.ofFloat(crownImageView, "scaleX", new float[]{0.9f, 1.0f});
            crownScaleX.setInterpolator(designShoot);
        }

        if (crownScaleY == null) {
            crownScaleY = ObjectAnimator.ofFloat(crownImageView, "scaleY", new float[]{0.9f, 1.0f});
            crownScaleY.setInterpolator(designShoot);
        }

        // A repeat count of -1 is ValueAnimator.INFINITE. With REVERSE mode the crown glow pulses
        // between 0.5 and 1.0 alpha without stopping, until destory() ends it.
        if (alphaAnim == null) {
            alphaAnim = new ObjectAnimator();
            alphaAnim = ObjectAnimator.ofFloat(chatCrownImg, "Alpha", new float[]{0.5f, 1.0f});
            alphaAnim.setDuration(500);
            alphaAnim.setRepeatCount(-1);
            alphaAnim.setRepeatMode(ValueAnimator.REVERSE);
        }
        finalMAnimatorSet.setDuration(500);
        // The three animators start together. Because the set's duration applies to each child,
        // every alpha leg also lasts 500 ms.
        finalMAnimatorSet.play(crownScaleX).with(crownScaleY).with(alphaAnim);
        TaskUtils.postDelayed(mTaskTag, new Runnable() {
            @Override
            public void run() {
                finalMAnimatorSet.start();
            }
        }, 200);
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending starts are cancelled before teardown. Otherwise a runnable posted just before
        // detach could start animators that destory() has already ended.
        TaskUtils.cancelByTag(mTaskTag);
        destory();
    }


    /**
     * 船在X轴、Y轴上往复晃动，并淡入显示
     * */
    public void playShipAnim() {
        clearAnimation();

        final AnimatorSet finalMAnimatorSet = new AnimatorSet();

        // Fades imageView in once, from 0 to 1 over 500 ms. It is started alongside the set, not
        // inside it.
        if (alphaAnim == null) {
            alphaAnim = new ObjectAnimator();
            alphaAnim = ObjectAnimator.ofFloat(imageView, "Alpha", new float[]{0.0f, 1.0f});
            alphaAnim.setDuration(500);
        }
        if (translationY == null) {
            // The vertical bob runs from 0 to 8 dp and back, 600 ms each way, and repeats forever.
            translationY = ObjectAnimator.ofFloat(imageView, "translationY", new float[]{0,
                    AppContext.dpToPx(8.0f)});
            translationY.setDuration(600);
            translationY.setRepeatCount(-1);
            translationY.setRepeatMode(ValueAnimator.REVERSE);
            translationY.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        if (translationX == null) {
            // The start value 4 is passed as raw pixels, while the end value is -10 dp converted
            // with dpToPx. The horizontal sway reverses on the same 600 ms cycle as the vertical
            // one.
            translationX = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{4,
                    AppContext.dpToPx(-10.0f)});
            translationX.setDuration(600);
            translationX.setRepeatCount(-1);
            translationX.setRepeatMode(ValueAnimator.REVERSE);
            translationX.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        finalMAnimatorSet.play(translationY).with(translationX);
        // The ship uses a 100 ms delay, shorter than the 200 ms used on the cake and crown paths.
        TaskUtils.postDelayed(mTaskTag, new Runnable() {
            @Override
            public void run() {
                if (finalMAnimatorSet != null) {
                    finalMAnimatorSet.start();
                }
                // alphaAnim is read when the runnable runs, not when it is posted. If destory()
                // has nulled the field by then, no fade starts.
                if (alphaAnim != null) {
                    alphaAnim.start();
                }
            }
        }, 100);
    }


    /**
     * Must be called before attach and before setImageDrawable, because both read type.
     */
    public void setAnimType(NormalGiftView.ANIM_TYPE type) {
        this.type = type;

    }

    public void setImageDrawable(Drawable drawable) {

        // Uses the same type-to-view mapping as onAttachedToWindow, so the image lands on the view
        // that is animated. The drawable is set as the background, not the image source.
        switch (type.getValue()) {
            case 3:
                if (isChatGift) {
                    crownImageView.setBackgroundDrawable(drawable);
                } else {
                    imageView.setBackgroundDrawable(drawable);
                }
                break;
            case 2:
                crownImageView.setBackgroundDrawable(drawable);
                break;
            case 1:
                cakeImg.setBackgroundDrawable(drawable);
                break;
        }
    }

    /**
     * Only matters for type value 3, where it switches both the attach path and the target of
     * setImageDrawable from the ship image to the crown views.
     */
    public void setIsChatGift(boolean isChatGift) {
        this.isChatGift = isChatGift;
    }
}
