/*
 * Shows and hides a single floating video-call window carrying the other party's video, kept in a
 * static field shared by show, getFloatView, isShowing and hide. show reuses layout params built
 * on its first pass and adds the view through the application context's window manager. It then
 * attaches the remote view from the shared call room and shows the close layout only when the
 * other camera is open. Tapping back in the float returns to the full call screen, and hide also
 * resets HiGameKit's call and room flags.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.talvetra.framework.utils.AppContext;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.VideoCallActivity;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.permission.FloatWindowPermission;

public class VideoCallFloatManager {

    private static VideoCallFloatView floatView = null;
    private static WindowManager.LayoutParams layoutParams;

    /**
     * 显示悬浮窗
     */
    @TargetApi(13)
    public static VideoCallFloatView show(Context context) {
        final WindowManager manager = getWindowManager(MomoKit2.getContext());
        FloatWindowPermission.checkPermission(HiGameKit.getTopActivity());
        final int height = AppContext.dpToPx(200f);
        final int width = AppContext.dpToPx(112f);
        if (floatView != null) {
            return floatView;
        }
        floatView = new VideoCallFloatView(context);
        if (layoutParams != null) {

        } else {
            // Runs only while layoutParams is null; the object persists across hide, so the first
            // call's 112 x 200 dp size and top-right placement hold for later shows.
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

            layoutParams.x = AppContext.getScreenWidth() - width - AppContext.dpToPx(7f);
            AppContext.dpToPx(50f);
            // Gravity is left-top, so a y of 0 puts the window at the top edge of the screen.
            layoutParams.y = 0;
        }

        floatView.setParams(layoutParams);

        // Records whether addView succeeded, so a failure in the setup after it removes the window
        // again before the field is cleared and null is returned.
        boolean added = false;
        try {
            manager.addView(floatView, layoutParams);
            added = true;
            if (null != VideoCallFloatManager.getFloatView()) {
                VideoCallFloatManager.getFloatView().attachRemoteView(VChatRoomHandlerInstance.Companion.getInstance().getVideoCallRoom().getOtherView());
                VideoCallFloatManager.getFloatView().setCloseLayoutVisible(VChatRoomHandlerInstance.Companion.getInstance().getVideoCallRoom().isOtherCameraOpen());
                // Tapping back tells the room's attached view it has returned from the float, then
                // hides the window without exiting the room; with a top activity, that activity
                // does the hide and reopens the call screen, otherwise the view's own context does
                // the hide.
                VideoCallFloatManager.getFloatView().setBackClickListener((view) -> {
                    if (VChatRoomHandlerInstance.Companion.getInstance().getView() != null) {
                        VChatRoomHandlerInstance.Companion.getInstance().getView().onBackFromFloat();
                    }
                    if (null == HiGameKit.getTopActivity()) {
                        VideoCallFloatManager.hide(view.getContext(), false);
                    } else {
                        VideoCallFloatManager.hide(HiGameKit.getTopActivity(), false);
                        VideoCallActivity.backToCall(HiGameKit.getTopActivity());
                    }
                });
            }
        } catch (Throwable e) {
            if (added) {
                manager.removeView(floatView);
            }
            floatView = null;
        }
        return floatView;
    }

    public static VideoCallFloatView getFloatView() {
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
    public static void hide(Context context, boolean isExitRoom) {

        // These flags are reset on every call, including the back tap from the float and calls
        // made when no window is showing.
        HiGameKit.isCalling = false;
        HiGameKit.isCallStart = false;
        HiGameKit.getInstance().isInRoom = false;


        // Only an exit from the room detaches the view from the room handler.
        if (isExitRoom) {
            VChatRoomHandlerInstance.Companion.getInstance().attachView(null, true);
        }
        if (floatView == null) {
            return;
        }

        final WindowManager manager = getWindowManager(context);
        manager.removeView(floatView);
        // After the window is removed, the float view's surface view is cleared and the field
        // nulled, so isShowing turns false.
        floatView.clearSurfaceView();
        floatView = null;
    }
}
