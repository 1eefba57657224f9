/*
 * Two-input filter that letterboxes input 1 into a fixed-size output and fills the bars with a
 * mip-biased, blurred sample of input 0. handleSizeChange compares the last seen source aspect
 * with the output aspect to decide whether the bars run top and bottom or left and right, and how
 * wide they are. newTextureReady records the source size, collects both textures and draws once
 * both have arrived. passShaderValues builds mipmaps on input 0 and uploads the uniforms.
 */
package app.blend.filters;

import android.opengl.GLES20;

import project.android.imageprocessing.filter.MultiInputFilter;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class GradientEdgeFilter extends MultiInputFilter {
    public boolean fixWidth; //true is fixWidth, false if fixHeight
    /**
     * The LOD bias passed as grad; larger values read coarser mip levels of input 0 and so give a
     * blurrier border.
     */
    public float gradValue  = 5.5f;
    /**
     * The width of one bar as a fraction of the output height when fixWidth is set, otherwise as a
     * fraction of the output width.
     */
    public float offsetValue;
    public int gradUniform;
    public int resolutionUniform;
    public int offsetUniform;
    public int fixWidthUniform;
    public float srcWidth;
    public float srcHeight;
    /**
     * The output size; newTextureReady forces the filter to this size before each draw.
     */
    public final float targetWidth;
    public final float targetHeight;

    public GradientEdgeFilter(int width, int height) {
        super(2);
        targetWidth = width;
        targetHeight = height;
    }

    @Override
    public void handleSizeChange() {
        super.handleSizeChange();
        float ratioTarget = getWidth() * 1f / getHeight();
        // Example: a 1080x1920 output (ratio 0.5625) with a 1920x1080 source (ratio 1.78) gives
        // fixWidth true. The source scaled to width 1080 is 607.5 high, so offset = (1920 - 607.5)
        // / 2 / 1920 ≈ 0.342 per bar. Before any frame arrives both source sizes are 0, the ratio
        // is NaN, fixWidth comes out false and offsetValue is NaN.
        float ratioSrc = srcWidth * 1f / srcHeight;
        fixWidth = ratioSrc > ratioTarget;
        if (fixWidth) {
            float scaledDstHeight = getWidth() * (srcHeight / srcWidth);
            offsetValue = (getHeight() - scaledDstHeight) / 2f / getHeight();
        } else {
            float scaledDstWidth = getHeight() * (srcWidth / srcHeight);
            offsetValue = (getWidth() - scaledDstWidth) / 2f / getWidth();
        }
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        gradUniform = GLES20.glGetUniformLocation(programHandle, "grad");
        resolutionUniform = GLES20.glGetUniformLocation(programHandle, "iResolution");
        offsetUniform = GLES20.glGetUniformLocation(programHandle, "offset");
        fixWidthUniform = GLES20.glGetUniformLocation(programHandle,"isFixWidth");
    }

    @Override
    public void newTextureReady(int texture_in, GLTextureOutputRenderer source, boolean newData) {
        srcWidth = source.getWidth();
        srcHeight = source.getHeight();
        // Each source counts once per frame; a repeat delivery before the pair completes only
        // replaces its texture id.
        if (!texturesReceived.contains(source)) {
            texturesReceived.add(source);
            if (newData) {
                // This is a new frame update
                markAsDirty();
            }
        }

        int location = filterLocations.lastIndexOf(source);
        if (location == 0) {
            // The first registered source is the main input texture
            this.texture_in = texture_in;
        } else {
            // This is an additional texture. Pass it to the filter.
            this.texture[location - 1] = texture_in;
        }

        // If all required textures are available, render
        if (texturesReceived.size() == 2) {
            // The size is reset to the target before drawing, so the output stays fixed whatever
            // the inputs measure. Clearing afterwards starts collection for the next pair.
            setWidth((int) targetWidth);
            setHeight((int) targetHeight);
            onDrawFrame();
            texturesReceived.clear();
        }
    }

    @Override
    public void passShaderValues() {
        // Input 0 gets trilinear filtering and a fresh mip chain on every draw, because the
        // shader's bias argument reads coarser levels of it for the border.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D,texture_in);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);

        super.passShaderValues();
        GLES20.glUniform1i(fixWidthUniform,fixWidth ? 1 : 0);
        GLES20.glUniform1f(gradUniform,gradValue);
        GLES20.glUniform1f(offsetUniform,offsetValue);
        GLES20.glUniform2f(resolutionUniform, getWidth(), getHeight());
    }

    @Override
    public String getFragmentShader() {
        // Inside the band the coordinate is stretched by 1/(1-2*offset) so input 1 fills it
        // exactly; with offset 0.25, uv 0.25..0.75 maps onto 0..1. In the fixWidth branch the
        // border mixes biases grad+2, grad+1 and grad with weights 0.483, 0.271 and 0.146 (sum
        // 0.9). The other branch uses bias grad alone.
        return  "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "varying vec2 textureCoordinate;\n" +
                "  uniform float grad;\n" +
                "  uniform int isFixWidth;\n"+
                " uniform highp vec2  iResolution ;\n" +
                "  uniform float offset;\n"+
                "void main(){\n" +
                "       float offset = offset;\n"+
                "       vec2 uv = textureCoordinate;\n" +
                "  if(isFixWidth==1){\n" +
                "    if((uv.y >= 1.0-offset) || ( uv.y <= offset )){\n" +
                "vec4 level1 = texture2D(inputImageTexture0,uv,grad);" +
                "vec4 level2 = texture2D(inputImageTexture0,uv,grad+1.0);" +
                "vec4 level3 = texture2D(inputImageTexture0,uv,grad+2.0);" +
                "vec4 level4 = texture2D(inputImageTexture0,uv,grad+3.0);" +
                "       gl_FragColor = level3 * 0.483 + level2 * 0.271 + level1 * 0.146;\n" +
                "     }\n" +
                "    else{\n" +
                "       uv.y = (uv.y-offset)*(1.0/(1.0-2.0*offset));\n" +
                "       gl_FragColor = texture2D(inputImageTexture1,uv);\n" +
                "     }\n" +
                "  }\n" +
                "  else{\n" +
                "    if((uv.x >= 1.0-offset) || ( uv.x <= offset )){\n" +
                "       gl_FragColor = texture2D(inputImageTexture0,uv,grad);\n" +
                "     }\n" +
                "    else{\n" +
                "       uv.x = (uv.x-offset)*(1.0/(1.0-2.0*offset));\n" +
                "       gl_FragColor = texture2D(inputImageTexture1,uv);\n" +
                "     }\n" +
                "  }\n" +
                "}\n";
    }
}
