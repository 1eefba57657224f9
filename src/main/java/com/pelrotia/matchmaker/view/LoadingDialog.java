package com.pelrotia.matchmaker.view;

import android.content.Context;

/**
 * The shared loading dialog under the name that the screens, gift panels and dialogs call: it is
 * ProgressUtils' one dialog.
 */
public class LoadingDialog {

    public static void show(Context context) {
        ProgressUtils.showLoading(context);
    }

    public static void show(Context context, CharSequence message, boolean cancelable) {
        ProgressUtils.showLoadingInternal(context, message, cancelable);
    }

    public static void showLoading(Context context) {
        ProgressUtils.showLoading(context);
    }

    public static void showLoading(Context context, CharSequence message, boolean cancelable) {
        ProgressUtils.showLoadingInternal(context, message, cancelable);
    }

    public static void dismiss() {
        ProgressUtils.hideLoading();
    }

    public static void dismissLoading() {
        ProgressUtils.hideLoading();
    }
}
