/*
 * Shows an inflated layout as a full-screen translucent panel window over an Activity, fading it
 * in and out. show attaches the view through the WindowManager, then starts the fade-in once the
 * view has a size. Tapping the bottom_sheet_background view or calling fadeOut runs the reverse
 * fade, and HideAnimListener then hides the view, reports onClose and removes the window. Both
 * listeners read the package-private view and callback fields, so the callback must be set before
 * show for onViewAttached to be reported.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.pelrotia.matchmaker.R;

public class BottomSheetHelper {

    /**
     * Package-private so the animation listeners can reach it; it stays null until a view is
     * inflated for an Activity context.
     */
    View view;
    private WindowManager windowManager;
    Callback callback;
    private Context context;
    private int layoutId;

    public BottomSheetHelper(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    private void attachView() {
        // Only an Activity context gets a window. For any other context nothing is added, but a
        // set callback still receives onViewAttached with the current view, which may be null.
        if (context instanceof Activity) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            view = LayoutInflater.from(context).inflate(layoutId, null, true);

            // FLAG_NOT_FOCUSABLE keeps the panel from taking key focus, and the TRANSLUCENT pixel
            // format lets the semi-transparent backdrop show what lies beneath.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

            // Adjust-resize makes the window resize when the soft keyboard opens instead of being
            // covered by it.
            if ((params.softInputMode & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) == 0) {
                // add adjust-resize on a copy of the params
                final WindowManager.LayoutParams copy = new WindowManager.LayoutParams();
                copy.copyFrom(params);
                copy.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
                params = copy;
            }
            windowManager.addView(view, params);


            View background = view.findViewById(R.id.bottom_sheet_background);
            background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fadeOut();
                }
            });

            // Alpha starts at 0 so the panel stays invisible until fadeIn animates it to 1. The
            // root view also gets a translucent backdrop color.
            view.setAlpha(0);
            view.setBackgroundColor(0xAA000000);
        }
        if (callback == null) {
            return;
        }
        callback.onViewAttached(view);

    }

    public void show() {
        attachView();
        if (view == null) {
            return;
        }

        // A view that was just added has not been laid out yet, so its size is 0. The pre-draw
        // listener defers the fade-in to the first frame, removes itself so it runs only once, and
        // returns false to skip that frame.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    fadeIn();
                    return false;
                }
            });


        } else {
            fadeIn();
        }
    }

    private void fadeIn() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.addListener(new ShowAnimListener(this));
        animator.start();
    }

    /**
     * The view must be non-null, meaning show has attached it, before this is called.
     */
    public void fadeOut() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        animator.addListener(new HideAnimListener(this));
        animator.start();
    }

    final void removeView() {
        // A null window token means the view is no longer attached, so removal is skipped.
        if (view.getWindowToken() == null) {
            return;
        }
        windowManager.removeView(view);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BottomSheetHelper setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * onViewAttached fires after the window is added, onShow fires when the fade-in ends, and
     * onClose fires when the fade-out ends, before the view is removed.
     */
    public interface Callback {
        void onViewAttached(View view);

        void onShow();

        void onClose();

    }
}
