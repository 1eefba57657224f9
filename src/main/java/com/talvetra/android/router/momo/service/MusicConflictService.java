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

    void stopOtherService(boolean forceStop);

    final class MusicConflictDefaults {
        /**
         * Fills in omitted arguments from mask. If bit 2 is set, z was left out and becomes
         * true; for example, mask = 2 always passes true. A non-null superCallMarker throws
         * UnsupportedOperationException.
         */
        public static boolean conflictWith(
                MusicConflictService musicConflictService,
                VideoConflictConfig.BusinessType businessType,
                boolean z,
                int mask,
                Object superCallMarker
        ) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: conflictWith");
            } else {
                if ((mask & 2) != 0) {
                    z = true;
                }

                return musicConflictService.conflictWith(businessType, z);
            }
        }

        /**
         * If bit 1 of mask is set, forceStop was left out and becomes false, so mask = 1 always passes
         * false. A non-null superCallMarker throws instead of delegating.
         */
        public static void stopOtherService(
                MusicConflictService musicConflictService,
                boolean forceStop,
                int mask,
                Object superCallMarker
        ) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stopOtherService");
            } else {
                if ((mask & 1) != 0) {
                    forceStop = false;
                }

                musicConflictService.stopOtherService(forceStop);
            }
        }
    }
}
