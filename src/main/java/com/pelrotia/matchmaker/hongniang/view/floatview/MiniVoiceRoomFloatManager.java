/*
 * Keeps at most one mini voice-room overlay window on screen, held in a static field that show
 * fills and hide clears; isShowing and getFloatView just read that field. show builds the window's
 * layout params on its first pass and keeps them in a second static field, so later calls reuse
 * that size and position. It adds the view through the application context's window manager, then
 * fills in the room's title and cover from the shared room handler. If adding or filling the view
 * throws, the field is reset and show returns null.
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
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;
import com.pelrotia.matchmaker.hongniang.permission.FloatWindowPermission;

public class MiniVoiceRoomFloatManager {

    private static VRoomFloatView floatView = null;
    private static WindowManager.LayoutParams layoutParams;

    /**
     * 显示悬浮窗
     */
    @TargetApi(13)
    public static VRoomFloatView show(Context context, int type) {
        final WindowManager manager = getWindowManager(MomoKit2.getContext());
        FloatWindowPermission.checkPermission(HiGameKit.getTopActivity());
        final int height = AppContext.dpToPx(115f);
        final int width = AppContext.dpToPx(115f);
        // A view that is already showing is returned unchanged, so the type passed on this call is
        // not applied to it.
        if (floatView != null) {
            return floatView;
        }
        floatView = new VRoomFloatView(context);
        floatView.setType(type);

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

            // Places the window 7dp in from the right edge: if the screen is 1080px wide and
            // dpToPx gives 345 for 115dp and 21 for 7dp, x is 1080 - 345 - 21 = 714.
            layoutParams.x = AppContext.getScreenWidth() - width - AppContext.dpToPx(7f);
            AppContext.dpToPx(50f);
            // Integer math: with a height of 345px, y is 1380 / 3 = 460, measured from the top
            // because gravity is left-top.
            layoutParams.y = height * 4 / 3;
        }

        floatView.setParams(layoutParams);

        try {
            manager.addView(floatView, layoutParams);
            String title = VChatRoomHandlerInstance.Companion.getInstance().getTitle();
            String coverUrl = VChatRoomHandlerInstance.Companion.getInstance().getCoverUrl();
            if (null != MiniVoiceRoomFloatManager.getFloatView()) {
                MiniVoiceRoomFloatManager.getFloatView().setCoverImage(title, coverUrl);
            }
        } catch (Throwable e) {
            floatView = null;
        }
        return floatView;
    }

    public static VRoomFloatView getFloatView() {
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
        // Returns early when no overlay is showing; otherwise the window is removed through the
        // given context's window manager before the field is cleared.
        if (floatView == null) {
            return;
        }

        final WindowManager manager = getWindowManager(context);
        manager.removeView(floatView);

        floatView = null;
    }
}
