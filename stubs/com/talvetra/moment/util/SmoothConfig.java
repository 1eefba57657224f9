// Stand-in for the media SDK's remote switch of the new face-point smoothing (off here).
package com.talvetra.moment.util;

public final class SmoothConfig {
    private SmoothConfig() {
    }

    public static boolean isNewSmoothEnabled() {
        return false;
    }
}
