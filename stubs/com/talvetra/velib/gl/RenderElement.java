// Stand-in for the effect renderer's element (com.talvetra.velib.gl): one bitmap layer that the GL
// renderer draws for a while; it keeps what it is given and hands the bitmap out through its
// provider.
package com.talvetra.velib.gl;

import android.graphics.Bitmap;

public class RenderElement {
    /** The model element this layer was made from. */
    public Object element;
    private String name;
    private long duration;
    private int width;
    private int height;
    private BitmapProvider bitmapProvider;

    public interface BitmapProvider {
        Bitmap getBitmap();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
    }
}
