/*
 * Handles paid video playback: a support check, a play check per info level, play recording,
 * config lookup by key, and a store of long time values keyed by string with a check for cached
 * entries.
 */
package com.talvetra.android.router.momo.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 收费视频播放服务
 *
 */
public interface FeeVideoService {

    boolean isSupported();
    boolean canPlay(@NotNull VideoInfo.InfoLevel infoLevel);
    void recordPlay(@NotNull String momentId, @NotNull String userId, @NotNull String name);

    @Nullable
    Object fetchConfig(@NotNull String key);
    /**
     * Pairs with saveTime under the same key k.
     */
    long getTime(@NotNull String k);

    void saveTime(@NotNull String k, long time);
    boolean isCached(@NotNull String k);
    long getLastPlayTime();

    @NotNull
    String FEE_VIDEO = "fee_video";

    FeeVideoConstants CONSTANTS = FeeVideoConstants.INSTANCE;

    final class FeeVideoConstants {
        @NotNull
        public static final String FEE_VIDEO = "fee_video";
        static final FeeVideoConstants INSTANCE = new FeeVideoConstants();

        private FeeVideoConstants() {}
    }
}
