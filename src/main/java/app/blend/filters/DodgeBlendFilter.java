/*
 * Color-dodges the incoming frame against a bitmap. Each frame registers the upstream renderer at
 * location 0 and the filter itself at location 1. The bitmap is uploaded as a texture when missing
 * or flagged dirty, and both textures are handed to the multi-input base. The shader dodges each
 * channel and mixes the result with the frame by intensity. destroy releases both the texture and
 * the bitmap; releaseFrameBuffer drops only the texture, so the next frame uploads it again.
 */
package app.blend.filters;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import project.android.imageprocessing.filter.MultiInputFilter;
import com.core.glcore.util.TextureHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

/**
 * 颜色减淡
 */

public class DodgeBlendFilter extends MultiInputFilter {

    public Bitmap bitmap;
    public int bitmapTexture;
    /**
     * Set to true to rebuild the texture from bitmap on the next frame.
     */
    public boolean bitmapDirty;

    public int intensityLocation = -1;
    /**
     * At 0 the frame is unchanged; at 1 the dodge is applied fully.
     */
    public float intensity = 1.0f;

    public DodgeBlendFilter() {
        super(2);
    }


    @Override
    public void destroy() {
        super.destroy();
        if (this.bitmapTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{bitmapTexture}, 0);
            this.bitmapTexture = 0;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        intensityLocation = GLES20.glGetUniformLocation(this.programHandle, "intensity");

    }

    @Override
    public void newTextureReady(int textureId_in, GLTextureOutputRenderer fbo, boolean newData) {
        // Locations are re-registered only when incomplete or when the upstream source changed, so
        // the mapping stays stable across frames.
        if (filterLocations.size() < 2 || !fbo.equals(filterLocations.get(0))) {
            clearRegisteredFilterLocations();
            this.registerFilterLocation(fbo, 0);
            this.registerFilterLocation(this, 1);
        }
        if (bitmapTexture == 0 || bitmapDirty) {
            // The old texture is deleted before the new upload, so a replaced bitmap does not
            // leave a texture behind.
            if (bitmapTexture != 0) {
                GLES20.glDeleteTextures(1, new int[]{bitmapTexture}, 0);
                bitmapTexture = 0;
            }
            bitmapTexture = TextureHelper.bitmapToTexture(bitmap);
            bitmapDirty = false;
        }
        // The bitmap texture is passed under this filter's own location, then the frame under the
        // upstream one.
        super.newTextureReady(bitmapTexture, this, newData);
        super.newTextureReady(textureId_in, fbo, newData);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();
        GLES20.glUniform1f(intensityLocation, intensity);
    }

    @Override
    public void releaseFrameBuffer() {
        super.releaseFrameBuffer();
        if (bitmapTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{bitmapTexture}, 0);
            bitmapTexture = 0;
        }
    }

    @Override
    public String getFragmentShader() {
        // Each channel is dodged as follows: 0 stays 0, a background of 1 gives 1, and otherwise
        // the channel is divided by (1 − bg) and capped at 1, so 0.4 over 0.5 gives 0.8. Alpha is
        // computed, but the output alpha is always 1.
        return "precision mediump float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "uniform float intensity;\n" +
                "varying vec2 textureCoordinate;\n" +
                "float dodgeColorChannel(float channel, float bg){\n" +
                "       if(channel == 0.0 ){\n" +
                "           return 0.0;\n" +
                "       }else if(bg == 1.0){\n" +
                "           return 1.0;\n" +
                "       }else{\n" +
                "           return min(1.0, channel/(1.0 - bg));\n" +
                "       }\n" +
                " }" +
                "void main(){\n" +
                "   vec4 color1 = texture2D(inputImageTexture0,textureCoordinate);\n" +
                "   vec4 color2 = texture2D(inputImageTexture1,textureCoordinate);\n" +
                "   vec4 dodgeColor = vec4(1.0);" +
                "   dodgeColor.r = dodgeColorChannel(color1.r, color2.r);" +
                "   dodgeColor.g = dodgeColorChannel(color1.g, color2.g);" +
                "   dodgeColor.b = dodgeColorChannel(color1.b, color2.b);" +
                "   dodgeColor.a = dodgeColorChannel(color1.a, color2.a);" +
                "   gl_FragColor = vec4(mix(color1.rgb, dodgeColor.rgb, intensity), 1.0);\n" +
                "}\n";
    }
}
