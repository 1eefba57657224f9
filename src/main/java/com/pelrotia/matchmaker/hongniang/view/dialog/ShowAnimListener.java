/*
 * Reports the end of a fade-in to the helper's callback through onShow, and does nothing when no
 * callback is set.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ShowAnimListener extends AnimatorListenerAdapter {
    final BottomSheetHelper helper;

    ShowAnimListener(BottomSheetHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        if (helper.callback == null) {
            return;
        }
        helper.callback.onShow();
    }
}
