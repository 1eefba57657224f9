/*
 * A pipeline input fed from a still image, given as a Bitmap, String or int, that reports its
 * size.
 */
package com.dorviria.pub.controller;

import android.graphics.Bitmap;

public interface ImageSource extends PipelineControl {
    void setImage(Bitmap bitmap);

    void setImage(String drawable);

    void setImage(int drawable);

    int getImageWidth();
    int getImageHeight();
}
