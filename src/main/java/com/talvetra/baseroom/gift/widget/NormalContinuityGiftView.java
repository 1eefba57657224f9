/*
 * Shows one combo-gift banner: an avatar, a title, a description, a multiplier number and a nested
 * gift image. The banner slides in from the left by its own measured width. It can pulse the
 * multiplier with a scale animation over a frame-animated background, and after a delay that
 * depends on its type it slides back out. Callers fill the view with setGiftBeanAndSettingInfo,
 * then start the entry with setVisibility(VISIBLE, true). Each later combo goes through
 * playContinuityAnim, which restarts the number pulse and drops any pending exit, and
 * finishContinuityGiftPlay or setVisibility(GONE, true) ends the show. playingGiftBean,
 * giftNumber, the cached width and the tagged delayed exit task are shared across these steps, and
 * a NormalAnimStateListener hears when the entry, the exit and each number pulse finish.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.talvetra.baseroom.R;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.util.NumberFormatUtil;
import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.momo.android.view.CircleImageView;
import com.talvetra.momo.android.view.interpolator.OvershootCurveInterpolator;

public class NormalContinuityGiftView extends RelativeLayout {
    /**
     * Exit delays in milliseconds that getDelay returns for the ADVANCED and NORMAL types.
     */
    private static final int ADVANCED_DELAY = 3000;
    private static final int NORMAL_DELAY = 2000;
    public static final int ADVANCED = 1;
    public static final int SUPER_ADVANCED = 2;
    public static final int SUPER_RICH = 3;
    public static final int SUPER_GIFT = 4;
    public static final int NORMAL = 0;
    public static final int SUPER_GIFT_NO_BANNER = 5;
    /**
     * One of the type constants above; getDelay uses it to pick the exit delay, and setAnimType
     * passes it on to the nested gift view and the background.
     */
    private int type;

    private AdvancedContinuityGiftBackground advancedBackground;
    private CircleImageView avatar;
    private TextView title;
    private TextView desc;
    private TextView numberTextView;
    private ContinuityGiftView superGift;

    /**
     * Tag for the delayed exit task, so that removeTask and cancelAll act only on this view's
     * posted tasks.
     */
    private Object mTaskTag = new Object();
    private Interpolator overshootInterpolator;
    private Interpolator designShootInterpolator;
    private Animator inAnimation;
    private Animator outAnimation;
    private Animator textContinuityAnim;
    /**
     * The combo currently shown; the entry animation, the number pulse and the margin logic all
     * read it, so it must be set before any of them runs.
     */
    ContinuityGiftPlayBean playingGiftBean;
    /**
     * The multiplier to display; when it is above 1, the end of the entry animation runs through
     * the number pulse before the listener is told.
     */
    int giftNumber;
    ImageView numberBackgroundIV;
    private NormalAnimStateListener stateListener;

    /**
     * Measured width, captured on the first animated visibility change; the entry and exit
     * animators are built once with this value, so a later width change does not reach them.
     */
    private int width = 0;
    /**
     * True only while an exit has been scheduled but has not yet started.
     */
    private boolean isPauseStateBetweenInAndOut;
    private boolean cancelAnim = false;

    public NormalContinuityGiftView(@NonNull Context context) {
        super(context);
        init();
    }

    public NormalContinuityGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NormalContinuityGiftView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setAvatar(Drawable drawable) {
        avatar.setImageDrawable(drawable);
    }

    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }

    public void setDesc(CharSequence desc) {
        this.desc.setText(desc);
    }

    public void setSuperGift(Drawable drawable) {
        this.superGift.setImageDrawable(drawable);
    }

    private void setGiftNumber(int number) {
        giftNumber = number;
    }

    /**
     * Formatting is left to NumberFormatUtil.formatMultiplier; the same text is used for both the
     * first display and every later pulse.
     */
    private String getCountString(int count) {
        return NumberFormatUtil.formatMultiplier(count);
    }

    /**
     * Callbacks for the three animation stages; each one is skipped when no listener is set.
     */
    public interface NormalAnimStateListener {
        void onNormalInAnimEnd();

        void onNormalOutAnimEnd();

        void onTextContinuityAnimEnd();
    }

    public void setStateListener(NormalAnimStateListener stateListener) {
        this.stateListener = stateListener;
    }

    private void init() {
        // Passing this as the root attaches the inflated layout directly to the banner, so the
        // lookups below find children of this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_continuity_gift_view, this);
        advancedBackground = view.findViewById(R.id.advanced_background);
        avatar = view.findViewById(R.id.avatar);
        title = view.findViewById(R.id.title);
        desc = view.findViewById(R.id.desc);
        superGift = view.findViewById(R.id.super_gift);
        numberTextView = view.findViewById(R.id.numb);
        numberBackgroundIV = view.findViewById(R.id.text_background_anim);
        // The view starts invisible so nothing shows until the entry animation's start callback
        // makes it visible.
        setVisibility(INVISIBLE);

        overshootInterpolator = new OvershootCurveInterpolator(5, 30, 100);
        designShootInterpolator = new OvershootCurveInterpolator(6, 30, 90);
    }


    /**
     * The entry animator is built once and then reused; later calls return at once, so its width
     * and interpolators are fixed from the first build.
     */
    private void initInAnim() {
        if (inAnimation != null) {
            return;
        }
        // The whole banner slides from one full width off to the left into place over 1000 ms with
        // the overshoot curve.
        ObjectAnimator inAnimHost = ObjectAnimator.ofFloat(this, TRANSLATION_X, -width, 0);
        inAnimHost.setInterpolator(overshootInterpolator);
        inAnimHost.setDuration(1000);

        // Title and description slide from -48 dp to 5 dp, 20 ms and 80 ms after the banner, so
        // they land in a slight stagger.
        ObjectAnimator inAnimTitle = ObjectAnimator.ofFloat(title, TRANSLATION_X, AppContext.dpToPx(-48), AppContext.dpToPx(5));
        inAnimTitle.setInterpolator(designShootInterpolator);
        inAnimTitle.setDuration(1000);
        inAnimTitle.setStartDelay(20);

        ObjectAnimator inAnimDesc = ObjectAnimator.ofFloat(desc, TRANSLATION_X, AppContext.dpToPx(-48), AppContext.dpToPx(5));
        inAnimDesc.setInterpolator(designShootInterpolator);
        inAnimDesc.setDuration(1000);
        inAnimDesc.setStartDelay(80);

        // The flicker starts only after the description slide ends (80 ms delay plus 1000 ms), and
        // REVERSE with two repeats gives three 500 ms passes, so the set ends at about 1080 + 1500
        // = 2580 ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(desc, "Alpha", 1.0f, 0.7f);
        alpha.setRepeatMode(ValueAnimator.REVERSE);
        alpha.setRepeatCount(2);//两次次闪烁
        alpha.setDuration(500);

        ValueAnimator scale = ValueAnimator.ofFloat(0.0f, 1.0f);
        scale.setInterpolator(overshootInterpolator);
        scale.setDuration(800);

        AnimatorSet result = new AnimatorSet();
        result.play(inAnimHost);
        result.play(inAnimTitle);
        result.play(alpha).after(inAnimDesc);
        result.play(scale).after(200);

        // The cancelled flag is reset on every start because the set is reused; cancel() also
        // delivers onAnimationEnd, and the flag keeps a cancelled entry from notifying anyone.
        result.addListener(new AnimatorListenerAdapter() {

            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                if (giftNumber > 1) {
                    // For a multiplier above 1, the entry notification is deferred: the flag tells
                    // the number pulse's end callback to report onNormalInAnimEnd instead of
                    // onTextContinuityAnimEnd.
                    isInitialTextAnimWithInAnim = true;
                    playTextContinuityAnim();
                } else {
                    isInitialTextAnimWithInAnim = false;
                    onInAnimEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Needed because init leaves the view invisible and the exit animation leaves it
                // GONE.
                setVisibility(VISIBLE);
                cancelled = false;
            }
        });

        inAnimation = result;
    }

    /**
     * Built once like the entry animator; it slides back to one full width off to the left in 300
     * ms with the default interpolator.
     */
    private void initOutAnim() {
        if (outAnimation != null) {
            return;
        }
        ObjectAnimator inAnimHost = ObjectAnimator.ofFloat(this, TRANSLATION_X, 0, -width);
        inAnimHost.setDuration(300);

        AnimatorSet result = new AnimatorSet();
        result.play(inAnimHost);
        result.addListener(new AnimatorListenerAdapter() {

            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The banner is hidden even when the exit is cancelled, but onOutAnimEnd fires
                // only when the exit finishes normally.
                setVisibility(View.GONE);

                if (cancelled) {
                    return;
                }
                onOutAnimEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
                cancelled = false;
            }
        });
        outAnimation = result;
    }

    final void onInAnimEnd() {
        if (stateListener == null) {
            return;
        }
        stateListener.onNormalInAnimEnd();
    }

    final void onOutAnimEnd() {
        if (stateListener == null) {
            return;
        }
        stateListener.onNormalOutAnimEnd();
    }

    final void onTextContinuityAnimEnd() {
        if (stateListener == null) {
            return;
        }
        stateListener.onTextContinuityAnimEnd();
    }

    /**
     * needAnim 为 true 时按可见性播放进场或出场动画，宽度未知时等测量完成后再播放
     */
    public void setVisibility(final int visibility, boolean needAnim) {
        if (!needAnim) {
            setVisibility(visibility);
            return;
        }

        // A width of 0 or less means the view has not been measured yet; the one-shot pre-draw
        // listener removes itself first, reads the width and then plays, and returning false skips
        // drawing that frame so the banner is not drawn before the animation moves it.
        if (width <= 0) {
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    width = getMeasuredWidth();
                    playInOrOutAnim(visibility);
                    return false;
                }
            });
        } else {
            playInOrOutAnim(visibility);
        }
    }

    private void playInOrOutAnim(int visibility) {
        // Only VISIBLE and GONE lead anywhere; INVISIBLE is ignored, and GONE schedules a delayed
        // exit instead of starting one.
        switch (visibility) {
            case VISIBLE:
                playInAnim();
                break;
            case GONE:
                playOutAnimWithDelay();
                break;
        }
    }

    /*********
     * 播放入场动画
     *************/
    public void playInAnim() {
        if (cancelAnim) return;
        // clearAnimation removes only a legacy view Animation; the Animator objects are not
        // touched by it.
        clearAnimation();
        initInAnim();

        // The repeat count is read from playingGiftBean here, so a bean must already be set;
        // single gifts hide the multiplier.
        if (playingGiftBean.getRepeatTimes() <= 1) {
            numberTextView.setVisibility(GONE);
        }
        inAnimation.start();
    }

    /**
     * 进场动画结束后播放数字递增动画
     *************/
    boolean isInitialTextAnimWithInAnim;

    /*********
     * 播放出场动画
     *************/
    private void playOutAnim() {
        if (cancelAnim) return;
        // cancelAllAnim stops any running entry or number pulse and cancels the tagged exit task,
        // and the cancelled flags keep those animators' callbacks quiet before the exit starts.
        isPauseStateBetweenInAndOut = false;
        cancelAllAnim();
        numberTextView.setVisibility(GONE);
        initOutAnim();
        outAnimation.start();
    }

    private void playOutAnimWithDelay() {
        if (cancelAnim) return;
        // Removing before posting keeps a single pending exit and restarts its timer; for type
        // NORMAL the exit starts 2000 ms after the latest call.
        clearAnimation();
        initOutAnim();
        TaskUtils.removeTask(mTaskTag, delayOutAnim);
        TaskUtils.postDelayed(mTaskTag, delayOutAnim, getDelay());
        isPauseStateBetweenInAndOut = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // removeCallbacks covers the view's own handler, while the TaskUtils task is cleared by
        // the cancelAll call inside cancelAllAnim.
        removeCallbacks(delayOutAnim);
        clearAnimation();
        cancelAllAnim();
    }

    public void cancelAllAnim() {
        // Each running animator is cancelled, which also calls its end callback; its cancelled
        // flag makes that callback return without notifying the listener.
        if (inAnimation != null && inAnimation.isRunning()) {
            inAnimation.cancel();
        }
        if (outAnimation != null && outAnimation.isRunning()) {
            outAnimation.cancel();
        }
        if (advancedBackground != null) {
            advancedBackground.cancelAnim();
        }
        if (textContinuityAnim != null && textContinuityAnim.isRunning()) {
            textContinuityAnim.cancel();
        }
        TaskUtils.cancelAll(mTaskTag);
    }

    /***********
     * 播放数字递增特效
     **************/
    final void playTextContinuityAnim() {
        // The pulse set is built only when none exists and is otherwise restarted, so it keeps the
        // scale range chosen when it was built.
        numberTextView.setText(getCountString(giftNumber));
        numberTextView.setTextColor(playingGiftBean.getNumTextColor());
        numberTextView.setVisibility(VISIBLE);
        if (textContinuityAnim == null) {
            initTextContinuityAnim();
        }
        textContinuityAnim.start();
    }

    /**
     * 初始化缩放动画
     */
    public void initTextContinuityAnim() {
        // Default pulse goes from 0.5 to 1.0, and combo level 2 or level 3 thresholds both use 0.8
        // to 1.8; each call builds a new 300 ms set and replaces textContinuityAnim.
        float numScaleStart = 0.5f;
        float numScaleEnd = 1.0f;
        if (playingGiftBean.isComboLevel2Threshold()) {
            numScaleStart = 0.8f;
            numScaleEnd = 1.8f;
        } else if (playingGiftBean.isComboLevel3Threshold()) {
            numScaleStart = 0.8f;
            numScaleEnd = 1.8f;
        }
        ObjectAnimator textScaleX = ObjectAnimator.ofFloat(numberTextView, SCALE_X, numScaleStart, numScaleEnd);
        ObjectAnimator textScaleY = ObjectAnimator.ofFloat(numberTextView, SCALE_Y, numScaleStart, numScaleEnd);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(textScaleX, textScaleY);
        set.setInterpolator(overshootInterpolator);
        set.setDuration(300);
        set.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The frame background is hidden on every end, including a cancel, before the
                // cancelled check.
                numberBackgroundIV.setVisibility(INVISIBLE);
                if (cancelled) {
                    return;
                }
                if (isInitialTextAnimWithInAnim) {
                    onInAnimEnd();
                    isInitialTextAnimWithInAnim = false;
                } else {
                    onTextContinuityAnimEnd();
                }
            }


            @Override
            public void onAnimationStart(Animator animation) {
                if (playingGiftBean != null) {
                    adjustNumTVMargin();
                    numberBackgroundIV.setVisibility(VISIBLE);
                    numberBackgroundIV.setBackgroundResource(playingGiftBean.getNumAnimDrawableResource());
                    // The bean's drawable resource must inflate to an AnimationDrawable, or this
                    // cast throws.
                    AnimationDrawable animation1 = (AnimationDrawable) numberBackgroundIV.getBackground();
                    animation1.start();
                }
                cancelled = false;
            }
        });
        textContinuityAnim = set;
    }

    final void adjustNumTVMargin() {
        // Margin depends on digit count: below 10 gives 22 dp, 10 to 99 gives 17 dp, and 100 or
        // more gives 12 dp, so a count of 45 gets 17 dp; the first assignment is always
        // overwritten.
        int repeatTimes = playingGiftBean.getRepeatTimes();
        int margin = AppContext.dpToPx(17);
        if (repeatTimes < 10) {
            margin = AppContext.dpToPx(22);
        } else if (repeatTimes < 100) {
            margin = AppContext.dpToPx(17);
        } else {
            margin = AppContext.dpToPx(12);
        }
        MarginLayoutParams layoutParams = (MarginLayoutParams) numberTextView.getLayoutParams();
        // Layout params are reassigned only when the margin actually changes, which avoids a
        // relayout on every pulse.
        if (layoutParams.leftMargin != margin) {
            layoutParams.leftMargin = margin;
            numberTextView.setLayoutParams(layoutParams);
        }
    }

    public void setAvatarUrl(String url) {
        // The image loads through the context from RoomKit rather than the view's own context, and
        // the call does nothing when that context is null.
        if (RoomKit.getInstance().getAppContext() == null) {
            return;
        }
        Glide.with(RoomKit.getInstance().getAppContext())
                .load(url)
                .into(avatar);
    }

    /**
     * 获取当前连续送礼需要的整个动画时长
     */
    public int getAnimTime() {
        // Delay plus 3100 ms, so a NORMAL banner reports 2000 + 3100 = 5100 ms and an ADVANCED one
        // 6100 ms.
        return getDelay() + 3100;
    }

    public boolean isPauseStateBetweenInAndOut() {
        return isPauseStateBetweenInAndOut;
    }

    public void setAnimType(int type) {
        this.type = type;
        // Both child views receive the same type, so their own animations match the exit delay
        // chosen here.
        superGift.setAnimType(type);
        advancedBackground.setAnimType(type);
    }

    public View getSuperGiftView() {
        return superGift;
    }

    public void setSuperGiftViewVisible() {
        if (superGift == null) {
            return;
        }
        // The nested gift's animation is refreshed before the view is made visible.
        superGift.refreshGiftAnim();
        superGift.setVisibility(VISIBLE);
    }

    private int getDelay() {
        // Delay stays 0 for any type not listed, so such a banner's exit is posted with no wait.
        int delay = 0;
        switch (type) {
            case NORMAL:
                delay = NORMAL_DELAY;
                break;
            case ADVANCED:
                delay = ADVANCED_DELAY;
                break;
            case SUPER_ADVANCED:
                delay = 200;
                break;
            case SUPER_RICH:
                delay = 200;
                break;
            case SUPER_GIFT:
                delay = 1;
                break;
            case SUPER_GIFT_NO_BANNER:
                delay = 1;
                break;
            default:
        }
        return delay;
    }

    /**
     * 结束播放当前礼物整个连续送礼动画，会播放出场动画
     *
     * @param needDelay 是否需要等待礼物展示时长之后再播放出场动画
     */
    public void finishContinuityGiftPlay(boolean needDelay) {
        // A delayed finish waits for getDelay through the tagged task, while an immediate finish
        // cancels everything and slides out at once.
        if (needDelay) {
            playOutAnimWithDelay();
        } else {
            playOutAnim();
        }
    }


    /**
     * A single final instance, so removeTask and removeCallbacks can match exactly the task that
     * was posted.
     */
    private final Runnable delayOutAnim = new Runnable() {
        @Override
        public void run() {
            playOutAnim();
        }
    };

    /**
     * 播放连击动画
     */
    public void playContinuityAnim(ContinuityGiftPlayBean playingGiftBean) {
        // A null bean ends the show through the animated GONE path, which schedules the delayed
        // exit.
        if (playingGiftBean == null) {
            setVisibility(GONE, true);
            return;
        }

        this.playingGiftBean = playingGiftBean;

        // giftNumber is updated here as well, so a later playTextContinuityAnim shows the new
        // count; the number text is updated only for counts above 1, and an empty description
        // keeps the previous one.
        int repeatTimes = playingGiftBean.getRepeatTimes();
        giftNumber = repeatTimes;
        if (repeatTimes > 1) {
            numberTextView.setText(getCountString(repeatTimes));
            numberTextView.setTextColor(playingGiftBean.getNumTextColor());
            numberTextView.setVisibility(VISIBLE);
        }
        CharSequence desc = playingGiftBean.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            setDesc(desc);
        }
        // The pulse set is rebuilt on every combo so its scale range follows this bean's
        // thresholds, unlike playTextContinuityAnim, which reuses an existing set.
        initTextContinuityAnim();
        textContinuityAnim.start();

        if (playingGiftBean.isComboLevel2Threshold()) {
            superGift.playGiftScaleAnim(playingGiftBean.getComboLevel());
        } else if (playingGiftBean.isComboLevel3Threshold()) {
            superGift.playGiftScaleAnim(playingGiftBean.getComboLevel());
        }
        /**
         * 这里每次播放连击动画都需要移除掉之前抛出的延时任务
         */
        TaskUtils.removeTask(mTaskTag, delayOutAnim);
        // No exit is pending after this call, so the caller must schedule a new one with
        // finishContinuityGiftPlay or setVisibility(GONE, true).
        isPauseStateBetweenInAndOut = false;
    }

    public void setGiftBeanAndSettingInfo(ContinuityGiftPlayBean giftRecord) {
        // Only data is applied here and no animation is started; the repeat count stored as
        // giftNumber later decides how the entry animation ends.
        this.playingGiftBean = giftRecord;

        setTitle(giftRecord.getTitle());
        setDesc(giftRecord.getDesc());
        setGiftNumber(giftRecord.getRepeatTimes());


        // The drawable avatar is always applied, so a reused banner drops the previous one. A
        // non-empty URL then loads it through Glide, and that load can replace the drawable.
        setAvatar(giftRecord.getAvatar());
        if (!TextUtils.isEmpty(giftRecord.getAvatarUrl())) {
            setAvatarUrl(giftRecord.getAvatarUrl());
        }
    }
}
