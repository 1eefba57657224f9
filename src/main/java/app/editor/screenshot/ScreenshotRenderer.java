/*
 * Pipeline renderer that wraps each frame draw with optional before and after hooks and, when a
 * capture is requested, reads the just-drawn frame back into a Bitmap for the save listener. The
 * readback size comes from onSurfaceChanged, so a capture needs the surface to exist first.
 * Setting pendingCapture arms one capture that the next drawn frame consumes and clears.
 */
package app.editor.screenshot;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import project.android.imageprocessing.ImageProcessingPipeline;

/**
 * 支持一次性截屏的renderer
 */

public class ScreenshotRenderer extends ImageProcessingPipeline {

    public boolean pendingCapture = false;

    public int width;
    public int height;

    //渲染回调
    public RenderListener renderListener;

    public SaveListener saveListener;

    @Override
    public void onDrawFrame(GL10 gl) {
        if (renderListener != null) {
            renderListener.preDraw();
        }
        super.onDrawFrame(gl);
        if (renderListener != null) {
            renderListener.afterDraw();
        }
        if (pendingCapture) {
            // Cleared before reading so each request yields exactly one bitmap.
            pendingCapture = false;

            int b[] = new int[width * height];
            int bt[] = new int[width * height];
            IntBuffer ib = IntBuffer.wrap(b);
            ib.position(0);
            // Reads the whole surface starting from the bottom row, as GL returns it, with each
            // pixel's four bytes packed into one int of b.
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ib);


            //对屏幕进行行倒序，生成新数据到bt中
            for (int i = 0, k = 0; i < height; i++, k++) {
                for (int j = 0; j < width; j++) {
                    int pix = b[i * width + j];
                    // Keeps bytes 1 and 3 and swaps bytes 0 and 2, moving red and blue to where
                    // ARGB_8888 ints expect them; e.g. 0xFF0000FF becomes 0xFFFF0000.
                    int c = (pix & 0xff00ff00) | ((pix & 0x00ff0000) >> 16) | ((pix & 0x000000ff) << 16);
                    // Row i goes to row height-1-i, turning the bottom-up GL image upright; k
                    // always equals i.
                    bt[(height - k - 1) * width + j] = c;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(bt, width, height, Bitmap.Config.ARGB_8888);
            if (saveListener != null) {
                saveListener.saveBitmap(bitmap);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        // Stored after the pipeline handles the change so the next capture uses the new surface
        // size.
        this.width = width;
        this.height = height;
    }

    public interface SaveListener {
        void saveBitmap(Bitmap bitmap);
    }

    public interface RenderListener {
        void preDraw();

        void afterDraw();
    }
}
