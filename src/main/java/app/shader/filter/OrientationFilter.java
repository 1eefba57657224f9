/*
 * Smooths an input vertically with a fixed five-tap kernel and turns the smoothed channels into an
 * angle, written as its cosine and sine packed into [0, 1]. The vertex shader precomputes the five
 * sample coordinates from offset. The fragment shader weights them with k, then applies alfa = 0.5
 * * atan(-2 * (z * 2 - 1), y - x). x and y are used raw and z is decoded with * 2 - 1, matching
 * the layout SobelEdgeFilter writes.
 */
package app.shader.filter;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

import project.android.imageprocessing.filter.BasicFilter;

public final class OrientationFilter extends BasicFilter {
    public final String offsetName;
    public final String kName;

    public int offsetHandle;
    public int kHandle;

    public OrientationFilter() {
        offsetName = "offset";
        kName = "k";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();

        offsetHandle = GLES20.glGetUniformLocation(this.programHandle, offsetName);
        kHandle = GLES20.glGetUniformLocation(this.programHandle, kName);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();

        // offset.x is 0, so the centre tap stays in place; y and z are fixed distances in texture
        // units, so their reach in pixels grows with image height.
        GLES20.glUniform3f(offsetHandle, 0.0f, 0.00198885f, 0.00464653f);
        // These are the weights for the centre, the ±offset.y pair and the ±offset.z pair;
        // 0.179925 + 2 * 0.289127 + 2 * 0.12091 ≈ 1.0, so a flat input keeps its value before the
        // angle step.
        GLES20.glUniform3f(kHandle, 0.179925f, 0.289127f, 0.12091f);
    }

    @NotNull
    @Override
    public String getVertexShader() {
        return "attribute vec4 position;\n" +
                "attribute vec2 inputTextureCoordinate;\n" +

                // My-Vertex-Code Begin
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 textureCoordinateNegOff1;\n" +
                "varying vec2 textureCoordinateNegOff2;\n" +
                "varying vec2 textureCoordinatePosOff1;\n" +
                "varying vec2 textureCoordinatePosOff2;\n" +

                "uniform vec3 offset;\n" + // 0, d1, d2
                "void main() {\n" +
                "    vec2 inputTexture = inputTextureCoordinate;\n" +
                "    textureCoordinateNegOff2 = inputTexture.xy - vec2(0.0, offset.z);\n" +
                "    textureCoordinateNegOff1 = inputTexture.xy - vec2(0.0, offset.y);\n" +
                "    textureCoordinate = inputTexture.xy + vec2(0.0, offset.x);\n" +
                "    textureCoordinatePosOff1 = inputTexture.xy + vec2(0.0, offset.y);\n" +
                "    textureCoordinatePosOff2 = inputTexture.xy + vec2(0.0, offset.z);\n" +
                // My-Vertex-Code End

                "    gl_Position = position;\n" +
                "}\n";
    }

    @NotNull
    @Override
    public String getFragmentShader() {
        // x is written as 0 and y, z hold (cos + 1) / 2 and (sin + 1) / 2 of alfa, e.g. alfa = 0
        // gives (0, 1, 0.5). atan returns values in [-π, π], so alfa lies in [-π/2, π/2], cos is
        // never negative and y stays in [0.5, 1].
        return "precision mediump float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +

                // My-Fragment-Code Begin
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 textureCoordinateNegOff1;\n" +
                "varying vec2 textureCoordinateNegOff2;\n" +
                "varying vec2 textureCoordinatePosOff1;\n" +
                "varying vec2 textureCoordinatePosOff2;\n" +

                "uniform vec3 k;\n" +
                "void main(){\n" +
                "    vec4 color = (texture2D(inputImageTexture0, textureCoordinateNegOff2) * k.z);\n" +
                "    color = (texture2D(inputImageTexture0, textureCoordinateNegOff1) * k.y) + color;\n" +
                "    vec4 centerTexel = texture2D(inputImageTexture0" + ", textureCoordinate);\n" +
                "    color = (centerTexel * k.x) + color;\n" +
                "    color = (texture2D(inputImageTexture0, textureCoordinatePosOff1) * k.y) + color;\n" +
                "    color = (texture2D(inputImageTexture0, textureCoordinatePosOff2) * k.z) + color;\n" +
                // My-Fragment-Code End

                "    float alfa = 0.5 * atan(-2.0 * (color.z * 2.0 - 1.0), color.y - color.x);\n" +
                "    gl_FragColor = vec4(0.0, (cos(alfa) + 1.0) * 0.5, (sin(alfa) + 1.0) * 0.5, centerTexel.a);\n" + // storing cosa and sina, as well as the alpha of the center texel
                "}\n";
    }
}
