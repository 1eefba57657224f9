/*
 * Cuts a fixed rectangle out of each incoming frame. The output size is the rectangle's size,
 * fixed at construction. On a size change the texture coordinates for the current rotation are
 * pulled in by the rectangle's margins, each taken as a fraction of the input size.
 * passShaderValues draws with those coordinates once they exist.
 */
package app.blend.filters;

import android.graphics.Rect;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class CropFilter extends BasicFilter {

    /**
     * Computed once in the constructor, while the margins are read from cropRect on every size
     * change.
     */
    public final float cropWidth;
    public final float cropHeight;
    public FloatBuffer cropTexCoords = null;
    public float inputWidth;
    public float inputHeight;
    public final Rect cropRect;

    public CropFilter(Rect cropRect) {
        this.cropRect = cropRect;
        cropWidth = cropRect.right - cropRect.left;
        cropHeight = cropRect.bottom - cropRect.top;
    }

    @Override
    public void handleSizeChange() {
        float texCoords[] = new float[8];
        textureVertices[curRotation].position(0);
        textureVertices[curRotation].get(texCoords);

        // The left and top margins come from the rectangle's near edges, the right and bottom
        // margins as 1 minus the far edge's fraction. Example: input 1280x720 and rect (0, 0, 640,
        // 360) give 0, 0, 0.5 and 0.5.
        float perWidth = 1.0f * cropRect.left / inputWidth;
        float perHeight = 1.0f * cropRect.top / inputHeight;
        float perRightWidth = 1.0f - cropRect.right / inputWidth;
        float perRightHeight = 1.0f - cropRect.bottom / inputHeight;

        cropTexCoords = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();

        // Odd rotations swap the axes: x takes the vertical margins and y the horizontal ones.
        if (curRotation % 2 != 0) {
            for (int i = 0; i < 4; i++) {
                texCoords[2 * i] = texCoords[2 * i] < 0.5 ? texCoords[2 * i] + perRightHeight : texCoords[2 * i] - perHeight;
                texCoords[2 * i + 1] = texCoords[2 * i + 1] < 0.5 ? texCoords[2 * i + 1] + perWidth : texCoords[2 * i + 1] - perRightWidth;
            }
        } else {
            for (int i = 0; i < 4; i++) {
                texCoords[2 * i] = texCoords[2 * i] < 0.5 ? texCoords[2 * i] + perWidth : texCoords[2 * i] - perRightWidth;
                // Texture y at 0 moves by the bottom margin and y at 1 by the top one, so y counts
                // from the rectangle's bottom edge; in the example x spans 0 to 0.5 and y spans
                // 0.5 to 1.
                texCoords[2 * i + 1] = texCoords[2 * i + 1] < 0.5 ? texCoords[2 * i + 1] + perRightHeight : texCoords[2 * i + 1] - perHeight;
            }
        }

        cropTexCoords.position(0);
        cropTexCoords.put(texCoords);
        cropTexCoords.position(0);

        super.handleSizeChange();
    }

    @Override
    public void newTextureReady(int textureId_in, GLTextureOutputRenderer fbo, boolean newData) {
        inputWidth = fbo.getWidth();
        inputHeight = fbo.getHeight();
        if (newData) {
            markAsDirty();
        }
        this.texture_in = textureId_in;
        // The output size ignores rotation and always equals the rectangle.
        setWidth((int) cropWidth);
        setHeight((int) cropHeight);
        onDrawFrame();
        // The source buffer is unlocked only after this filter has drawn from it.
        fbo.unlockRenderBuffer();
    }

    @Override
    public void passShaderValues() {
        if (cropTexCoords != null) {
            renderVertices.position(0);
            GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 8, renderVertices);
            GLES20.glEnableVertexAttribArray(positionHandle);
            cropTexCoords.position(0);
            GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, cropTexCoords);
            GLES20.glEnableVertexAttribArray(texCoordHandle);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_in);
            GLES20.glUniform1i(textureHandle, 0);
        } else {
            super.passShaderValues();
        }
    }
}
