/*
 * Shows four circular avatar images that rotate in a loop. start() gets URLs from
 * RandomAvatarUtils, preloads them with Glide, fills the four views and schedules a RefreshHandler
 * message 1.5 s later. That message calls refreshAvatars(), which reloads the views from a window
 * of the URL array shifted by flipIndex, advances flipIndex and plays move, scale and fade
 * animations. When the left view's animation ends, the next message is scheduled, so the cycle
 * repeats. flipIndex is the shared offset that decides which URL each view shows.
 */
package com.pelrotia.matchmaker.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.utils.RandomAvatarUtils;
import com.pelrotia.matchmaker.util.ViewUtils;

public class VoiceMatchEnterView extends FrameLayout {
    /**
     * Passed as the count to pickRandomAvatars; preloadAvatars indexes avatarUrls from 0 up to
     * this value.
     */
    private static final int AVATAR_COUNT = 5;
    private String[] avatarUrls;
    /**
     * Rotation counter, incremented once per refresh; each view's URL index is
     * nextIndex((flipIndex + k) % length). With 5 URLs, flipIndex 0 gives indices 1, 2, 3, 4 and
     * flipIndex 1 gives 2, 3, 4, 0.
     */
    private int flipIndex;
    /**
     * Created in start() and used by the animation listener in refreshAvatars(), so start() must
     * run before any refresh.
     */
    private Handler handler;
    /**
     * 28 dp in pixels, used for both preload and load, so each load asks Glide for the same size
     * that was preloaded.
     */
    private final int avatarSize;

    /**
     * Package-private so RefreshHandler can set their borders directly.
     */
    CircleImageView avatarLeft, avatarCenter, avatarRight, avatarRightBottom;

    /**
     * This constructor inflates the layout and binds the avatar fields like the others.
     */
    public VoiceMatchEnterView(@NonNull Context context) {
        super(context);
        this.flipIndex = 0;
        avatarSize = ViewUtils.dpToPx(28);
        // With this view as the root, the layout is attached as children and the returned view is
        // this view, so bindViews finds the avatars in it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_voice_match_enter, this);
        bindViews(view);
    }

    public VoiceMatchEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.flipIndex = 0;
        avatarSize = ViewUtils.dpToPx(28);
        View view = LayoutInflater.from(context).inflate(R.layout.view_voice_match_enter, this);
        bindViews(view);
    }

    public VoiceMatchEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.flipIndex = 0;
        avatarSize = ViewUtils.dpToPx(28);
        View view = LayoutInflater.from(context).inflate(R.layout.view_voice_match_enter, this);
        bindViews(view);
    }

    private void bindViews(View view) {
        avatarLeft = view.findViewById(R.id.iv_avatar_left);
        avatarCenter = view.findViewById(R.id.iv_avatar_center);
        avatarRight = view.findViewById(R.id.iv_avatar_right);
        avatarRightBottom = view.findViewById(R.id.iv_avatar_right_bottom);
    }

    /**
     * RefreshHandler keeps a strong reference to this view, which is why the leak lint is
     * suppressed here. Each call fetches a new URL array and creates a new handler.
     */
    @SuppressLint("HandlerLeak")
    public void start() {
        avatarUrls = RandomAvatarUtils.INSTANCE.pickRandomAvatars(AVATAR_COUNT, 1);
        handler = new RefreshHandler(this);
        // Only the first refresh is delayed; the four views are filled right away below.
        handler.sendEmptyMessageDelayed(0, 1500);

        preloadAvatars();

        // At flipIndex 0 the views get indices 1 to 4, so index 0 first shows once the window
        // wraps.
        loadAvatar(avatarUrls[nextIndex(flipIndex % avatarUrls.length, avatarUrls.length)], avatarLeft);
        loadAvatar(avatarUrls[nextIndex((flipIndex + 1) % avatarUrls.length, avatarUrls.length)], avatarCenter);
        loadAvatar(avatarUrls[nextIndex((flipIndex + 2) % avatarUrls.length, avatarUrls.length)], avatarRight);
        loadAvatar(avatarUrls[nextIndex((flipIndex + 3) % avatarUrls.length, avatarUrls.length)], avatarRightBottom);
    }

    /**
     * Skips the load when the context is a destroyed or finishing Activity. The request goes
     * through the application context, so it is not tied to an activity's lifecycle.
     */
    private void loadAvatar(String url, ImageView view) {
        if (getContext() == null) {
            return;
        }

        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isDestroyed()) {
                return;
            }
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }

        Glide.with(GameApplication.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(avatarSize, avatarSize)
                .into(view);
    }

    // Index following the given one, wrapping back to 0 at the end.
    private static int nextIndex(int index, int length) {
        // With length 5, index 3 gives 4 and index 4 gives 0.
        return index + 1 < length ? index + 1 : 0;
    }

    private void preloadAvatars() {
        if (getContext() == null) {
            return;
        }

        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isDestroyed()) {
                return;
            }
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
        }

        // Each index has its own try, so an exception for one URL is printed and the loop moves on
        // to the next.
        for (int i = 0; i < AVATAR_COUNT; i++) {
            try {
                Glide.with(GameApplication.getContext())
                        .load(avatarUrls[i])
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .preload(avatarSize, avatarSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs from RefreshHandler. The animations are loaded anew on each call and keep their end
     * state after finishing.
     */
    final void refreshAvatars() {
        Animation l2lone = AnimationUtils.loadAnimation(getContext(), R.anim.voice_match_enter_left_to_left_one);
        Animation l2lfour = AnimationUtils.loadAnimation(getContext(), R.anim.voice_match_enter_left_to_left_four);
        l2lone.setFillAfter(true);
        l2lfour.setFillAfter(true);

        // On the first refresh the views still hold start()'s images, so the reload is skipped.
        // Later refreshes load the window for the current flipIndex before it is incremented; at
        // flipIndex 1 the left view gets index 2 and the bottom-right view gets index 0.
        if (flipIndex > 0) {
            loadAvatar(avatarUrls[nextIndex(flipIndex % avatarUrls.length, avatarUrls.length)], avatarLeft);
            loadAvatar(avatarUrls[nextIndex((flipIndex + 1) % avatarUrls.length, avatarUrls.length)], avatarCenter);
            loadAvatar(avatarUrls[nextIndex((flipIndex + 2) % avatarUrls.length, avatarUrls.length)], avatarRight);
            loadAvatar(avatarUrls[nextIndex((flipIndex + 3) % avatarUrls.length, avatarUrls.length)], avatarRightBottom);
        }
        flipIndex++;

        // Only this listener schedules the next refresh, so the left view's animation length sets
        // the pace of the loop.
        l2lone.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onAnimationEnd(Animation animation) {
                avatarRight.setAlpha(1f);
                // Queues the next refresh 1.5 s after the left animation ends, which keeps the
                // loop going.
                handler.sendEmptyMessageDelayed(0, 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        avatarLeft.startAnimation(l2lone);
        playShrinkFade(avatarCenter);
        playExpandFade(avatarRight);
        avatarRightBottom.startAnimation(l2lfour);
    }

    /**
     * Over 1000 ms, scales the view to 57% about its centre, fades it from 1.0 to 0.6 alpha and
     * slides it 23 dp left. The set does not share an interpolator, and it keeps its end state.
     */
    private void playShrinkFade(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.57f, 1f, 0.57f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.6f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(0);

        TranslateAnimation moveAnimation = new TranslateAnimation(0f, -ViewUtils.dpToPx(23), 0f, 0f);
        moveAnimation.setDuration(1000);
        moveAnimation.setRepeatCount(0);

        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        set.addAnimation(moveAnimation);

        view.startAnimation(set);
    }

    /**
     * Mirror of playShrinkFade: it grows the view to 175% (0.57 × 1.75 ≈ 1.0) and fades it from
     * 0.6 to 1.0, with the same 23 dp left slide over 1000 ms.
     */
    private void playExpandFade(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.75f, 1f, 1.75f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.6f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(0);

        TranslateAnimation moveAnimation = new TranslateAnimation(0f, -ViewUtils.dpToPx(23), 0f, 0f);
        moveAnimation.setDuration(1000);
        moveAnimation.setRepeatCount(0);

        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        set.addAnimation(moveAnimation);

        view.startAnimation(set);
    }
}
