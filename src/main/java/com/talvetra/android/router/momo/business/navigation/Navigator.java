/*
 * Declares navigation from a Context, either by URL or by mode alone. The mode is one of three int
 * constants, which are repeated on the interface and in a nested holder class.
 */
package com.talvetra.android.router.momo.business.navigation;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface Navigator {
    final class NavigatorConstants {
        public static final int MODE_DEFAULT = 0;
        public static final int MODE_ALT = 1;
        public static final int MODE_EXTRA = 2;
        static final NavigatorConstants INSTANCE = new NavigatorConstants();

        private NavigatorConstants() {
        }
    }

    /**
     * These values, 0, 1 and 2, match the nested holder's constants, so both sets must be kept
     * equal.
     */
    int MODE_DEFAULT = 0;
    int MODE_ALT = 1;
    int MODE_EXTRA = 2;

    NavigatorConstants HOLDER = NavigatorConstants.INSTANCE;

    void navigate(@NotNull Context context, @NotNull String url, int mode);

    void launch(@NotNull Context context, int mode);
}
