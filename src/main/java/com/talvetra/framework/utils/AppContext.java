/*
 * Helpers over the app-wide Context obtained from com.talvetra.mmutil.app.AppContext: display
 * metrics and unit conversion, resource lookups, system bar heights, the soft keyboard and window
 * flags. The size methods read DisplayMetrics on every call, and nothing is cached here. Many
 * other classes in this package forward to these methods.
 */
package com.talvetra.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen sizes, unit conversions and resources of the app's context.
 */
public class AppContext {

    public static Context getContext() {
        return com.talvetra.mmutil.app.AppContext.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public static float getDensity() {
        return getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        // Rounds instead of truncating. For example, 1.5 dp at density 2.75 is 4.125 px, which
        // gives 4, and 0.5 dp at density 1 gives 1 because Math.round rounds halves up.
        return Math.round(dp * getDensity());
    }

    /**
     * Returns the same result as dpToPx.
     */
    public static int dpToPixel(float dp) {
        return dpToPx(dp);
    }

    public static int getPixels(float dp) {
        return dpToPx(dp);
    }

    /**
     * Also rounds to the nearest whole number. For example, 10 px at density 3 is 3.33 dp, which
     * gives 3.
     */
    public static int pxToDp(float px) {
        return Math.round(px / getDensity());
    }

    /** sp to px. */
    public static float scaleTextSize(float sp) {
        // Uses scaledDensity, which includes the user's font scale, and returns the float without
        // rounding.
        return sp * getDisplayMetrics().scaledDensity;
    }

    public static int getColor(int colorRes) {
        return getContext().getColor(colorRes);
    }

    public static String getString(int stringRes) {
        return getContext().getString(stringRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return getContext().getDrawable(drawableRes);
    }

    /** The view's top-left corner on the screen. */
    public static int[] getViewLocation(View view) {
        // For a null view the result stays {0, 0} instead of failing.
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }

    public static int getStatusBarHeight() {
        return getDimensionPixelSize("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getDimensionPixelSize("navigation_bar_height");
    }

    /**
     * Looks up the platform's own dimension by name in the android package. getIdentifier returns
     * 0 when no such resource exists, and so does this method.
     */
    private static int getDimensionPixelSize(String name) {
        Resources resources = getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            // Uses the decor view's window token, so the caller does not need to know which view
            // has focus.
            hideSoftKeyboard(activity.getWindow().getDecorView());
        }
    }

    public static void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Lets the input method drop its hold on the destroyed activity's views. */
    public static void releaseActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Acts only when some view has focus; with nothing focused, the input method is left
        // alone.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (activity != null) {
            setFullScreen(activity.getWindow(), fullScreen);
        }
    }

    public static void setFullScreen(Window window, boolean fullScreen) {
        if (window == null) {
            return;
        }
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Stretches the window over the whole width with no dimmed background. */
    public static void adjustWindow(Window window) {
        if (window == null) {
            return;
        }
        // Full width, but only as tall as the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
