package com.talvetra.momo.android.view;

import android.graphics.Canvas;
import android.os.Build;

/**
 * Which clip operations a canvas takes.
 */
public class CanvasUtils {
    /** Path clips work on software canvases, and on hardware ones from API 18. */
    public static boolean canClip(Canvas canvas) {
        return !canvas.isHardwareAccelerated() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    /** Region.Op.REPLACE is refused from API 28 on. */
    public static boolean supportsClipReplace(Canvas canvas) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }
}
