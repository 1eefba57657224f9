/*
 * Shows a combo counter when gifts are sent. Each showCombo call makes the view visible and writes
 * "x" plus the count on the left or right label. It also starts the looping background animation
 * if it is not already running, fills the circular progress over 2000 ms and plays a bouncy scale
 * on the button container. A tagged delayed task hides the view and stops the background 2000 ms
 * after the latest call, so rapid calls keep it on screen. Detaching from the window cancels both
 * the scale animation and the pending hide.
 */
package com.talvetra.baseroom.gift.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.baseroom.R;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftComboView extends FrameLayout {
    private static transient boolean[] $jacocoData;
    private static final String BACKGROUND_SVGA = "https://static.example/w/u/others/custom/20190527/gift/gift_combo_background.svga";
    private static final int MAX_PROGRESS = 100;
    private static final int TIME = 2000;
    /**
     * Built by the first showCombo and reused by every later call.
     */
    private AnimatorSet mComboAnimatorSet;
    private View mBtnContainerView;
    /**
     * Points at whichever label loadText chose last; it stays null until the first showCombo.
     */
    private TextView mComboTextView;
    private TextView mComboLeftTextView;
    private TextView mComboRightTextView;
    private CircleProgressView mCircleProgressView;
    private MomoSVGAImageView mMomoSVGAImageView;

    public GiftComboView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        $jacocoInit()[1] = true;
    }

    public GiftComboView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        // attachToRoot true adds the layout's children to this FrameLayout, so the findViewById
        // calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_combo, this, true);
        probes[3] = true;
        this.mComboLeftTextView = (TextView) findViewById(R.id.gift_combo_text_left);
        probes[4] = true;
        this.mComboRightTextView = (TextView) findViewById(R.id.gift_combo_text_right);
        probes[5] = true;
        this.mMomoSVGAImageView = (MomoSVGAImageView) findViewById(R.id.gift_combo_svga_view);
        probes[6] = true;
        this.mCircleProgressView = (CircleProgressView) findViewById(R.id.gift_combo_progressview);
        probes[7] = true;
        this.mBtnContainerView = findViewById(R.id.gift_combo_btn_container);
        probes[8] = true;
    }

    /**
     * comboCount is the combo count, and rightLabel picks the right label (true) or the left one.
     * The hide task is restarted first so repeated taps keep the view up: taps at 0 ms and 1500 ms hide it at 3500
     * ms.
     */
    public void showCombo(int comboCount, boolean rightLabel) {
        boolean[] probes = $jacocoInit();
        starHideTask();
        probes[9] = true;
        setVisibility(View.VISIBLE);
        probes[10] = true;
        loadText(comboCount, rightLabel);
        probes[11] = true;
        playSvga();
        probes[12] = true;
        // The ring reaches 100 over 2000 ms, the same as the hide delay, so it fills as the view
        // is about to hide.
        this.mCircleProgressView.setProgressWithAnim(100.0f, 2000L);
        // The scale set is created only once and restarted on later calls.
        if (this.mComboAnimatorSet != null) {
            probes[13] = true;
        } else {
            probes[14] = true;
            this.mComboAnimatorSet = makeAnimatorSet(this.mBtnContainerView);
            probes[15] = true;
        }
        this.mComboAnimatorSet.start();
        probes[16] = true;
    }

    private void loadText(int comboCount, boolean rightLabel) {
        boolean[] probes = $jacocoInit();
        // The unused label is hidden so only one shows; the chosen one is made visible below
        // because an earlier call may have hidden it.
        if (rightLabel) {
            this.mComboTextView = this.mComboRightTextView;
            probes[17] = true;
            this.mComboLeftTextView.setVisibility(View.GONE);
            probes[18] = true;
        } else {
            this.mComboTextView = this.mComboLeftTextView;
            probes[19] = true;
            this.mComboRightTextView.setVisibility(View.GONE);
            probes[20] = true;
        }
        this.mComboTextView.setVisibility(View.VISIBLE);
        probes[21] = true;
        this.mComboTextView.setText(getComboText(comboCount));
        probes[22] = true;
    }

    private String getComboText(int comboCount) {
        boolean[] probes = $jacocoInit();
        // For example, 12 gives "x12"; there is no range check, so -1 gives "x-1".
        String comboText = "x" + comboCount;
        probes[27] = true;
        return comboText;
    }

    private void playSvga() {
        boolean[] probes = $jacocoInit();
        // A running animation is left alone, so repeated combos do not restart the background from
        // its first frame.
        if (this.mMomoSVGAImageView.isAnimating()) {
            probes[23] = true;
        } else {
            probes[24] = true;
            this.mMomoSVGAImageView.startSVGAAnim(BACKGROUND_SVGA, -1);
            probes[25] = true;
        }
        probes[26] = true;
    }

    // Restarts the delayed task that hides the combo view after TIME ms.
    private void starHideTask() {
        boolean[] probes = $jacocoInit();
        // Cancelling first leaves at most one pending hide per instance, so the delay counts from
        // the latest call.
        TaskUtils.cancelByTag(getTaskTag());
        probes[28] = true;
        TaskUtils.postDelayed(getTaskTag(), new Runnable() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void run() {
                boolean[] runProbes = $jacocoInit();
                GiftComboView.this.hide();
                runProbes[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] cached = $jacocoData;
                if (cached != null) {
                    return cached;
                }
                boolean[] probes = Offline.getProbes(1785780613110976515L, "com/talvetra/baseroom/gift/widget/GiftComboView$1", 2);
                $jacocoData = probes;
                return probes;
            }
        }, 2000L);
        probes[29] = true;
    }

    private void hide() {
        boolean[] probes = $jacocoInit();
        setVisibility(View.GONE);
        probes[30] = true;
        // Stops the looping background once the view is gone, since playSvga only restarts it
        // while it is not animating.
        this.mMomoSVGAImageView.stopAnimCompletely();
        probes[31] = true;
    }

    private AnimatorSet makeAnimatorSet(View view) {
        boolean[] probes = $jacocoInit();
        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animators = new Animator[2];
        probes[32] = true;
        // Eight keyframes spread evenly over the duration: a jump to 1.08, damped bounces, then
        // back to 1.0, so the size ends unchanged.
        animators[0] = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.08f, 0.95f, 1.02f, 0.95f, 1.02f, 0.98f, 1.0f);
        probes[33] = true;
        animators[1] = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.08f, 0.95f, 1.02f, 0.95f, 1.02f, 0.98f, 1.0f);
        probes[34] = true;
        animatorSet.playTogether(animators);
        probes[35] = true;
        // 1900 ms is shorter than the 2000 ms hide delay, so the bounce finishes before the view
        // hides.
        animatorSet.setDuration(1900L);
        probes[36] = true;
        return animatorSet;
    }

    @Override
    protected void onDetachedFromWindow() {
        boolean[] probes = $jacocoInit();
        // The set is null if showCombo never ran; cancelling it and the tagged hide task stops
        // work for a view no longer in a window.
        if (this.mComboAnimatorSet == null) {
            probes[37] = true;
        } else {
            probes[38] = true;
            this.mComboAnimatorSet.cancel();
            probes[39] = true;
        }
        TaskUtils.cancelByTag(getTaskTag());
        probes[40] = true;
        // super is called last, after this view's own animation and task have been cancelled.
        super.onDetachedFromWindow();
        probes[41] = true;
    }

    /**
     * The tag is the class name plus this instance's identity hash, so cancelling from one
     * instance leaves another instance's pending hide in place.
     */
    private String getTaskTag() {
        boolean[] probes = $jacocoInit();
        String name = GiftComboView.class.getSimpleName() + "@" + System.identityHashCode(this);
        probes[42] = true;
        return name;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-6771382830407086819L, "com/talvetra/baseroom/gift/widget/GiftComboView", 44);
        $jacocoData = probes;
        return probes;
    }

    public GiftComboView(@NonNull Context context) {
        this(context, null);
        $jacocoInit()[0] = true;
    }
}
