/*
 * Looks up the platform's navigation_bar_height dimension through the given context, and returns 0
 * when that identifier is not found.
 */
package com.talvetra.framework.utils;

import android.content.Context;

/**
 * The navigation bar's height.
 */
public class NavigationBarUtils {
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
