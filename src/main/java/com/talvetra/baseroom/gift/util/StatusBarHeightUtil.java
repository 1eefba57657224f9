/*
 * Reads status bar and navigation bar heights in pixels from the platform's own resources, looked
 * up by name in the "android" package. Once found, the status bar height is cached in static
 * fields guarded by the class lock. The navigation bar values are read again on every call, and
 * that height is 0 whenever hasNavigationBar reports false.
 */
package com.talvetra.baseroom.gift.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 状态栏/导航栏高度获取工具类
 */
public class StatusBarHeightUtil {
    private static final String ANDROID_PACKAGE = "android";
    private static final String TYPE_DIMEN = "dimen";
    private static final String STATUS_BAR_HEIGHT_NAME = "status_bar_height";

    /**
     * Set only after the resource is found, so while it stays false every call repeats the lookup.
     */
    private static boolean statusBarResolved = false;
    /**
     * Fallback height in pixels, returned until the real value has been read.
     */
    private static int statusBarHeight = 50;

    /**
     * 获取状态栏高度（带缓存）
     *
     * @param context 上下文
     * @return 状态栏高度（单位：像素）
     */
    public static synchronized int getStatusBarHeight(Context context) {
        // Get status bar height
        if (!statusBarResolved) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(STATUS_BAR_HEIGHT_NAME, TYPE_DIMEN, ANDROID_PACKAGE);
            // A resource id of 0 means the name was not found. The fallback of 50 is then returned
            // and the flag stays false.
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                statusBarResolved = true;
                String.format("Get status bar height %d", statusBarHeight);
            }
        }

        return statusBarHeight;
    }

    /**
     * 获取导航栏（虚拟按键）的高度
     *
     * @param context 上下文
     * @return 导航栏高度（单位：像素）
     */
    public static int getNavigationBarHeight(Context context) {
        if (!hasNavigationBar(context)) {
            return 0;
        }

        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", TYPE_DIMEN, ANDROID_PACKAGE);
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

    /**
     * 检查是否存在虚拟按键栏
     *
     * @param context 上下文
     * @return true表示有虚拟按键栏，false表示无
     */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        // Reads the framework's config_showNavigationBar flag. When that resource is absent, the
        // device is treated as having no navigation bar.
        int resourceId = res.getIdentifier("config_showNavigationBar", "bool", ANDROID_PACKAGE);

        if (resourceId > 0) {
            return res.getBoolean(resourceId);
        } else {
            return false;
        }
    }
}
