package com.pelrotia.matchmaker.hongniang.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

/**
 * A dialog with a title, a message and one or two buttons. An empty cancel text gives the
 * dialog the confirm button alone.
 */
public class ConfirmDialog {

    private ConfirmDialog() {
    }

    public static AlertDialog show(Activity activity, String title, String message, String confirmText,
                                   String cancelText, ConfirmCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (callback != null) {
                    callback.onCancel();
                }
            });
        }
        AlertDialog dialog = builder.create();
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static AlertDialog show(Activity activity, String title, String message, ConfirmCallback callback) {
        return show(activity, title, message, "确定", "取消", callback);
    }

    public interface ConfirmCallback {
        default void onConfirm() {
        }

        default void onCancel() {
        }
    }
}
