/*
 * Crops the incoming frame to the aspect ratio of a fixed target size and renders it at that size.
 * newTextureReady records the input size, sets the output size and draws. On a size change,
 * handleSizeChange pulls the texture coordinates for the current rotation inward along one axis by
 * a centered margin and stores them in texCoords. passShaderValues then uses texCoords in place of
 * the base coordinates. Until the first size change texCoords is null and the base drawing path is
 * used.
 */
package app.blend.filters;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

/**
 * 产生一个给定宽度和高度的framebuffer, 并把输入的帧按比例居中绘制到此framebuffer上。
 */
public class AspectFitFilter extends BasicFilter {
    public float inputWidth;
    public float inputHeight;
    public FloatBuffer texCoords = null;
    /**
     * Margin trimmed from each end of the cropped axis, as a fraction of texture size (0 to 0.5).
     */
    public float offset;

    public final float targetWidth;
    public final float targetHeight;

    public AspectFitFilter(float width, float height) {
        targetWidth = width;
        targetHeight = height;
    }

    @Override
    public void handleSizeChange() {
        float texCoords[] = new float[8];
        textureVertices[curRotation].position(0);
        textureVertices[curRotation].get(texCoords);
        float targetRatio = 1.0f * targetWidth / targetHeight;

        // An input wider than the target has its width trimmed. Example: input 1280x720, target
        // 720x720 gives newSize 720 and offset (1280 − 720) / 2 / 1280 = 0.21875.
        boolean isWidth = 1.0f * inputWidth / inputHeight > targetRatio;
        if (isWidth) {  //更适合宽度
            float newSize = inputHeight * targetRatio;
            offset = (inputWidth - newSize) / 2 / inputWidth;
        } else {        //更适合高度
            // A taller input gets the same fraction from the output size. Example: input 720x1280,
            // output 720x720 gives 0.5625 × 720 = 405 and offset (720 − 405) / 2 / 720 = 0.21875.
            float nativeSize = inputWidth / inputHeight;
            float newSize = nativeSize * getHeight();
            offset = (getWidth() - newSize) / 2 / getWidth();
        }

        float offsetX = isWidth ? 0 : offset;
        float offsetY = isWidth ? offset : 0;

        this.texCoords = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Odd rotations put offsetX on x and offsetY on y; even rotations swap them, so at
        // rotation 0 a wider input is trimmed along x.
        if (curRotation % 2 != 0) {
            for (int i = 0; i < 4; i++) {
                // Coordinates below 0.5 move up by the margin and the rest move down, so 0 and 1
                // become 0.21875 and 0.78125 in the example.
                texCoords[2 * i] = texCoords[2 * i] < 0.5 ? texCoords[2 * i] + offsetX : texCoords[2 * i] - offsetX;
                texCoords[2 * i + 1] = texCoords[2 * i + 1] < 0.5 ? texCoords[2 * i + 1] + offsetY : texCoords[2 * i + 1] - offsetY;
            }
        } else {
            for (int i = 0; i < 4; i++) {
                texCoords[2 * i] = texCoords[2 * i] < 0.5 ? texCoords[2 * i] + offsetY : texCoords[2 * i] - offsetY;
                texCoords[2 * i + 1] = texCoords[2 * i + 1] < 0.5 ? texCoords[2 * i + 1] + offsetX : texCoords[2 * i + 1] - offsetX;
            }
        }

        // Rewinding before and after the put lets the buffer be read from its start.
        this.texCoords.position(0);
        this.texCoords.put(texCoords);
        this.texCoords.position(0);

        super.handleSizeChange();
    }

    @Override
    public void newTextureReady(int textureId_in, GLTextureOutputRenderer fbo, boolean newData) {
        // The input size is refreshed on every frame because handleSizeChange reads it.
        inputWidth = fbo.getWidth();
        inputHeight = fbo.getHeight();
        if (newData) {
            markAsDirty();
        }
        this.texture_in = textureId_in;
        // The output is the target size; at odd rotations its width and height are swapped.
        setWidth((int) targetWidth);
        setHeight((int) targetHeight);
        if (curRotation % 2 == 1) {
            setWidth((int) targetHeight);
            int temp = fbo.getHeight();
            temp = fbo.getWidth();
            setHeight((int) targetWidth);
        } else {
            int temp = fbo.getWidth();
            temp = fbo.getHeight();
        }

        // The source's render buffer is unlocked only after this filter has drawn from it.
        onDrawFrame();
        fbo.unlockRenderBuffer();
    }

    @Override
    public void passShaderValues() {
        if (texCoords != null) {
            renderVertices.position(0);
            // A stride of 8 bytes is two floats per vertex, matching the 32-byte buffers that hold
            // four vertices.
            GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, renderVertices);
            GLES20.glEnableVertexAttribArray(positionHandle);
            texCoords.position(0);
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, texCoords);
            GLES20.glEnableVertexAttribArray(texCoordHandle);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);
            GLES20.glUniform1i(textureHandle, 0);
        } else {
            super.passShaderValues();
        }
    }
}
