/*
 * Shows one relay tunnel child that slides in from the left when relay data arrives. It slides
 * back out and is discarded after a timed delay, a gift switch or a target change. Callers must
 * call onGiftClick before setData, because setData drops data until a last gift is recorded and
 * accepts only relay data whose gift id is empty or matches that gift. The shared state mGiftId,
 * mLastGift and mTime is cleared by hideTunnel whenever the tunnel is removed. The delayed hide is
 * a task posted under one tag, and each setData cancels the previous task before posting a new
 * one.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.baseroom.gift.bean.BaseGift;
import com.talvetra.baseroom.gift.bean.IMGiftRelay;
import com.talvetra.framework.utils.UIUtils;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.task.TaskUtils;

/**
 * GiftRelayTunnelAnimContainerView
 * <p>
 * 收到接力数据创建传送带
 * 点击礼物数据更新传送带
 * 关闭传送带
 * 传送带消失
 * </p>
 */

public class GiftRelayTunnelAnimContainerView extends FrameLayout {

    /**
     * The current tunnel child, or null when none is shown; set by addTunnelView and cleared by
     * hideTunnel.
     */
    @Nullable
    private GiftRelayTunnelView mGiftRelayTunnelView;

    /**
     * The gift most recently passed to onGiftClick; setData ignores all data while this is null.
     */
    @Nullable
    private BaseGift mLastGift;

    /**
     * Gift id of the relay being shown; it is empty after hideTunnel, which makes onGiftClick
     * ignore clicks.
     */
    private String mGiftId;

    private AnimatorSet mShowAnimatorSet;
    private AnimatorSet mHideAnimatorSet;
    /**
     * Seconds before the tunnel hides, taken from the last gift's relay info; while it is 0 the
     * hide task is posted with no delay.
     */
    private int mTime;
    /**
     * Top margin of the tunnel: 80 dp converted to pixels.
     */
    private int mTop = UIUtils.dp2px(80);

    public GiftRelayTunnelAnimContainerView(@NonNull Context context) {
        this(context, null);
    }

    public GiftRelayTunnelAnimContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftRelayTunnelAnimContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private void addTunnelView() {
        mGiftRelayTunnelView = new GiftRelayTunnelView(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = mTop;
        addView(mGiftRelayTunnelView, layoutParams);

        // The tunnel is added at its final place, and showAnim starts it 220 dp to the left so it
        // slides in.
        showAnim();
    }

    private String getTaskTag() {
        // Every instance returns the same tag, the class's simple name.
        return GiftRelayTunnelAnimContainerView.class.getSimpleName();
    }

    private void hideAnim() {
        mHideAnimatorSet = new AnimatorSet();
        // Slides the tunnel 220 dp to the left over 500 ms, the reverse of showAnim.
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mGiftRelayTunnelView, "translationX", 0, -UIUtils.dp2px(220));
        mHideAnimatorSet.playTogether(hideAnimator);
        mHideAnimatorSet.setDuration(500);
        mHideAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
            }

            @Override public void onAnimationEnd(Animator animation) {
                // The tunnel is removed only here; setData strips this listener before cancelling
                // so a cancelled hide does not wipe a new tunnel.
                hideTunnel();
            }

            @Override public void onAnimationCancel(Animator animation) {
            }

            @Override public void onAnimationRepeat(Animator animation) {
            }
        });
        mHideAnimatorSet.start();
    }

    private void hideTunnel() {
        // Drops every child and resets the relay state, so the next setData builds a fresh tunnel.
        this.removeAllViews();
        mGiftRelayTunnelView = null;
        mLastGift = null;
        mGiftId = "";
        mTime = 0;
    }

    private void showAnim() {
        mShowAnimatorSet = new AnimatorSet();
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mGiftRelayTunnelView, "translationX", -UIUtils.dp2px(220), 0);
        mShowAnimatorSet.playTogether(showAnimator);
        mShowAnimatorSet.setDuration(500);
        mShowAnimatorSet.start();

    }

    //点击目标用户改变
    public void giftTargetUserUpdate() {
        if (mGiftRelayTunnelView != null) {
            hideAnim();
        }

    }

    @Override protected void onDetachedFromWindow() {

        // Cancels the pending hide task so it cannot run after detach.
        TaskUtils.cancelTask(getTaskTag());
        if (mShowAnimatorSet != null) {
            mShowAnimatorSet.cancel();
        }

        if (mHideAnimatorSet != null) {
            mHideAnimatorSet.cancel();
        }

        hideTunnel();

        super.onDetachedFromWindow();
    }

    public void onGiftClick(BaseGift baseGift) {
        // The gift is stored even when no tunnel is shown, so a later setData for it is accepted.
        // For example, with a tunnel for gift "a", clicking "b" hides it, while clicking "a" keeps
        // it.
        mLastGift = baseGift;
        if (mGiftRelayTunnelView == null) {
            return;
        }
        if (mLastGift == null) {
            return;
        }
        if (StringUtils.isEmpty(mGiftId)) {
            return;
        }
        if (mGiftId.equals(baseGift.getId())) {
            return;
        }
        hideAnim();
    }

    public void resetAll() {

        if (mShowAnimatorSet != null) {
            mShowAnimatorSet.cancel();
        }
        if (mHideAnimatorSet != null) {
            mHideAnimatorSet.cancel();
        }
        hideTunnel();
    }

    public void setData(IMGiftRelay imGiftRelay) {
        if (imGiftRelay == null) {
            return;
        }

        if (mLastGift == null) {
            return;
        }
        //传送带更新gift过期失去目标用户
        if (StringUtils.isEmpty(imGiftRelay.giftId)) {

        } else {
            // A non-empty id must match the last clicked gift. An empty id passes, but then sets
            // mGiftId empty, so mTime below keeps its previous value.
            if (!imGiftRelay.giftId.equals(mLastGift.getId())) {
                return;
            }
        }

        mGiftId = imGiftRelay.giftId;
        //当前传送带是最新接受数据
        if (mGiftId != null && mGiftId.equals(mLastGift.getId())) {
            //mLastGift是最新数据,取time
            if (mLastGift.getRelayInfo() != null) {
                // disappearTime is treated as seconds, since the delay below multiplies it by
                // 1000.
                mTime = mLastGift.getRelayInfo().disappearTime;
            }
        }

        // If a hide is running, its listeners are removed first so cancel does not call
        // hideTunnel; the sliding-out child is then dropped so a new one is created below.
        if (mHideAnimatorSet != null && mHideAnimatorSet.isStarted()) {
            mHideAnimatorSet.removeAllListeners();
            mHideAnimatorSet.cancel();
            this.removeAllViews();
            mGiftRelayTunnelView = null;
        }
        // A tunnel is added only when none exists, so repeated data updates the existing tunnel
        // instead of stacking new ones.
        if (getChildCount() == 0) {
            addTunnelView();
        }
        //传送带调用method更新UI
        if (mGiftRelayTunnelView != null) {
            mGiftRelayTunnelView.setData(imGiftRelay);
        }

        // Restarts the hide timer on each update; for example, a disappearTime of 5 posts the hide
        // 5000 ms after the latest data.
        TaskUtils.cancelTask(getTaskTag());
        TaskUtils.postDelayedTask(getTaskTag(), new Runnable() {
            @Override public void run() {
                hideAnim();
            }
        }, mTime * 1000);

    }
}
