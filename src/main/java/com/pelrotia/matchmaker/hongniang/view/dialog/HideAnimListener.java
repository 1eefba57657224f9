/*
 * Finishes a fade-out by setting the helper's view to GONE, calling the callback's onClose if one
 * is set, and then removing the view from the window manager.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideAnimListener extends AnimatorListenerAdapter {
    final BottomSheetHelper helper;

    HideAnimListener(BottomSheetHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.view.setVisibility(View.GONE);
        if (helper.callback != null) {
            helper.callback.onClose();
        }
        helper.removeView();
    }
}
