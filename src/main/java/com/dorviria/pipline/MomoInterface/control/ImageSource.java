/*
 * Declares a still-image source that is set from a resource id, a file path or a Bitmap, and
 * reports its size.
 */
package com.dorviria.pipline.MomoInterface.control;

import android.graphics.Bitmap;

public interface ImageSource extends ControlBase {

    void setImage(int imageId);

    void setImage(String imagePath);

    void setImage(Bitmap imageBitmap);

    void start();

    int getImageHeight();

    void stop();

    int getImageWidth();
}
