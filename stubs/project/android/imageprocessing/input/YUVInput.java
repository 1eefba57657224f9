// Stand-in for the GPU image-processing library's YUV input: camera frames (Y and UV planes, or raw
// bytes) become the texture its targets draw from. Upload and conversion are GL work of the
// renderer, not rebuilt; the stand-in keeps the frame, rotation and flip it is given.
package project.android.imageprocessing.input;

import java.nio.ByteBuffer;

public class YUVInput extends GLTextureOutputRenderer {
    protected ByteBuffer yBuffer;
    protected ByteBuffer uvBuffer;
    protected byte[] data;
    protected int dataLength;
    protected int flip;

    public void changeCurRotation(int degrees) {
        curRotation = ((degrees % 360 + 360) % 360) / 90;
    }

    /** 0 none, 1 vertical, 2 horizontal. */
    public void flipPosition(int flip) {
        this.flip = flip;
    }

    public void updateYUVBuffer(ByteBuffer yBuffer, ByteBuffer uvBuffer) {
        this.yBuffer = yBuffer;
        this.uvBuffer = uvBuffer;
        markAsDirty();
    }

    public void feedData(byte[] data, int length) {
        this.data = data;
        this.dataLength = length;
        markAsDirty();
    }
}
