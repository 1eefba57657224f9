/*
 * A floating gift-relay panel that sends gifts in preset counts and closes itself after a
 * countdown. setGiftRelayType reads the gift's relay info, inflates one of four corner layouts,
 * fills in the button titles and prices, and starts the countdown. showAnim then chains the
 * pop-in, colour pulse and bounce animations, using a pivot chosen for the same corner. Clicks
 * reach onClick by view id and are passed to OnBtnClickListener, and each send restarts the
 * countdown. setGiftRelayType must run before showAnim, because the animators target views that
 * only exist after the layout is inflated.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.baseroom.R;
import com.talvetra.baseroom.gift.bean.BaseGift;
import com.talvetra.baseroom.gift.bean.RelayInfo;
import com.talvetra.baseroom.gift.bean.RelayInfo.PanelBean;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.momo.android.view.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs as a frame that inflates its real content into itself, so every view field stays null until
 * setGiftRelayType inflates a layout.
 */
public class GiftRelayButtonView extends FrameLayout implements View.OnClickListener {
    /**
     * Corner codes used by both getLayout and initPivot; any other value makes getLayout return
     * -1, and setGiftRelayType then stops before inflating.
     */
    public static final int LEFT_TOP        = 0;
    public static final int LEFT_BOTTOM     = 1;
    public static final int RIGHT_TOP       = 2;
    public static final int RIGHT_BOTTOM    = 3;
    
    /**
     * Format for the seconds label; filled from mCountDownTime at load and from mTempCountDownTime
     * on each tick.
     */
    private static String TIME_TEXT         = "%d秒";

    /**
     * Fixed pixel sizes converted from dp in the constructor; initPivot uses them rather than the
     * measured size of any view.
     */
    private int width;
    private int height;
    private int pivotOffset;

    private View mFirstContainerView;
    private View mSecondContainerView;
    private View mThirdContainerView;
    private View mFourthContainerView;

    private TextView mFirstCountTextView;
    private TextView mSecondCountTextView;
    private TextView mThirdCountTextView;
    private TextView mFourthCountTextView;

    private TextView mFirstTimeTextView;
    private TextView mSecondPriceTextView;
    private TextView mThirdPriceTextView;
    private TextView mFourthPriceTextView;

    /**
     * Tinted overlay on the first button, recoloured on each frame of mColorValueAnimator and
     * shown only while that animator runs.
     */
    private CircleImageView mFistColorView;

    private View mCloseView;

    /**
     * Holds buttons two to four; starts GONE and becomes visible only when its pop-in animation
     * starts.
     */
    private View mOtherBtnViewContainer;

    private View mFirstBtnShadeView;
    private View mSecondBtnShadeView;
    private View mThirdBtnShadeView;
    private View mFourthBtnShadeView;

    private View mFirstBtnView;

    /**
     * Parent set assembled in showAnim from the other four sets and the colour animator;
     * onDetachedFromWindow cancels only this one.
     */
    private AnimatorSet mAnimatorSet;
    private AnimatorSet mFirstAnimatorSet;
    private AnimatorSet mOtherBtnAnimatorSet;
    private AnimatorSet mFirstTextAnimatorSet;
    private AnimatorSet mFirstBigAnimatorSet;

    private ValueAnimator mColorValueAnimator;

    private OnBtnClickListener mOnBtnClickListener;

    private BaseGift mBaseGift;

    /**
     * mCountDownTime is the configured length in seconds; mTempCountDownTime is the remaining
     * count, reset by startHide and decremented once per tick.
     */
    private int             mCountDownTime;
    private int             mTempCountDownTime;
    private Disposable      disposable;

    /**
     * Assigned by initData only when the list has exactly four entries; otherwise it keeps its
     * previous value, which is null at first.
     */
    @Nullable
    private List<PanelBean> relayPanel;

    public GiftRelayButtonView(@NonNull Context context) {
        this(context, null);
    }

    public GiftRelayButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftRelayButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Lets children draw past their bounds, so the scale overshoots to 1.2 in the animations
        // are not clipped by this frame.
        setClipChildren(false);

        width = AppContext.dpToPx(214f);
        height = AppContext.dpToPx(197f);
        pivotOffset = AppContext.dpToPx(50f);
    }

    /**
     * Maps a corner code to its layout resource; -1 signals an unknown code.
     */
    private int getLayout(int relayButtonLayoutType) {
        int layout = -1;
        switch (relayButtonLayoutType) {
            case LEFT_TOP:
                layout = R.layout.layout_gift_relay_left_top;
                break;
            case LEFT_BOTTOM:
                layout = R.layout.layout_gift_relay_left_bottom;
                break;
            case RIGHT_TOP:
                layout = R.layout.layout_gift_relay_right_top;
                break;
            case RIGHT_BOTTOM:
                layout = R.layout.layout_gift_relay_right_bottom;
                break;
            default:
        }
        return layout;
    }

    /**
     * Uses the panel's desc when it is non-empty; otherwise it shows the total cost, count times
     * the gift price with the currency suffix. For example, count 10 at price 5 gives the product
     * 50.
     */
    private String getPriceString(PanelBean panelBean) {
        String priceStr;
        if (StringUtils.isEmpty(panelBean.desc)) {
            priceStr = String.valueOf(panelBean.count * mBaseGift.getPrice()) + "星光币";
        } else {
            priceStr = panelBean.desc;
        }

        return priceStr;
    }

    /**
     * Returns null both when no valid panel list was stored and when the index is outside 0..3, so
     * callers skip binding in either case.
     */
    @Nullable
    private PanelBean getRelayBeanWithIndex(int index) {
        if (relayPanel == null) {
            return null;
        }

        PanelBean relayBean = null;
        if (relayInfoIsLegal(index)) {
            relayBean = relayPanel.get(index);
        }

        return relayBean;
    }

    /**
     * Shows each button's pressed shade on ACTION_DOWN and hides it on ACTION_UP or ACTION_CANCEL.
     * Returning false leaves the event unconsumed, so the click listeners set in initViews still
     * fire.
     */
    private void initClick() {
        mFirstBtnView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mFirstBtnShadeView.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mFirstBtnShadeView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        mSecondContainerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mSecondBtnShadeView.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mSecondBtnShadeView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        mThirdContainerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mThirdBtnShadeView.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mThirdBtnShadeView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        mFourthContainerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mFourthBtnShadeView.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mFourthBtnShadeView.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Copies the countdown length even when the panel list is later rejected. If relay info is
     * null, both countdown fields keep their earlier values, 0 at first.
     */
    private void initData() {
        RelayInfo relayInfo = mBaseGift.getRelayInfo();
        if (relayInfo == null) {
            return;
        }

        mCountDownTime = relayInfo.comboCountDown;
        mTempCountDownTime = mCountDownTime;

        List<PanelBean> relayPanel = relayInfo.relayPanel;
        if (relayPanel == null) {
            return;
        }

        // Only a four-entry list is accepted, matching the four buttons; relayInfoIsLegal checks
        // the same size again before any index is used.
        if (relayPanel.size() != 4) {
            return;
        }

        this.relayPanel = relayInfo.relayPanel;
    }

    /**
     * Puts the pivot of the other-buttons container 50dp in from the chosen corner, so its scale
     * animation grows out of that corner. For RIGHT_BOTTOM the pivot is (width - 50dp, height -
     * 50dp); an unknown code leaves it at (0, 0).
     */
    private void initPivot(int relayButtonLayoutType) {
        int relayPivotX = 0;
        int relayPivotY = 0;

        switch (relayButtonLayoutType) {
            case LEFT_TOP:
                relayPivotX = relayPivotY = pivotOffset;
                break;
            case LEFT_BOTTOM:
                relayPivotX = pivotOffset;
                relayPivotY = height - pivotOffset;
                break;
            case RIGHT_TOP:
                relayPivotX = width - pivotOffset;
                relayPivotY = pivotOffset;
                break;
            case RIGHT_BOTTOM:
                relayPivotX = width - pivotOffset;
                relayPivotY = height - pivotOffset;
                break;
            default:
                break;
        }

        mOtherBtnViewContainer.setPivotX(relayPivotX);
        mOtherBtnViewContainer.setPivotY(relayPivotY);
    }

    /**
     * Must run after the layout is inflated, because findViewById searches only the children
     * already added to this frame.
     */
    private void initViews() {
        mFirstContainerView = findViewById(R.id.gift_relay_first_container);
        mSecondContainerView = findViewById(R.id.gift_relay_second_container);
        mThirdContainerView = findViewById(R.id.gift_relay_third_container);
        mFourthContainerView = findViewById(R.id.gift_relay_fourth_container);

        mFirstCountTextView = findViewById(R.id.gift_relay_first_count);
        mSecondCountTextView = findViewById(R.id.gift_relay_second_count);
        mThirdCountTextView = findViewById(R.id.gift_relay_third_count);
        mFourthCountTextView = findViewById(R.id.gift_relay_fourth_count);

        mFirstTimeTextView = findViewById(R.id.gift_relay_first_time);

        mSecondPriceTextView = findViewById(R.id.gift_relay_second_price);
        mThirdPriceTextView = findViewById(R.id.gift_relay_third_price);
        mFourthPriceTextView = findViewById(R.id.gift_relay_fourth_price);

        mOtherBtnViewContainer = findViewById(R.id.gift_other_container);
        mOtherBtnViewContainer.setVisibility(View.GONE);

        mFistColorView = findViewById(R.id.gift_relay_first_color_view);

        mFirstBtnShadeView = findViewById(R.id.gift_relay_first_btn_shade);
        mSecondBtnShadeView = findViewById(R.id.gift_relay_second_btn_shade);
        mThirdBtnShadeView = findViewById(R.id.gift_relay_third_btn_shade);
        mFourthBtnShadeView = findViewById(R.id.gift_relay_fourth_btn_shade);

        mFirstBtnView = findViewById(R.id.gift_relay_first_btn_view);
        mCloseView = findViewById(R.id.gift_relay_close);

        // All five views share this view's onClick, which tells them apart by id.
        mCloseView.setOnClickListener(this);
        mFirstBtnView.setOnClickListener(this);
        mSecondContainerView.setOnClickListener(this);
        mThirdContainerView.setOnClickListener(this);
        mFourthContainerView.setOnClickListener(this);

        initClick();
    }

    private void loadData() {
        loadFirstViewData();
        loadSecondViewData();
        loadThirdViewData();
        loadFourthViewData();
    }

    /**
     * Takes only the title from panel 0; the first button always sends a count of 1 in onClick.
     * The seconds label is reset to the full countdown, which is why startHide calls this again.
     */
    private void loadFirstViewData() {
        PanelBean panelBean = getRelayBeanWithIndex(0);
        if (panelBean != null) {
            mFirstCountTextView.setText(panelBean.title);
        }
        mFirstTimeTextView.setText(String.format(TIME_TEXT, mCountDownTime));
    }

    private void loadFourthViewData() {
        PanelBean panelBean = getRelayBeanWithIndex(3);
        if (panelBean != null) {
            String priceString = getPriceString(panelBean);
            mFourthCountTextView.setText(panelBean.title);
            mFourthPriceTextView.setText(priceString);
        }
    }

    private void loadSecondViewData() {
        PanelBean panelBean = getRelayBeanWithIndex(1);
        if (panelBean != null) {
            String priceString = getPriceString(panelBean);
            mSecondCountTextView.setText(panelBean.title);
            mSecondPriceTextView.setText(priceString);
        }
    }

    private void loadThirdViewData() {
        PanelBean panelBean = getRelayBeanWithIndex(2);

        if (panelBean != null) {
            String priceString = getPriceString(panelBean);
            mThirdCountTextView.setText(panelBean.title);
            mThirdPriceTextView.setText(priceString);
        }
    }

    /**
     * Builds new animator objects on every call; showAnim links them into mAnimatorSet. Timings
     * are 200ms for the first-button pop, 700ms for the other-buttons pop with overshoot, 1000ms
     * for the label bounce and 1500ms for the big first-button bounce.
     */
    private void makeFirstAnimatorSet() {
        mAnimatorSet = new AnimatorSet();

        mFirstAnimatorSet = new AnimatorSet();
        mFirstAnimatorSet.playTogether(ObjectAnimator.ofFloat(mFirstContainerView, "scaleX", 0f, 1.2f, 1f),
                ObjectAnimator.ofFloat(mFirstContainerView, "scaleY", 0f, 1.2f, 1f));
        mFirstAnimatorSet.setDuration(200);

        mOtherBtnAnimatorSet = new AnimatorSet();
        mOtherBtnAnimatorSet.playTogether(ObjectAnimator.ofFloat(mOtherBtnViewContainer, "scaleX", 0f, 1.2f, 0.8f, 1f),
                ObjectAnimator.ofFloat(mOtherBtnViewContainer, "scaleY", 0f, 1.2f, 0.8f, 1f));
        mOtherBtnAnimatorSet.setDuration(700);
        mOtherBtnAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mOtherBtnViewContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Pulses between two oranges. Five repeats in REVERSE mode make six 600ms passes, 3.6s in
        // total, and the last pass runs backwards so the colour ends at the starting value before
        // the overlay is hidden.
        mColorValueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                Color.parseColor("#F16B00"), Color.parseColor("#FFB500"));
        mColorValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ArgbEvaluator produces a packed ARGB Integer, so the cast unboxes it straight
                // into a colour filter value.
                int animatedValue = (int)animation.getAnimatedValue();
                if (mFistColorView != null) {
                    mFistColorView.setColorFilter(animatedValue);
                }
            }
        });
        mColorValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mFistColorView != null) {
                    mFistColorView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mFistColorView != null) {
                    mFistColorView.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mColorValueAnimator.setDuration(600);
        mColorValueAnimator.setRepeatCount(5);
        mColorValueAnimator.setRepeatMode(ValueAnimator.REVERSE);

        mFirstTextAnimatorSet = new AnimatorSet();
        mFirstTextAnimatorSet.playTogether(ObjectAnimator.ofFloat(mFirstTimeTextView, "scaleX", 0.8f, 1.2f, 0.8f, 1.2f, 1f),
                ObjectAnimator.ofFloat(mFirstTimeTextView, "scaleY", 0.8f, 1.2f, 0.8f, 1.2f, 1f));
        mFirstTextAnimatorSet.setDuration(1000);

        mFirstBigAnimatorSet = new AnimatorSet();
        mFirstBigAnimatorSet.playTogether(ObjectAnimator.ofFloat(mFirstContainerView, "scaleX", 1f, 1.2f, 0.8f, 1.2f, 0.8f, 1f),
                ObjectAnimator.ofFloat(mFirstContainerView, "scaleY", 1f, 1.2f, 0.8f, 1.2f, 0.8f, 1f));
        mFirstBigAnimatorSet.setDuration(1500);
    }

    /**
     * True only for a four-entry list and an index from 0 to 3; every indexed read from relayPanel
     * goes through this check first.
     */
    private boolean relayInfoIsLegal(int index) {
        if (relayPanel == null) {
            return false;
        }

        if (relayPanel.size() != 4) {
            return false;
        }

        if ((index < 0) || (index >= relayPanel.size())) {
            return false;
        }

        return true;
    }

    /**
     * Restarts the countdown before notifying, so each send grants the user a fresh countdown. The
     * count sent is the panel's own count, not its index. onClick has already checked that the
     * listener is non-null.
     */
    private void sendGiftWithCount(int index) {
        if (relayPanel == null) {
            return;
        }

        if (!relayInfoIsLegal(index)) {
            return;
        }

        startHide();
        PanelBean panelBean = relayPanel.get(index);
        mOnBtnClickListener.onSendGiftClick(mBaseGift, panelBean.count);
    }

    // Restarts the countdown; when it runs out the close callback is fired.
    private void startHide() {
        // Disposing the old subscription first stops two countdowns from decrementing the shared
        // mTempCountDownTime at the same time.
        if (disposable != null) {
            disposable.dispose();
        }

        // Resets the label to the full length before the first tick arrives one second later.
        loadFirstViewData();
        mTempCountDownTime = mCountDownTime;
        // Emits one tick per second of the countdown, the first one second after subscribing. Ticks
        // run on the io scheduler but are handled on the main thread, so the text view is updated there.
        // With a countdown of 3 the text shows "2秒", then "1秒", then the close callback fires on
        // the third tick.
        disposable = Flowable
                .intervalRange(1L, Math.max(1L, mCountDownTime), 1, 1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Because of the Math.max guard, a countdown of 0 still gets one tick: the
                        // counter drops to -1, which is not above 0, so close fires after one
                        // second.
                        mTempCountDownTime --;
                        if (mTempCountDownTime > 0) {
                            mFirstTimeTextView.setText(String.format(TIME_TEXT, mTempCountDownTime));
                        } else {
                            if (mOnBtnClickListener != null) {
                                mOnBtnClickListener.onCloseClick();
                            }
                            // Stops the remaining ticks once close has fired. With a positive
                            // countdown this happens on the last tick of the range.
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Does nothing when no listener is set. The first button sends a fixed count of 1 and restarts
     * the countdown itself; buttons two to four map to panel indices 1 to 3.
     */
    @Override
    public void onClick(View v) {
        if (mOnBtnClickListener == null) {
            return;
        }

        int id = v.getId();
        if (id == R.id.gift_relay_close) {
            mOnBtnClickListener.onCloseClick();
        } else if (id == R.id.gift_relay_first_btn_view) {
            startHide();
            mOnBtnClickListener.onSendGiftClick(mBaseGift, 1);
        } else if (id == R.id.gift_relay_second_container) {
            sendGiftWithCount(1);
        } else if (id == R.id.gift_relay_third_container) {
            sendGiftWithCount(2);
        } else if (id == R.id.gift_relay_fourth_container) {
            sendGiftWithCount(3);
        }
    }

    /**
     * Cancels the chained animation and stops the countdown, so no tick updates views or calls the
     * listener after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * initData runs before the layout check, so the gift and countdown are stored even for an
     * unknown corner code. The countdown starts here, whether or not showAnim is ever called.
     */
    public void setGiftRelayType(int relayButtonType, BaseGift baseGift) {
        mBaseGift = baseGift;
        initData();
        int layoutId = getLayout(relayButtonType);
        if (layoutId == -1) {
            return;
        }
        View.inflate(getContext(), layoutId, this);

        initViews();
        loadData();
        startHide();
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.mOnBtnClickListener = onBtnClickListener;
    }

    /**
     * Timeline: the first button pops in over 0 to 200ms, and the other buttons over 200 to 900ms.
     * The colour pulse and the label bounce both start at 900ms. The big bounce runs from 1900 to
     * 3400ms, and the pulse ends at 4500ms.
     */
    public void showAnim(int relayButtonLayoutType) {
        initPivot(relayButtonLayoutType);
        makeFirstAnimatorSet();

        // Each play/before/with call adds a dependency to the same set. The colour pulse and the
        // label bounce start together, and only the label bounce's end starts the big bounce.
        mAnimatorSet.play(mFirstAnimatorSet).before(mOtherBtnAnimatorSet);
        mAnimatorSet.play(mOtherBtnAnimatorSet).before(mColorValueAnimator);
        mAnimatorSet.play(mColorValueAnimator).with(mFirstTextAnimatorSet);
        mAnimatorSet.play(mFirstTextAnimatorSet).before(mFirstBigAnimatorSet);

        mAnimatorSet.start();
    }

    /**
     * onCloseClick fires from the close button and also when the countdown runs out.
     * onSendGiftClick receives the count to send.
     */
    public interface OnBtnClickListener {
        void onSendGiftClick(BaseGift baseGift, int count);
        void onCloseClick();
    }
}
