/*
 * Shows one Bitmap as a GL texture source for a RenderView by uploading it lazily. setBitmap
 * stores the bitmap, records its size, marks it dirty and requests a render. The next drawFrame,
 * which runs where GL calls are valid, deletes any old texture and uploads the bitmap before the
 * base class draws. destroy and releaseFrameBuffer delete the texture and set dirty again, so a
 * later draw rebuilds it.
 */
package app.segment.render;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import sysalia.recorder.render.RenderView;

/**
 * 提供Bitmap显示在指定RenderView中的{@link project.android.imageprocessing.input.GLTextureOutputRenderer}
 */
public class BitmapTextureSource extends project.android.imageprocessing.input.GLTextureOutputRenderer {

    public Bitmap sourceBitmap;
    public int width, height;
    /**
     * True when texture_in must be rebuilt from sourceBitmap on the next drawFrame; setBitmap and
     * both teardown methods set it.
     */
    public boolean dirty;
    public RenderView renderTarget;

    public BitmapTextureSource(RenderView renderTarget, Bitmap data) {
        this.renderTarget = renderTarget;
        setBitmap(data);
    }

    /**
     * data must be non-null, because its width and height are read without a check.
     */
    public void setBitmap(Bitmap data) {
        sourceBitmap = data;
        width = data.getWidth();
        height = data.getHeight();
        setRenderSize(width, height);
        dirty = true;
        // Replaces the base class's textureVertices with four coordinate sets. Each holds four
        // vertices of (u, v) pairs, so it needs 4 × 2 floats × 4 bytes = 32 bytes of direct,
        // native-order memory that GL can read.
        textureVertices = new FloatBuffer[4];
        textureVertices[0] = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureVertices[0].put(new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f})).position(0);
        textureVertices[1] = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureVertices[1].put(new float[]{1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f})).position(0);
        textureVertices[2] = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureVertices[2].put(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f})).position(0);
        textureVertices[3] = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) textureVertices[3].put(new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f})).position(0);
        // Schedules a draw so the dirty flag is acted on.
        renderTarget.requestRender();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (texture_in != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture_in}, 0);
        }
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        dirty = true;
    }

    @Override
    public void drawFrame() {
        if (dirty) {
            // The previous texture is deleted before a new upload, so repeated bitmap changes do
            // not pile up GL textures.
            if (texture_in != 0) {
                GLES20.glDeleteTextures(1, new int[]{texture_in}, 0);
            }
            texture_in = com.core.glcore.util.TextureHelper.bitmapToTexture(sourceBitmap);
            dirty = false;
            markAsDirty();
        }
        super.drawFrame();
    }

    @Override
    public void releaseFrameBuffer() {
        super.releaseFrameBuffer();
        // Also runs the base destroy and zeroes texture_in, so the next dirty drawFrame uploads
        // fresh instead of deleting a stale id.
        super.destroy();
        if (texture_in != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture_in}, 0);
            texture_in = 0;
        }
        dirty = true;
    }

}
