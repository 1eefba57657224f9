/*
 * Both checks share one static timestamp, so a call to either method affects the other; a call is
 * fast when it comes under 700 ms after that timestamp.
 */
package com.pelrotia.matchmaker.util;

public class SingleClickForChatUtil {
    private static long lastClickTime;
    private static final int MIN_CLICK_INTERVAL_MS = 700;

    /**
     * 快速点击(时间间隔700ms)，仅在非快速点击时更新点击时间
     * @return 是否为快速点击
     */
    public static boolean isFastClick() {
        boolean isFastClick = false;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            isFastClick = true;
        } else {
            // 更新点击时间
            lastClickTime = currentTimeMillis;
        }
        return isFastClick;
    }


    /**
     * 快速点击(时间间隔700ms)，每次调用都更新点击时间
     * @return 是否为快速点击
     */
    public static boolean isFastClickRefresh() {
        boolean isFastClick = false;
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike isFastClick, the timestamp moves on every call: taps every 500 ms stay fast here
        // indefinitely, while isFastClick lets every second one through.
        if (currentTimeMillis - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            isFastClick = true;
        }
        // 更新点击时间
        lastClickTime = currentTimeMillis;
        return isFastClick;
    }
}
