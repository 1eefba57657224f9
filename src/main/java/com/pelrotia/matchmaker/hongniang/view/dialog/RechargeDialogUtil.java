/*
 * Offers one static hook that takes an Activity; its body performs no work.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.app.Activity;

public class RechargeDialogUtil {
    public static void showRecharge(Activity owner) {
        // Currently a no-op.
    }
}
