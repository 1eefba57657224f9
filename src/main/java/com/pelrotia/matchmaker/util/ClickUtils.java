package com.pelrotia.matchmaker.util;

/** Drops a second tap that comes too soon after the first (the shared click gate). */
public class ClickUtils {
    public static boolean isFastClick() {
        return SingleClickUtil.isFastClick();
    }
}
