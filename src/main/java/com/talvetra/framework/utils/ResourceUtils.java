/*
 * Returns AppContext's Resources, those of the app-wide context.
 */
package com.talvetra.framework.utils;

import android.content.res.Resources;

/**
 * The app's resources.
 */
public class ResourceUtils {
    public static Resources getResources() {
        return AppContext.getResources();
    }
}
