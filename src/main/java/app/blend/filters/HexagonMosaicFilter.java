/*
 * Renders the input as dots. The output is split into cells of scale pixels, and each cell shows a
 * disc of radius 0.45 × scale.x filled with the input color at the cell center. Everything outside
 * the discs is white. Odd columns shift by half a cell, so the dots sit in staggered rows.
 * Resolution and scale are set as uniforms on every frame.
 */
package app.blend.filters;

import android.graphics.PointF;
import android.opengl.GLES20;

import project.android.imageprocessing.filter.BasicFilter;

public class HexagonMosaicFilter extends BasicFilter {
    public int iResolutionLocation;
    public int iScaleLocation;

    /**
     * Cell width and height in output pixels.
     */
    public PointF scale = new PointF(12, 12);

    @Override
    public void initShaderHandles () {
        super.initShaderHandles();
        iResolutionLocation = GLES20.glGetUniformLocation(programHandle, "iResolution");
        iScaleLocation = GLES20.glGetUniformLocation(programHandle, "iScale");
    }

    @Override
    public void passShaderValues () {
        super.passShaderValues();

        // The output size converts texture coordinates to pixels in the shader.
        GLES20.glUniform2f(iResolutionLocation, getWidth(), getHeight());
        GLES20.glUniform2f(iScaleLocation, scale.x, scale.y);
    }

    @Override
    public String getFragmentShader() {
        // Example with scale 12: pixel (30, 5) is in even column 2, row 0, with center (30, 6) at
        // distance 1 ≤ 5.4, so it takes the color at (30, 6). Pixel (18, 5) is in odd column 1,
        // row int(11 / 12) = 0, with center (18, 0) at distance 5, so it is also inside.
        return " precision highp float;\n" +
                " varying highp vec2 textureCoordinate;\n" +
                " uniform sampler2D inputImageTexture0;\n" +
                " uniform highp vec2  iResolution ;\n" +
                " uniform highp vec2 iScale ;\n" +
                " void main() {\n" +
                "   highp vec2 currentTextureCoordinate = textureCoordinate * iResolution ;\n" +
                "   int col = int(floor(currentTextureCoordinate.x / iScale.x)) ;\n" +
                "   bool flag =  int(mod(float(col) , float(2))) == int(0) ;\n" +
                "   int row = flag ? int(floor(currentTextureCoordinate.y / iScale.y)) : int((currentTextureCoordinate.y + iScale.y * 0.5) / iScale.y);\n" +
                "   highp vec2 samplePos;\n" +
                "   samplePos.x = iScale.x * 0.5 + iScale.x * float(col);\n" +
                "   samplePos.y = flag ? (iScale.y * 0.5 + iScale.y * float(row)) : iScale.y * float(row);\n" +
                "   float r = iScale.x * 0.45;\n" +
                "   bool inner = distance(currentTextureCoordinate, samplePos) <= r;\n" +
                "   gl_FragColor = inner ?  texture2D(inputImageTexture0,samplePos/iResolution) : vec4(1,1,1,1);\n" +
                "   ;\n" +
                " }";
    }

}
