// Stand-in for the GPU image-processing library's cropping YUV input: a YUVInput that draws only a
// rectangle of the camera texture (GL work of the renderer, not rebuilt; it keeps the rectangle).
package project.android.imageprocessing.input;

public class CropYUVInput extends YUVInput {
    protected int textureWidth;
    protected int textureHeight;
    protected int cropLeft;
    protected int cropTop;
    protected int cropWidth;
    protected int cropHeight;

    public void setCropRect(int textureWidth, int textureHeight, int left, int top, int cropWidth, int cropHeight) {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.cropLeft = left;
        this.cropTop = top;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        markAsDirty();
    }
}
