/*
 * Two-input filter that samples the upstream frame as input 0 and a texture uploaded from
 * overlayBitmap as input 1, then picks one of them per pixel in the fragment shader.
 * newTextureReady rebuilds the input table when the source changes and re-uploads the bitmap only
 * when no texture exists or bitmapDirty is set. It then feeds both textures to the parent. The
 * texture is owned here and freed in releaseFrameBuffer and destroy; destroy also recycles the
 * bitmap.
 */
package app.blend.filters;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import project.android.imageprocessing.filter.MultiInputFilter;
import com.core.glcore.util.TextureHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class CanvasBlendFilter extends MultiInputFilter{
    public Bitmap overlayBitmap;
    public int textureId;
    /**
     * Set by the owner after replacing overlayBitmap, and cleared once the new texture has been
     * uploaded.
     */
    public boolean bitmapDirty;

    public CanvasBlendFilter() {
        super(2);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (textureId != 0) {
            int[] textures = new int[]{textureId};
            GLES20.glDeleteTextures(1, textures,0);
            textureId = 0;
        }
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            overlayBitmap.recycle();
            overlayBitmap = null;
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean isNew) {
        // We need 2 textures
        if (filterLocations.size() < 2 || !source.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            registerFilterLocation(source, 0);
            registerFilterLocation(this,1);
        }

        if (textureId == 0 || bitmapDirty) {
            if (textureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                textureId = 0;
            }
            textureId = TextureHelper.bitmapToTexture(overlayBitmap);
            bitmapDirty = false;
        }

        // The overlay is handed in with this filter as its source, matching location 1, before the
        // upstream frame for location 0.
        super.newTextureReady(textureId,this,isNew);

        super.newTextureReady(texture,source,isNew);
    }

    @Override
    public void releaseFrameBuffer() {
        super.releaseFrameBuffer();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public String getFragmentShader() {
        // The canvas is sampled with y flipped. Where its alpha is above zero the original pixel
        // is kept; elsewhere the canvas pixel is written.
        return " precision lowp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                " void main() {\n" +
                "  vec2 textCood = textureCoordinate;" +
                "  vec2 textCanvas = vec2(textCood.x,1.0 - textCood.y);" +
                "     vec4 originalImage = texture2D(inputImageTexture0, textCood);\n" +
                "     vec4 canvasImage = texture2D(inputImageTexture1,textCanvas);\n" +
                "     \n" +
                "     if (canvasImage.a > 0.0) {\n" +
                "         gl_FragColor = originalImage;\n" +
                "     } else {\n" +
                "         gl_FragColor = canvasImage;\n" +
                "     }\n" +
                " }\n";
    }
}
