/*
 * Converts density-independent pixels to pixels with system-wide display metrics, needing no
 * Context.
 */
package com.pelrotia.matchmaker.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class ExtensionKt {
    public static final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
