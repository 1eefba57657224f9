/*
 * Plays a combo gift display that layers a banner (the NormalContinuityGiftView), optional PAG
 * front and back effects, an optional bottom plate animation and an optional full-size video
 * effect, chosen by the bean's anim type and combo level. Callers set the end listener, then call
 * setGiftBean (playContinuityAnim also calls it) before startPlayAnim, because setGiftDrawable
 * throws while the type is still unset. The banner reports its phases back through the
 * NormalAnimStateListener callbacks. This view then reports onContinuityPlayEnd at once, after the
 * plate flies up and the banner blinks, or after both the video and the text combo animation end,
 * using a countdown. Pending delayed tasks share mTaskTag, so detaching or cancelAllAnim drops
 * them together.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.talvetra.baseroom.R;
import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.momo.android.view.anim.CurveInterpolator;
import com.talvetra.momo.android.view.anim.Rotate3dAnimation;
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 连击礼物动画
 */

public class AdvanceContinuityGiftView extends RelativeLayout implements NormalContinuityGiftView.NormalAnimStateListener {
    /**
     * Static and mutable, so any change applies to every instance.
     */
    public static int top = AppContext.dpToPx(170f);
    /**
     * Time in ms that the type-2 plate stays on screen before it flies up; playPlateAnim picks
     * this or SUPER_ADVANCE_TIME.
     */
    public static final long ADVANCE_TIME = 4100;
    /**
     * Stay time in ms for type-3 plates.
     */
    public static final long SUPER_ADVANCE_TIME = 5700;

    /**
     * Both PAG views play the effect id and link taken from the bean's PagInfo and are stopped in
     * finishContinuityGiftPlay.
     */
    private MomoPAGViewV2 pagViewBg;
    private MomoPAGViewV2 pagViewFront;
    private NormalContinuityGiftView normalGiftView;
    /**
     * The plate views stay null until initBottomPlateView inflates the stub, which only happens
     * when a plate was needed at setGiftBean.
     */
    GiftImageView plateGiftImageView;
    GiftLottieView plateGiftLottieView;
    FrameLayout bottomContainer;
    private ContinuityGiftPlayBean giftPlayBean;
    private View rootView;

    public AdvanceContinuityGiftView(Context context) {
        this(context, null);
    }


    /**
     * Animators are built once, lazily, and then reused; because the plate-out animator captures
     * window positions when first built, later plays reuse those offsets.
     */
    private Animator plateInAnim;
    private Animator plateOutAnim;
    private Animator blinkAnim;
    /**
     * Chained 3D flip of the plate lottie that runs alongside the fly-out and hides the lottie
     * when done.
     */
    AnimationSet lottieRotate3dAnim;

    /**
     * Token that groups this view's delayed runnables so TaskUtils.cancelAllRunnables can drop
     * them all.
     */
    private Object mTaskTag = new Object();

    /**
     * Created lazily in playVideoAnim and added as a full-size child on the first play.
     */
    private VideoEffectView videoEffectView;

    // 视频动画与连击动画都结束后才回调 onContinuityPlayEnd
    private int videoContinuityAnimCountDownNum;

    /**
     * Receives onContinuityPlayEnd after each combo round and onPlayEnd once the whole display is
     * over.
     */
    ContinuityGiftPassagewayHandler.ContinuityGiftAnimEndListener animEndListener;

    public void setAnimEndListener(ContinuityGiftPassagewayHandler.ContinuityGiftAnimEndListener animEndListener) {
        this.animEndListener = animEndListener;
    }

    /**
     * Success and error both count down, so a failed video still lets the combo end be reported
     * once the text animation has also ended.
     */
    public VideoEffectView.OnVideoCompleteListener getOnVideoCompleteListener() {
        return new VideoEffectView.OnVideoCompleteListener() {
            @Override
            public void onVideoEffectComplete() {
                videoContinuityAnimCountDown();
            }

            @Override
            public void onError() {
                videoContinuityAnimCountDown();
            }
        };
    }

    /**
     * Used for gifts shown without a banner: the video ending, or failing, ends the whole display
     * directly with onPlayEnd.
     */
    private VideoEffectView.OnVideoCompleteListener getOnVideoCompleteUnContinuityListener() {
        return new VideoEffectView.OnVideoCompleteListener() {
            @Override
            public void onVideoEffectComplete() {
                animEndListener.onPlayEnd();
            }

            @Override
            public void onError() {
                animEndListener.onPlayEnd();
            }
        };
    }

    public AdvanceContinuityGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceContinuityGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the layout into this view; the banner registers this view as its state listener, so
     * its in, out and text callbacks drive the flow below.
     */
    private void init() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.baseroom_view_continuity_advance_gift_baseroom, this);
        normalGiftView = rootView.findViewById(R.id.top_plate);
        normalGiftView.setStateListener(this);
        pagViewBg = rootView.findViewById(R.id.pag_bg);
        pagViewFront = rootView.findViewById(R.id.pag_front);
    }

    /**
     * Raw pixel left padding that configNormalGiftView applies to the banner and the PAG front
     * view, so it must be set before that call.
     */
    private int leftMargin = 20;

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    /**
     * giftType is -1 until setGiftBean runs, which the check below enforces; a null drawable is
     * ignored.
     */
    public void setGiftDrawable(Drawable drawable) {
        if (giftType == -1) {
            throw new IllegalStateException("call setAnimType() first!");
        }
        if (drawable == null)
            return;
        setSuperGift(drawable);
    }

    /**
     * Each target gets its own newDrawable from the shared constant state, so the banner and the
     * plate icon do not share one drawable's bounds or alpha; the plate icon is skipped when the
     * plate stub was never inflated.
     */
    private void setSuperGift(Drawable drawable) {
        if (drawable == null)
            return;
        normalGiftView.setSuperGift(drawable.getConstantState().newDrawable());
        if (plateGiftImageView == null)
            return;
        plateGiftImageView.setImageDrawable(drawable.getConstantState().newDrawable());
    }

    /**
     * Scale goes 1 to 0.9 to 1 over 1200 ms while alpha dips 1 to 0.3 to 1 over the first 300 ms,
     * all started together; on a normal end it reports the combo end.
     */
    private void initBlinkAnim() {
        if (blinkAnim != null)
            return;
        ValueAnimator scaleXAnim = ObjectAnimator.ofFloat(normalGiftView, RelativeLayout.SCALE_X, new float[]{1.0f, 0.9f, 1.0f});
        scaleXAnim.setInterpolator(new CurveInterpolator(5, 30, 100));
        scaleXAnim.setDuration(1200);

        ValueAnimator scaleYAnim = ObjectAnimator.ofFloat(normalGiftView, RelativeLayout.SCALE_Y, new float[]{1.0f, 0.9f, 1.0f});
        scaleYAnim.setInterpolator(new CurveInterpolator(5, 30, 100));
        scaleYAnim.setDuration(1200);

        ValueAnimator alphaAnim = ObjectAnimator.ofFloat(normalGiftView, RelativeLayout.ALPHA, new float[]{1, 0.3f, 1});
        alphaAnim.setDuration(300);

        AnimatorSet blinkAnim = new AnimatorSet();
        blinkAnim.play(scaleXAnim).with(scaleYAnim).with(alphaAnim);

        blinkAnim.addListener(new AnimatorListenerAdapter() {
            // The set is reused, so this flag is cleared on each start; cancel() still triggers
            // onAnimationEnd, and the flag stops a cancelled blink from reporting the combo end.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled)
                    return;
                if (animEndListener == null) {
                    return;
                }
                animEndListener.onContinuityPlayEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                cancelled = false;
            }
        });

        this.blinkAnim = blinkAnim;
    }

    /**
     * Runs after an uncancelled plate fly-out.
     */
    final void playBlinkAnim() {
        initBlinkAnim();
        blinkAnim.start();
    }

    /**
     * Fades and grows the plate icon from half size and shows the bottom container and lottie when
     * the set starts.
     */
    private void initGiftPlateInAnim() {
        if (plateInAnim != null)
            return;
        ValueAnimator scaleXAnim = ObjectAnimator.ofFloat(plateGiftImageView, RelativeLayout.SCALE_X, new float[]{0.5f, 1});
        scaleXAnim.setInterpolator(new CurveInterpolator(10, 40, 60));
        scaleXAnim.setDuration(2000);

        ValueAnimator scaleYAnim = ObjectAnimator.ofFloat(plateGiftImageView, RelativeLayout.SCALE_Y, new float[]{0.5f, 1});
        scaleYAnim.setInterpolator(new CurveInterpolator(10, 40, 60));
        scaleYAnim.setDuration(2000);

        ValueAnimator alphaAnim = ObjectAnimator.ofFloat(plateGiftImageView, RelativeLayout.ALPHA, new float[]{0, 1});
        alphaAnim.setDuration(50);

        // Has no target and only serves as a 50 ms timer; its end makes the icon visible and
        // resets the translation left by the previous fly-out.
        ValueAnimator delayAnim = ObjectAnimator.ofFloat(new float[]{0f, 1f});
        delayAnim.setDuration(50);
        // 复位上次飞出动画留下的位移
        delayAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                plateGiftImageView.setVisibility(VISIBLE);
                plateGiftImageView.setTranslationX(0f);
                plateGiftImageView.setTranslationY(0f);
            }
        });

        AnimatorSet plateInAnim = new AnimatorSet();
        // Every Builder call refers to delayAnim, so the 2000 ms scale starts together with the
        // delay and only the 50 ms alpha fade waits for the delay to end.
        plateInAnim.play(delayAnim).before(alphaAnim).with(scaleXAnim).with(scaleYAnim);

        plateInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                bottomContainer.setVisibility(VISIBLE);
                plateGiftLottieView.setVisibility(VISIBLE);
            }
        });
        this.plateInAnim = plateInAnim;
    }

    /**
     * Flies the icon up onto the banner's super-gift view while it shrinks to 0.58, spins and
     * fades, and hides the plate once done.
     */
    private void initGiftPlateOutAnim() {
        if (plateOutAnim == null) {
            // Measured width, read before the size is known only if the caller skips the pre-draw
            // wait in playPlateInAnim.
            final int iconSize = plateGiftImageView.getMeasuredWidth();

            // Has no target; the update listener feeds the value to setRotateDegree, so the icon
            // turns from 360 back to 0 with acceleration.
            ValueAnimator rotationAnimator = ObjectAnimator.ofFloat(new float[]{360f, 0f});
            rotationAnimator.setDuration(400);
            rotationAnimator.setInterpolator(new AccelerateInterpolator());
            rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    plateGiftImageView.setRotateDegree(value);
                }
            });

            final int[] target = new int[2];
            final int[] origin = new int[2];
            // Window positions are read once, when the set is first built; example: origin x 100,
            // target x 400 and width 120 give a translationX of 400 - 100 - 20 = 280 (iconSize / 6
            // uses integer division).
            plateGiftImageView.getLocationInWindow(origin);
            normalGiftView.getSuperGiftView().getLocationInWindow(target);


            ValueAnimator alphaAnim = ObjectAnimator.ofFloat(plateGiftImageView, RelativeLayout.ALPHA, new float[]{1, 0});
            alphaAnim.setDuration(100);

            ValueAnimator translationXAnim = ObjectAnimator.ofFloat(plateGiftImageView, RelativeLayout.TRANSLATION_X, new float[]{0, target[0] - origin[0] - iconSize / 6});
            translationXAnim.setDuration(400);

            ValueAnimator translationYAnim = ObjectAnimator.ofFloat(plateGiftImageView, RelativeLayout.TRANSLATION_Y, new float[]{0, target[1] - origin[1]});
            translationYAnim.setDuration(400);

            ValueAnimator scaleXAnim = ObjectAnimator.ofFloat(plateGiftImageView, RelativeLayout.SCALE_X, new float[]{1, 0.58f});
            scaleXAnim.setDuration(400);

            ValueAnimator scaleYAnim = ObjectAnimator.ofFloat(plateGiftImageView, RelativeLayout.SCALE_Y, new float[]{1, 0.58f});
            scaleYAnim.setDuration(400);

            AnimatorSet plateOutAnim = new AnimatorSet();
            plateOutAnim.play(scaleXAnim).with(scaleYAnim).with(translationYAnim).with(translationXAnim).with(rotationAnimator);
            // A second Builder starts the 100 ms fade after 300 ms, so it ends together with the
            // 400 ms move.
            plateOutAnim.play(alphaAnim).after(300);

            plateOutAnim.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                // The container is hidden and the lottie flip is cleared whether or not the set
                // was cancelled; only the blink, and with it the combo-end report, depends on a
                // normal finish.
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) {
                    } else {
                        playBlinkAnim();
                    }
                    bottomContainer.setVisibility(GONE);
                    lottieRotate3dAnim.cancel();
                    plateGiftLottieView.clearAnimation();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    cancelled = false;
                }
            });

            this.plateOutAnim = plateOutAnim;
        }

        // The lottie flip has its own null guard, so it is built even if the plate-out set already
        // exists.
        if (lottieRotate3dAnim != null)
            return;

        // Pivot is the lottie's measured center; integer division happens before the float
        // conversion.
        float centerX = plateGiftLottieView.getMeasuredWidth() / 2, centerY = plateGiftLottieView.getMeasuredHeight() / 2;
        // rotate1 (320 ms) and then rotate2 (80 ms) add up to the 400 ms of the icon fly-out;
        // fill-after keeps each end pose.
        Rotate3dAnimation rotate1 = new Rotate3dAnimation(360f, 0, centerX, centerY, 200, true);
        rotate1.setDuration(320);
        rotate1.setFillAfter(true);
        centerX = plateGiftLottieView.getMeasuredWidth() / 2;
        centerY = plateGiftLottieView.getMeasuredHeight() / 2;
        Rotate3dAnimation rotate2 = new Rotate3dAnimation(360f, 270f, centerX, centerY, 200, true);
        rotate2.setDuration(80);
        rotate2.setFillAfter(true);
        // After the last step the lottie is hidden, leaving the plate empty.
        rotate2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                plateGiftLottieView.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The set only holds rotate1; rotate2 is started from its end callback rather than added
        // to the set.
        lottieRotate3dAnim = new AnimationSet(true);
        lottieRotate3dAnim.addAnimation(rotate1);
        lottieRotate3dAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                plateGiftLottieView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                plateGiftLottieView.startAnimation(rotate2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Types 2 and 3 use the bottom plate.
     */
    private boolean isPlateAnimType() {
        return (giftType == 2 || giftType == 3);
    }

    /**
     * Types 4 and 5 always use the video effect.
     */
    private boolean isVideoAnimType() {
        return (giftType == 4 || giftType == 5);
    }

    /**
     * A plate type at combo level 3 plays the video instead, and otherwise the bean can still
     * refuse the plate.
     */
    private boolean needPlayPlateAnim() {
        if (!isPlateAnimType()) {
            return false;
        } else {
            if (giftPlayBean.getComboLevel() == 3) {
                return false;
            } else {
                return giftPlayBean.isCanPlayPlateAnim();
            }
        }
    }

    /**
     * Example: type 2 at combo level 3 gives plate false and video true; type 2 at level 2 gives
     * video false and a plate if the bean allows it.
     */
    private boolean needPlayVideoAnim() {
        if (isVideoAnimType()) {
            return true;
        } else {
            if (isPlateAnimType()) {
                return giftPlayBean.getComboLevel() == 3;
            } else {
                return false;
            }
        }
    }

    /**
     * Type 5 shows no banner, only the video.
     */
    private boolean needShowGiftBanner() {
        return giftType != 5;
    }

    /**
     * bottomContainer is null when no plate was needed at the last setGiftBean, so a plate is then
     * skipped.
     */
    private void playPlateAnim() {
        if (!needPlayPlateAnim())
            return;
        if (bottomContainer == null)
            return;
        plateGiftLottieView.setGiftAndComboLevel(giftType, giftPlayBean.getComboLevel());
        PLATE_STAY_TIME_OUT = (giftType == 3 ? SUPER_ADVANCE_TIME : ADVANCE_TIME);
        playPlateInAnim();
    }

    /**
     * How long the plate stays up, in ms, counted from the post below; it includes the 250 ms
     * start delay.
     */
    private long PLATE_STAY_TIME_OUT = ADVANCE_TIME;

    /**
     * Starts the fade-in after 250 ms and schedules the fly-out under mTaskTag, so detaching or
     * cancelAllAnim drops it.
     */
    private void playPlateInAnim() {
        initGiftPlateInAnim();
        plateInAnim.setStartDelay(250);
        plateInAnim.start();
        plateGiftLottieView.playAnimation();
        TaskUtils.postDelayed(mTaskTag, new Runnable() {
            @Override
            public void run() {
                // The fly-out reads the icon's measured width and window position, so an
                // unmeasured icon waits for the next pre-draw; the listener removes itself and
                // returns false, which skips that one frame.
                if (plateGiftImageView.getMeasuredWidth() <= 0) {
                    plateGiftImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            plateGiftImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                            playPlateOutAnim();
                            return false;
                        }
                    });

                } else {
                    playPlateOutAnim();
                }
            }
        }, PLATE_STAY_TIME_OUT);
    }

    /**
     * The icon set and the lottie flip start together and both last 400 ms.
     */
    private void playPlateOutAnim() {
        initGiftPlateOutAnim();
        plateOutAnim.start();
        plateGiftLottieView.startAnimation(lottieRotate3dAnim);
    }

    /**
     * Adds the video view only once and does not restart a video that has already started.
     */
    private void playGiftVideo() {
        if (indexOfChild(videoEffectView) != -1) {

        } else {
            addView(videoEffectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (videoEffectView.isStart()) {

        } else {
            // When forced, only the receiver's avatar and name are passed; otherwise the lists
            // hold sender then receiver, in matching order.
            if (giftPlayBean.isReceiverInfoShownByForce()) {
                videoEffectView.showGiftAnim(giftPlayBean.getGiftEffect(), Collections.singletonList(giftPlayBean.getReceiverAvatarUrl()), Collections.singletonList(giftPlayBean.getReceiverName()));
            } else {
                videoEffectView.showGiftAnim(giftPlayBean.getGiftEffect(), Arrays.asList(new String[]{giftPlayBean.getAvatarUrl(), giftPlayBean.getReceiverAvatarUrl()}), Arrays.asList(new String[]{giftPlayBean.getSenderName(), giftPlayBean.getReceiverName()}));
            }
        }
    }

    /**
     * Starts the video only when the type or combo level calls for one; listener gets a single
     * completion after all repeats, or the first error.
     */
    private void playVideoAnim(VideoEffectView.OnVideoCompleteListener listener) {
        if (!needPlayVideoAnim())
            return;
        if (videoEffectView != null) {
        } else {
            videoEffectView = new VideoEffectView(getContext());
            // When the activity window is not fullscreen, the video is pushed down by the status
            // bar height.
            if (getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                if (activity == null) {
                } else if (activity.getWindow() == null) {
                } else if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
                } else {
                    videoEffectView.setTopDistance(DensityUtils.getStatusBarHeight(activity));
                }
            }
        }
        // A fresh listener replaces the old one on each call, so each play gets its own repeat
        // count.
        videoEffectView.setOnVideoCompleteListener(new VideoEffectView.OnVideoCompleteListener() {
            // Repeats are capped at 5: effectNum 3 plays three times, 8 plays five times, and 0 or
            // less plays once, since the first decrement already reaches 0.
            int playCount = Math.min(giftPlayBean.getEffectNum(), 5);

            @Override
            public void onVideoEffectComplete() {
                playCount--;
                if (playCount <= 0) {
                    listener.onVideoEffectComplete();
                    return;
                }
                playGiftVideo();
            }

            // An error ends at once, with no further repeats.
            @Override
            public void onError() {
                listener.onError();
            }
        });
        playGiftVideo();
    }

    /**
     * -1 until setGiftBean runs.
     */
    private int giftType = -1;

    /**
     * Sets the type on this view and the banner, inflates the plate the first time it is needed,
     * then applies the gift drawable; it must run before setGiftDrawable, configNormalGiftView and
     * the play calls.
     */
    public void setGiftBean(ContinuityGiftPlayBean bean) {
        this.giftPlayBean = bean;
        giftType = bean.getAnimType();
        normalGiftView.setAnimType(giftType);
        if (!needPlayPlateAnim())
            ;
        else {
            // A ViewStub can only inflate once, so the null check keeps later beans from inflating
            // it a second time.
            if (bottomContainer == null) {
                initBottomPlateView();
            }
        }
        setGiftDrawable(bean.getGiftDrawable());
    }

    /**
     * Inflates the plate container and looks up the lottie and icon views inside it.
     */
    private void initBottomPlateView() {
        ViewStub bottomPlateViewStub = rootView.findViewById(R.id.view_stub_bottom_plate);
        bottomContainer = (FrameLayout) bottomPlateViewStub.inflate();
        if (bottomContainer == null)
            return;
        plateGiftLottieView = bottomContainer.findViewById(R.id.bottom_plate_lottie);
        plateGiftImageView = bottomContainer.findViewById(R.id.bottom_plate_icon);
    }

    /**
     * Places both the banner and the PAG front view 10 dp from the left and configTop dp from the
     * top so they line up; nothing is done for banner-less type 5.
     */
    public void configNormalGiftView(int configTop, ContinuityGiftPlayBean bean) {
        if (!needShowGiftBanner())
            return;
        LayoutParams layoutParams = (LayoutParams) normalGiftView.getLayoutParams();
        layoutParams.setMargins(AppContext.dpToPx(10), AppContext.dpToPx(configTop), 0, 0);
        normalGiftView.setLayoutParams(layoutParams);
        normalGiftView.setGiftBeanAndSettingInfo(bean);
        normalGiftView.setPadding(leftMargin, normalGiftView.getPaddingTop(), 0, normalGiftView.getPaddingBottom());
        if (pagViewFront == null) {
            return;
        }
        ViewGroup.MarginLayoutParams pagFrontParam = (MarginLayoutParams) pagViewFront.getLayoutParams();
        pagFrontParam.setMargins(AppContext.dpToPx(10), AppContext.dpToPx(configTop), 0, 0);
        pagViewFront.setLayoutParams(pagFrontParam);
        pagViewFront.setPadding(leftMargin, pagViewFront.getPaddingTop(), 0, pagViewFront.getPaddingBottom());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending plate fly-out so it does not run after detach; animators are not
        // cancelled here.
        TaskUtils.cancelAllRunnables(mTaskTag);
    }

    /**
     * Defers to the banner's pause state between its in and out animations.
     */
    public boolean canPlayContinuityAnimInstantly() {
        return normalGiftView.isPauseStateBetweenInAndOut();
    }

    /**
     * Starts the PAG effects found in the bean, then plays either the banner-less video path,
     * which ends the display itself, or the banner with its super-gift view and a possible plate.
     */
    public void startPlayAnim() {
        if (giftPlayBean == null) {
        } else if (giftPlayBean.getPagInfo() == null) {
        } else {
            if (giftPlayBean.getPagInfo().getBeforeEffect() == null) {
            } else if (pagViewFront == null) {
            } else {
                pagViewFront.showPagResource(giftPlayBean.getPagInfo().getBeforeEffect().getId(), giftPlayBean
                        .getPagInfo().getBeforeEffect().getEffectLink());
            }
            if (giftPlayBean.getPagInfo().getBackEffect() == null) {
            } else if (pagViewBg == null) {
            } else {
                pagViewBg.showPagResource(giftPlayBean.getPagInfo().getBackEffect().getId(), giftPlayBean
                        .getPagInfo().getBackEffect().getEffectLink());
            }
        }
        // For other video gifts, the video starts later, from onNormalInAnimEnd.
        if (!needShowGiftBanner()) {
            if (needPlayVideoAnim()) {
                playVideoAnim(getOnVideoCompleteUnContinuityListener());
                return;
            }
        }
        normalGiftView.setVisibility(VISIBLE, true);
        normalGiftView.setSuperGiftViewVisible();
        playPlateAnim();
    }

    /**
     * Only animators that have started (the plate-in also during its start delay) are cancelled,
     * so their listeners skip the end callbacks.
     * The video keeps playing; stopAnim and destroy handle that.
     */
    public void cancelAllAnim() {
        normalGiftView.cancelAllAnim();
        // Also drops a pending plate fly-out.
        TaskUtils.cancelAllRunnables(mTaskTag);
        Animator inAnimTemp = plateInAnim;
        if (inAnimTemp == null) {
        } else if (!inAnimTemp.isStarted()) {
        } else {
            inAnimTemp.cancel();
        }
        Animator outAnimTemp = plateOutAnim;
        if (outAnimTemp == null) {
        } else if (!outAnimTemp.isRunning()) {
        } else {
            outAnimTemp.cancel();
        }
        Animator blinkTemp = blinkAnim;
        if (blinkTemp == null) {
        } else if (!blinkTemp.isRunning()) {
        } else {
            blinkTemp.cancel();
        }
    }

    /**
     * Also stops the video, which cancelAllAnim leaves running.
     */
    public void stopAnim() {
        cancelAllAnim();
        if (videoEffectView == null) {
        } else {
            videoEffectView.stopAnim();
        }
    }

    /**
     * Cancels the animations and destroys the video view if one was created.
     */
    public void destroy() {
        cancelAllAnim();
        if (videoEffectView == null)
            ;
        else
            videoEffectView.destroy();
    }

    /**
     * After the first banner entrance, a plate path reports the combo end through fly-out and
     * blink; a video path waits for a countdown of 1, since only the video is pending; otherwise
     * the end is reported at once.
     */
    @Override
    public void onNormalInAnimEnd() {
        if (needPlayPlateAnim()) {
            return;
        }
        if (needPlayVideoAnim()) {
            videoContinuityAnimCountDownNum = 1;
            playVideoAnim(getOnVideoCompleteListener());
            return;
        }
        if (animEndListener == null) {
        } else {
            animEndListener.onContinuityPlayEnd();
        }
    }

    /**
     * Each finished part counts down once, and the combo end is reported when the count reaches 0;
     * example: playContinuityAnim sets 2, the text end leaves 1, and the video end reaches 0 and
     * reports.
     */
    private void videoContinuityAnimCountDown() {
        videoContinuityAnimCountDownNum--;
        if (videoContinuityAnimCountDownNum > 0) {
            return;
        }
        if (animEndListener == null) {
        } else {
            animEndListener.onContinuityPlayEnd();
        }
    }


    @Override
    public void onNormalOutAnimEnd() {
        // The banner leaving ends the whole display.
        if (animEndListener == null) {
        } else {
            animEndListener.onPlayEnd();
        }
    }

    /**
     * A later combo round's text animation has ended; this takes the same routes as
     * onNormalInAnimEnd, except that a video round counts down instead of starting a video.
     */
    @Override
    public void onTextContinuityAnimEnd() {
        if (needPlayPlateAnim()) {
            return;
        }
        if (needPlayVideoAnim()) {
            videoContinuityAnimCountDown();
            return;
        }
        if (animEndListener == null) {
        } else {
            animEndListener.onContinuityPlayEnd();
        }
    }

    /**
     * Plays the next combo round with a new bean, which may change the type and combo level that
     * decide the plate and the video.
     */
    public void playContinuityAnim(ContinuityGiftPlayBean bean) {
        setGiftBean(bean);
        if (bean.getPagInfo() == null) {
        } else if (bean.getPagInfo().getBeforeEffect() == null) {
        } else if (pagViewFront == null) {
        } else {
            pagViewFront.showPagResource(bean.getPagInfo().getBeforeEffect().getId(), bean.getPagInfo().getBeforeEffect().getEffectLink());
        }
        if (bean.getPagInfo() == null) {
        } else if (bean.getPagInfo().getBackEffect() == null) {
        } else if (pagViewBg == null) {
        } else {
            pagViewBg.showPagResource(bean.getPagInfo().getBackEffect().getId(), bean.getPagInfo().getBackEffect().getEffectLink());
        }
        normalGiftView.playContinuityAnim(bean);
        playPlateAnim();
        if (!needPlayVideoAnim()) {
        } else {
            // Two parts must finish, the text combo animation and the video, before the combo end
            // is reported.
            videoContinuityAnimCountDownNum = 2;
            playVideoAnim(getOnVideoCompleteListener());
        }
    }

    /**
     * Passes the flag on to the banner and stops both PAG effects.
     */
    public void finishContinuityGiftPlay(boolean deleteEndGiftInfo) {
        normalGiftView.finishContinuityGiftPlay(deleteEndGiftInfo);
        if (pagViewBg == null) {
        } else {
            pagViewBg.stop();
        }
        if (pagViewFront == null) {
        } else {
            pagViewFront.stop();
        }
    }
}
