/*
 * Shows the mutual-like popup with both users' avatars, a slide-in animation and a repeating spark
 * effect. newInstance stores the user id, avatar URL and name in the fragment arguments. initView
 * reads them back and finds the views that initListener, initData and onClick rely on. On the
 * first onResume, startEntranceAnimation springs both avatars into place and starts
 * BothLikeHandler, which calls playSvgAnimation every two seconds until onDestroy clears its
 * queue. The back key is swallowed, so the popup closes only through the close or say-hello views.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;

public class BothLikeDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String userId;
    private View closeView;
    private View sayHelloView;
    private ImageView homeHeadImage;
    private View userHeadLayout;
    private ImageView fixedHeadImage;
    private String avatarUrl;
    private String userName;
    private MomoSVGAImageView sparkSvgView;
    /**
     * Cleared by startEntranceAnimation, so a later onResume after a pause does not replay the
     * slide-in.
     */
    private boolean pendingAnimation = true; // 标记是否需要在onResume中开始动画
    private View bottomView;
    /**
     * Built with the field, so it exists before any lifecycle call; it holds this fragment and
     * drives the repeating spark playback.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new BothLikeHandler(this);

    /**
     * The arguments bundle keys "uid", "avatar" and "name" must match the ones initView reads;
     * keeping the values in arguments lets them survive fragment recreation.
     */
    public static BothLikeDialogFragment newInstance(String userId, String avatar, String userName) {
        // Each method opens with this patch proxy check: when it reports support, its result is
        // used and the body below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{userId, avatar, userName}, null, changeQuickRedirect, true, 15972, new Class[]{String.class, String.class, String.class}, BothLikeDialogFragment.class);
        if (proxy.isSupported) {
            return (BothLikeDialogFragment) proxy.result;
        }
        BothLikeDialogFragment fragment = new BothLikeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", userId);
        bundle.putString("avatar", avatar);
        bundle.putString("name", userName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Your own avatar comes from the current user's stored URL, with the current user's sex
        // passed to the loader.
        ImageLoaderUtil.loadAvatar(this.getContext(), HiGameKit.getInstance().getMessageCurrentUserAvatar(), homeHeadImage, HiGameKit.getInstance().getCurrentUserSex());
        // The other user's placeholder starts as one drawable and switches to the other only when
        // the current user's sex value equals "2".
        int res = R.drawable.avatar_default_all_nan;
        if (StringUtils.isEqual(HiGameKit.getInstance().getCurrentUserSex(), "2")) {
            res = R.drawable.avatar_default_all_nv;
        }
        ImageLoaderUtil.loadFragmentUrlWithPlaceholder(this, avatarUrl, fixedHeadImage, res);
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        closeView.setOnClickListener(this);
        sayHelloView.setOnClickListener(this);
    }

    @Override
    public void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 15974, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // getArguments() must be non-null here, which holds when the fragment was built by
        // newInstance.
        userId = getArguments().getString("uid");
        avatarUrl = getArguments().getString("avatar");
        userName = getArguments().getString("name");
        closeView = rootView.findViewById(R.id.both_like_close_btn);
        sayHelloView = rootView.findViewById(R.id.tv_say_hello);
        homeHeadImage = rootView.findViewById(R.id.iv_home_head);
        userHeadLayout = rootView.findViewById(R.id.rela_user_head);
        fixedHeadImage = rootView.findViewById(R.id.ic_fixed_head);
        sparkSvgView = rootView.findViewById(R.id.iv_xinxin_svga_view);
        // Rounds your own avatar with a 50dp corner radius, converted to pixels.
        ViewUtils.clipViewToRoundRect(homeHeadImage, ViewUtils.dpToPx(50f));
        bottomView = rootView.findViewById(R.id.iv_bottom_view);
        rootView.findViewById(R.id.iv_bottom_view).setOnClickListener(this);
        // Returning true for KEYCODE_BACK consumes both its down and up events, so back never
        // dismisses the dialog; other keys return false and are handled as usual.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Logs the popup-shown event each time the view is set up.
        LogEventUtils.logEventInner("e_cp_popup");
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 15973, new Class[]{LayoutInflater.class}, View.class);
        // Inflated with a null parent, so the layout is not attached here; the base class decides
        // where the returned view goes.
        return proxy.isSupported ? (View) proxy.result : inflater.inflate(R.layout.layout_both_like, null);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15976, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Compares by identity with the views found in initView, so those fields must already be
        // set.
        if (v == closeView) {
            dismiss();
        } else if (v == sayHelloView) {
            // Repeated taps that the rapid-click check rejects are dropped before logging, so only
            // one chat screen opens.
            if (SingleClickUtil.isRapidClick()) {
                return;
            }
            LogEventUtils.logEventInner("c_cp_popup");
            // Opens the chat with the values read from the arguments, then dismisses the popup
            // behind it.
            ChatActivity.start(getActivity(), userId, userName, avatarUrl, "msg", "homeTab", "cp_popup");
            dismiss();
        }
    }

    /**
     * 启动入场动画（滑动）
     */
    private void startEntranceAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cleared before anything else, so even if a later step throws, onResume will not start
        // the animation again.
        pendingAnimation = false; // 标记动画已开始
        // 自己的头像从左侧滑入
        float targetX = ViewUtils.dpToPx(56f);  // 结束位置
        SpringAnimation animationUser = new SpringAnimation(userHeadLayout, DynamicAnimation.TRANSLATION_X, 0f);
        // Stiffness 100 gives a slow spring, and damping 0.4 (below 1) makes it overshoot and
        // bounce before settling; both avatars use the same values so they move in step.
        animationUser.getSpring().setStiffness(100f);
        animationUser.getSpring().setDampingRatio(0.4f);
        animationUser.getSpring().setFinalPosition(targetX);
        // The 500 px/s start velocity pushes toward positive X, so the other avatar, which travels
        // left, first drifts briefly right.
        animationUser.setStartVelocity(500f);
        // 对方头像从右侧滑入
        SpringAnimation animationHeart = new SpringAnimation(fixedHeadImage, DynamicAnimation.TRANSLATION_X, ViewUtils.dpToPx(315f));
        animationHeart.getSpring().setStiffness(100f);
        animationHeart.getSpring().setDampingRatio(0.4f);
        animationHeart.getSpring().setFinalPosition(-targetX);
        animationHeart.setStartVelocity(500f);


        animationUser.start();
        animationHeart.start();

        // Message 0 starts the handler loop, which plays the spark effect now and repeats every
        // two seconds.
        messageHandler.sendEmptyMessage(0);
    }


    final void playSvgAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips the call while a run is still playing, so a two-second tick never restarts it
        // mid-play.
        if (sparkSvgView.isAnimating()) {
            return;
        }
        sparkSvgView.startSVGAAnim("both_like.svga", 1);
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (messageHandler == null) {
            return;
        }
        // Message 1 tells the handler to drop pending replay ticks.
        messageHandler.sendEmptyMessage(1);
        // Clears every queued message, so no replay tick reaches the fragment after it is
        // destroyed.
        messageHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Starts the entrance only once, on the first resume; later resumes find the flag already
        // false.
        if (!pendingAnimation) {
            return;
        }
        startEntranceAnimation();
    }

}
