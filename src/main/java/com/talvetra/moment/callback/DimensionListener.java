/*
 * Callback that receives a new width and height as two ints.
 */
package com.talvetra.moment.callback;

public interface DimensionListener {
    void onDimensionChanged(int width, int height);
}
