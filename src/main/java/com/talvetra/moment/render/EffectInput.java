package com.talvetra.moment.render;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

/**
 * The effect source of a configurable render: it draws the effect chosen by its filter index, and
 * is ready once prepared for capture.
 */
public class EffectInput extends GLTextureOutputRenderer {
    private volatile boolean ready;
    private volatile int filterIndex;

    public void prepare() {
        ready = true;
        markAsDirty();
    }

    public boolean isReady() {
        return ready;
    }

    public void setFilterIndex(int index) {
        filterIndex = index;
        markAsDirty();
    }
}
