package com.talvetra.android.router.momo.business;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VideoRecordRouter {
    void openVideoRecord(@NotNull Context context, @NotNull VideoRecordParam config, int flags);
    void openVideoPicker(@NotNull Context context, @Nullable ArrayList<? extends Parcelable> flags, int limit);
    @NotNull List<String> parsePaths(@NotNull Intent params);
    @NotNull List<BusinessInfo> parseVideoItems(@NotNull Intent params);
    void saveDraft(@NotNull String data, @NotNull String source);
    float getMinDuration();
    float getMaxDuration();
    float getBitrate();
    float getFrameRate();


    final class VideoRecordDefaults {
        /**
         * Bit 4 of mask marks flags as omitted, which then becomes -1. Example: mask = 4 with flags 9
         * calls openVideoRecord(context, config, -1).
         */
        public static void openVideoRecord(VideoRecordRouter $this, Context context, VideoRecordParam config, int flags, int mask, Object superCallMarker) {
            // A non-null superCallMarker marks a super call, which cannot take default arguments here, so it
            // throws instead.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openVideoRecord");
            } else {
                if ((mask & 4) != 0) {
                    flags = -1;
                }

                $this.openVideoRecord(context, config, flags);
            }
        }
    }

}
