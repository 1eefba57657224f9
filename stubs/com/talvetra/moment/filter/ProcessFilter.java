// Stand-in for the recording SDK's process filter: it counts the frames that reach it; getValue
// reports how many were drawn since the last prepareFrame (the GPU analysis it runs is a renderer's
// work, not rebuilt).
package com.talvetra.moment.filter;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ProcessFilter extends BasicFilter {
    private volatile int value;

    public void prepareFrame() {
        value = 0;
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        value++;
        super.newTextureReady(texture, source, newData);
    }

    public int getValue() {
        return value;
    }
}
