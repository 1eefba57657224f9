package com.talvetra.android.router.momo.service;

import android.content.Context;

import com.talvetra.momo.agora.mr.conflictHelper.VideoConflictConfig;

import org.jetbrains.annotations.NotNull;

/**
 * 音乐冲突控制服务
 *
 */
public interface MusicConflictService {

    boolean conflictWith(@NotNull VideoConflictConfig.BusinessType businessType, boolean z);

    void pauseMusic();

    boolean tryResume(boolean z);

    boolean isBusy();

    void playMusic(@NotNull Context context, @NotNull String url);

    boolean isPaused();

    boolean isAllowed(@NotNull VideoConflictConfig.BusinessType businessType);

    boolean isRunning();

    void stopMusic();

    void stopOtherService(boolean z);

    final class MusicConflictDefaults {
        /**
         * Fills in omitted arguments from the mask i. If bit 2 is set, z was left out and becomes
         * true; for example, i = 2 always passes true. A non-null obj throws
         * UnsupportedOperationException.
         */
        public static boolean conflictWith(
                MusicConflictService musicConflictService,
                VideoConflictConfig.BusinessType businessType,
                boolean z,
                int i,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: conflictWith");
            } else {
                if ((i & 2) != 0) {
                    z = true;
                }

                return musicConflictService.conflictWith(businessType, z);
            }
        }

        /**
         * If bit 1 of i is set, forceStop was left out and becomes false, so i = 1 always passes
         * false. A non-null obj throws instead of delegating.
         */
        public static void stopOtherService(
                MusicConflictService musicConflictService,
                boolean forceStop,
                int i,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stopOtherService");
            } else {
                if ((i & 1) != 0) {
                    forceStop = false;
                }

                musicConflictService.stopOtherService(forceStop);
            }
        }
    }
}
