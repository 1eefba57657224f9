// Stand-in for the camera core's preview config (com.core.glcore.config): the camera preview size
// and the size frames are processed at.
package com.core.glcore.config;

public class PreviewConfig {
    public int previewWidth;
    public int previewHeight;
    public int targetWidth;
    public int targetHeight;
    /** The size the camera delivers frames at, and their rotation in degrees. */
    public int sourceWidth;
    public int sourceHeight;
    public int rotation;
}
