// Stand-in for the UI framework's tab indicators (com.talvetra.framework.base.indicator): the light
// bar for dark panels.
package com.talvetra.framework.base.indicator;

import android.graphics.Color;

public class DarkSlidingIndicator extends LightSlidingIndicator {
    public DarkSlidingIndicator() {
        super(Color.WHITE);
    }
}
