/*
 * Holds the reward type codes "1" through "6" as strings, so callers compare them with equals
 * rather than ==. NotNull marks them as non-null for Kotlin callers.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import org.jetbrains.annotations.NotNull;

/**
 * @FileName: com.pelrotia.matchmaker.hongniang.dialogfragment.NewUserRewardDialogKt
 */

public final class NewUserRewardDialogKt {
    @NotNull
    public static final String REWARD_TYPE_ONE = "1";

    @NotNull
    public static final String REWARD_TYPE_TWO = "2";

    @NotNull
    public static final String REWARD_TYPE_THREE = "3";

    @NotNull
    public static final String REWARD_TYPE_FOUR = "4";

    @NotNull
    public static final String REWARD_TYPE_FIVE = "5";

    @NotNull
    public static final String REWARD_TYPE_SIX = "6";
}
