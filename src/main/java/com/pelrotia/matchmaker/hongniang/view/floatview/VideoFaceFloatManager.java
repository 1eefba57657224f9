/*
 * Keeps at most one floating video-face window, stored in a static field that show fills and hide
 * clears. show builds layout params once and reuses them, adds the view through the application
 * context's window manager, and hands it the current beauty settings and level from the shared
 * face handler. Tapping back in the float hides it and, when an activity is on top, requests the
 * match switch and then opens the video room from that activity. If adding or setting up the view
 * throws, the field is reset and show returns null.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.talvetra.framework.utils.AppContext;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.bean.CallInfo;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.BeforVideoRoomActiviy;
import com.pelrotia.matchmaker.hongniang.config.VFaceHandlerInstance;
import com.pelrotia.matchmaker.hongniang.permission.FloatWindowPermission;
import com.pelrotia.matchmaker.hongniang.utils.UserMatchCallSwitchUtil;
import com.pelrotia.matchmaker.util.SpUserUtil;

import java.util.Map;

public class VideoFaceFloatManager {

    private static VideoFaceFloatView floatView = null;
    private static WindowManager.LayoutParams layoutParams;

    /**
     * 显示悬浮窗
     */
    @TargetApi(13)
    public static VideoFaceFloatView show(Context context) {
        final WindowManager manager = getWindowManager(MomoKit2.getContext());
        FloatWindowPermission.checkPermission(HiGameKit.getTopActivity());
        final int height = AppContext.dpToPx(200f);
        final int width = AppContext.dpToPx(112f);
        // An existing window is returned as is, with no new beauty settings applied.
        if (floatView != null) {
            return floatView;
        }
        floatView = new VideoFaceFloatView(context);
        if (layoutParams != null) {

        } else {
            layoutParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            layoutParams.format = 1;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.width = width;
            layoutParams.height = height;

            // Same placement as the video-call float: 7dp in from the right edge, at the top (y of
            // 0) with left-top gravity, sized 112 x 200 dp.
            layoutParams.x = AppContext.getScreenWidth() - width - AppContext.dpToPx(7f);
            AppContext.dpToPx(50f);
            layoutParams.y = 0;
        }

        floatView.setParams(layoutParams);

        try {
            manager.addView(floatView, layoutParams);
            if (null != VideoFaceFloatManager.getFloatView()) {
                VideoFaceFloatManager.getFloatView().setBeautyAndLevel(VFaceHandlerInstance.Companion.getInstance().getBeautyResponse(), VFaceHandlerInstance.Companion.getInstance().getLevel());
                // Without a top activity only the hide runs, using the view's own context; with
                // one, the window is hidden first and that activity drives the follow-up request.
                VideoFaceFloatManager.getFloatView().setBackClickListener((view) -> {
                    if (null == HiGameKit.getTopActivity()) {
                        VideoFaceFloatManager.hide(view.getContext());
                    } else {
                        VideoFaceFloatManager.hide(HiGameKit.getTopActivity());
                        // The top activity must be a FragmentActivity here, and an
                        // AppCompatActivity when the result arrives, or these casts throw
                        // ClassCastException.
                        UserMatchCallSwitchUtil.Companion.requestMatchSwitch((FragmentActivity) HiGameKit.getTopActivity(), new UserMatchCallSwitchUtil.UserMatchListener() {
                            @Override
                            public void onMatchResult(@NonNull Map<?, ?> result) {
                                // The call setup takes its price from the stored "entryBen"
                                // string, empty when unset, and marks the balance as enough with
                                // "1" before the video room is started with fixed arguments.
                                CallInfo.Audio audioSetup = new CallInfo.Audio();
                                audioSetup.price = SpUserUtil.getString("entryBen", "");
                                audioSetup.balanceEnough = "1";
                                // The top activity is fetched again here, so it is whichever
                                // activity is on top when the result arrives, not the one used for
                                // the request.
                                BeforVideoRoomActiviy.startVideoRoom((AppCompatActivity) HiGameKit.getTopActivity(), 2, audioSetup, "", "", true, "", 0);
                            }
                        });
                    }
                });
            }
        } catch (Throwable e) {
            floatView = null;
        }
        return floatView;
    }

    public static VideoFaceFloatView getFloatView() {
        if (floatView != null) {
            return floatView;
        }
        return null;
    }

    private static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static boolean isShowing() {
        return floatView != null;
    }

    /**
     * 隐藏悬浮窗
     */
    public static void hide(Context context) {

        // Returns early when nothing is showing; otherwise the window is removed, then the view's
        // inner float views, and finally the field is cleared.
        if (floatView == null) {
            return;
        }

        final WindowManager manager = getWindowManager(context);
        manager.removeView(floatView);
        floatView.removeFloatViews();
        floatView = null;
    }
}
