/*
 * Converts density-independent pixels to pixels by handing the value to UIUtils.dp2px.
 */
package com.pelrotia.matchmaker.util;

import com.talvetra.framework.utils.UIUtils;

public class DisplayUtils {
    public static int dp2px(float dp) {
        return UIUtils.dp2px(dp);
    }
}
