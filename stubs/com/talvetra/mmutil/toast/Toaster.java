/*
 * Stand-in for the maker's utility library toast helper (com.talvetra.mmutil.toast): the same
 * toasts as ToastUtil under the names other callers use.
 */
package com.talvetra.mmutil.toast;

public class Toaster {
    public static void show(CharSequence text) {
        ToastUtil.show(text);
    }

    public static void show(CharSequence text, int duration) {
        ToastUtil.show(text, duration);
    }

    public static void showToast(CharSequence text) {
        ToastUtil.show(text);
    }

    public static void showToast(CharSequence text, int duration) {
        ToastUtil.show(text, duration);
    }

    public static void showToast(int resId) {
        ToastUtil.show(resId);
    }

    public static void showText(CharSequence text) {
        ToastUtil.show(text);
    }

    public static void showLong(CharSequence text) {
        ToastUtil.showLong(text);
    }
}
