/*
 * Replaces the incoming frame texture with one uploaded from overlayBitmap while a bitmap is set,
 * and passes the upstream texture through unchanged when none is set. textureId tracks the one GL
 * texture this filter owns. newTextureReady, releaseFrameBuffer and destroy each delete it before
 * reuse or teardown, and -1 marks that none is held.
 */
package app.blend.filters;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.core.glcore.util.TextureHelper;

import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class BitmapTextureFilter extends BasicFilter {
    public Bitmap overlayBitmap = null;
    /**
     * -1 means no texture is owned; the checks below treat any id above zero as live.
     */
    public int textureId = -1;

    @Override
    public void destroy() {
        if (overlayBitmap != null) {
            overlayBitmap = null;
        }
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
        super.destroy();
    }
    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean isNew) {
        if (overlayBitmap != null) {
            // A new upload happens on every frame while a bitmap is set; the previous texture is
            // deleted first, so textureId holds the only live id.
            if (textureId > 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            }
            textureId = TextureHelper.bitmapToTexture(overlayBitmap);
            // The upstream texture id is dropped for this frame, and the parent receives the
            // uploaded bitmap in its place.
            super.newTextureReady(textureId, source, isNew);
        } else {
            super.newTextureReady(texture, source, isNew);
        }
    }

    @Override
    public void onDrawFrame() {
        super.onDrawFrame();
    }

    @Override
    public void releaseFrameBuffer() {
        super.releaseFrameBuffer();
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
    }
}
