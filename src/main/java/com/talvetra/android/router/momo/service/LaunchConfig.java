/*
 * Launches from a Context using LaunchArgs, a mutable holder whose mode and skip flag start as
 * null. The interface exposes key names and mode values, and LaunchConstants repeats them with the
 * same values.
 */
package com.talvetra.android.router.momo.service;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LaunchConfig {

    void launch(@NotNull Context context, @NotNull LaunchArgs args);

    @NotNull
    String MODEL_KEY = "model";
    @NotNull
    String SKIP_LAUNCH_CHECK_KEY = "KEY_SKIP_LAUNCH_CHECK";
    int MODE_DEFAULT = 0;
    int MODE_SKIP = 1;
    LaunchConstants CONSTANTS = LaunchConstants.INSTANCE;

    final class LaunchArgs {
        /**
         * Boxed, so an unset mode stays null and can be told apart from MODE_DEFAULT, which is 0.
         */
        @Nullable
        private Integer mode;
        /**
         * Null when unset, which is distinct from an explicit false.
         */
        @Nullable
        private Boolean skipLaunchCheck;

        @Nullable
        public final Integer getMode() {
            return this.mode;
        }

        public final void setMode(@Nullable Integer mode) {
            this.mode = mode;
        }

        @Nullable
        public final Boolean getSkipLaunchCheck() {
            return this.skipLaunchCheck;
        }

        public final void setSkipLaunchCheck(@Nullable Boolean skipLaunchCheck) {
            this.skipLaunchCheck = skipLaunchCheck;
        }

    }

    /**
     * Each value must match its twin in the interface, because the literals are written out twice.
     */
    final class LaunchConstants {
        @NotNull
        public static final String MODEL_KEY = "model";

        @NotNull
        public static final String SKIP_LAUNCH_CHECK_KEY = "KEY_SKIP_LAUNCH_CHECK";

        public static final int MODE_DEFAULT = 0;
        public static final int MODE_SKIP = 1;
        static final LaunchConstants INSTANCE = new LaunchConstants();

        private LaunchConstants() {}
    }
}
