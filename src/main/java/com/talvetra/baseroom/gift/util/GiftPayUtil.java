/*
 * Records in key-value storage when the pay confirmation was last saved and reports whether it
 * should show again. It also hides a RecyclerView once an exit animation ends.
 */
package com.talvetra.baseroom.gift.util;

import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.framework.storage.kv.KV;

import java.util.Date;

public class GiftPayUtil {
    public static final String SHOW_PAY_CONFIRM_KEY = "show_moment_gift_pay_confirm";

    /**
     * Thirty days in milliseconds is 2,592,000,000, which is beyond the int range; the 30L literal
     * keeps the product in long.
     */
    private static final long CONFIRM_INTERVAL_MS = 30L * 24 * 60 * 60 * 1000;

    public static boolean shouldShowPayConfirm() {
        long lastShowPayTime = KV.getLong(SHOW_PAY_CONFIRM_KEY, 0L);
        // Zero means the time was never recorded or was cleared by savePayConfirmTime(true).
        if (lastShowPayTime == 0L) {
            return true;
        }
        Date currentTime = new Date();
        long delta = currentTime.getTime() - lastShowPayTime;
        return delta >= CONFIRM_INTERVAL_MS;
    }

    public static void hideAfterAnimation(Animation exitAnim, final RecyclerView view) {
        // Replaces any listener already set on exitAnim. The caller still has to start the
        // animation.
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public static void savePayConfirmTime(boolean clean) {
        long saveTime = clean ? 0 : new Date().getTime();
        KV.saveLong(SHOW_PAY_CONFIRM_KEY, saveTime);
    }
}
