/*
 * Holds shared integer mode values and string keys as compile-time constants. The private
 * constructor means no other instance can be made, and the single instance field gives callers an
 * object handle that carries no state.
 */
package com.talvetra.android.router.momo.business;

import org.jetbrains.annotations.NotNull;

// 业务常量
public final class BusinessConstants {
    private BusinessConstants() {}

    /**
     * Created once during class initialization; it holds nothing, because every other member is
     * static.
     */
    public static final BusinessConstants instance = new BusinessConstants();

    /**
     * The mode values are plain ints, 1, 5, 6 and 7, with no range check anywhere in this class.
     */
    public static final int modeDefault = 1;
    public static final int modeFive = 5;
    public static final int modeSix = 6;
    public static final int modeSeven = 7;

    @NotNull
    public static final String key_show_toast = "show_toast";
    @NotNull
    public static final String key_value = "value_key";
    @NotNull
    public static final String key_secret = "value_secret";
    @NotNull
    public static final String key_appid = "value_appid";
    @NotNull
    public static final String key_enforce = "value_enforce";
    @NotNull
    public static final String key_type = "type";
}
