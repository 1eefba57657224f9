// Stand-in for the media SDK's public API: the controller of a still-image source of a pipeline.
package com.dorviria.pub.api.controller;

import android.graphics.Bitmap;

public interface ImageController {
    void setImage(Bitmap bitmap);

    void setImage(int resId);

    void setImage(String path);

    int getImageWidth();

    int getImageHeight();
}
