/*
 * Stand-in for the maker's utility library toast helper (com.talvetra.mmutil.toast, not in the
 * first commit): shows Android toasts on the main thread with the application context. Empty
 * texts show nothing; a duration of 1 or more, or Toast.LENGTH_LONG, shows a long toast.
 */
package com.talvetra.mmutil.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.talvetra.mmutil.app.AppContext;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Callers then show through the static methods, which place the toast as Android does. */
    public void setGravity(int gravity, int xOffset, int yOffset) {
    }

    static void toast(CharSequence text, int duration, int gravity, int x, int y) {
        final Context context = AppContext.getContext();
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = () -> {
            Toast toast = Toast.makeText(context, text, duration >= 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (gravity != Gravity.NO_GRAVITY) {
                toast.setGravity(gravity, x, y);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    static CharSequence text(int resId) {
        Context context = AppContext.getContext();
        return context == null ? null : context.getText(resId);
    }

    public static void show(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT, Gravity.NO_GRAVITY, 0, 0);
    }

    public static void show(CharSequence text, int duration) {
        toast(text, duration, Gravity.NO_GRAVITY, 0, 0);
    }

    public static void show(int resId) {
        show(text(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(text(resId));
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(text(resId));
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showWithDuration(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToastWithDuration(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showToastDuration(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showInfoToast(CharSequence text) {
        show(text);
    }

    public static void showInfoToast(CharSequence text, int duration) {
        show(text, duration);
    }

    public static void showInfoToast(int resId) {
        show(text(resId));
    }

    public static void showInfoToast(int resId, int duration) {
        show(text(resId), duration);
    }

    public static void showWarning(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }
}
