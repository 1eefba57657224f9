/*
 * Collects screen and resource helpers that read from the application context supplied by
 * AppContext. It formats durations, converts dp and sp to pixels and reads colours, dimensions and
 * drawables from resources. It also measures screen sizes, hides the soft keyboard and attaches a
 * top drawable to a TextView. getNavigationBarHeight builds on getRealScreenHeight, which falls
 * back to getScreenHeight.
 */
package com.mm.sysalia.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.lang.reflect.Method;

import com.talvetra.mmutil.app.AppContext;

public class UiUtils {

  /**
   * Produces minutes:seconds with each part padded to two digits; leftover milliseconds are
   * truncated. For example, 125500 ms gives 125 s, then 2 min 5 s, which becomes "02:05". Minutes
   * are not wrapped into hours, so 6000000 ms gives "100:00".
   */
  public static String formatDuration(int durationMs) {
    StringBuilder builder = new StringBuilder();
    int duration = durationMs / 1000;
    int minutes = duration / 60;
    duration %= 60;
    if (minutes < 10) {
      builder.append("0");
    }

    builder.append(minutes).append(":");
    if (duration < 10) {
      builder.append("0");
    }

    builder.append(duration);
    return builder.toString();
  }

  public static int getColor2(int resId) {
    return AppContext.getContext().getResources().getColor(resId);
  }

  public static int getDimenPixelSize(int resId) {
    return AppContext.getContext().getResources().getDimensionPixelSize(resId);
  }

  private static DisplayMetrics getDisplayMetrics2() {
    return AppContext.getContext().getResources().getDisplayMetrics();
  }

  public static Drawable getDrawable2(int resId) {
    return AppContext.getContext().getResources().getDrawable(resId);
  }

  /**
   * For example, at a density of 2.0, 10.3 dp becomes 20.6 and rounds to 21.
   */
  public static int dpToPx(float dp) {
    // The result is rounded to the nearest pixel.
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics2()));
  }

  // Reads the real display height via reflection, falling back to the usable height.
  public static int getRealScreenHeight() {
    WindowManager wm = (WindowManager) AppContext.getContext().getSystemService("window");
    Display display = wm.getDefaultDisplay();
    DisplayMetrics realInfo = new DisplayMetrics();
    int mRealSizeHeight = 0;

    try {
      // If the reflective lookup or the call fails, the height stays 0, which triggers the
      // fallback below.
      Class cl = Class.forName("android.view.Display");
      Method method = cl.getMethod("getRealMetrics", new Class[]{DisplayMetrics.class});
      method.invoke(display, new Object[]{realInfo});
      mRealSizeHeight = realInfo.heightPixels;
    } catch (Exception e) {
      e.printStackTrace();
    }

    // A height of zero or less means the real metrics were unavailable, so the usable display
    // height is returned instead.
    if (mRealSizeHeight <= 0) {
      mRealSizeHeight = getScreenHeight();
    }

    return mRealSizeHeight;
  }

  public static int getScreenHeight() {
    return getDisplayMetrics2().heightPixels;
  }

  public static int getScreenWidth() {
    return getDisplayMetrics2().widthPixels;
  }

  /**
   * Real height minus usable height; for example, 2340 minus 2200 gives 140. When the reflective
   * call fails, both heights are the same, so the result is 0.
   */
  public static int getNavigationBarHeight() {
    return getRealScreenHeight() - getScreenHeight();
  }

  public static void hideKeyboard(Activity activity) {
    InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService("input_method");
    View currentFocus = activity.getCurrentFocus();
    // Without a focused view there is no window token, so nothing is hidden.
    if (currentFocus != null) {
      imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
    }

  }

  public static void setTopDrawable(TextView view, int icon) {
    Drawable topDrawable = AppContext.getContext().getResources().getDrawable(icon);
    // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set here to
    // the drawable's minimum size.
    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
    view.setCompoundDrawables(null, topDrawable, null, null);
  }

  public static int spToPx(float sp) {
    // The result follows the user's font scale.
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics2()));
  }
}
