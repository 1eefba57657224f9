/*
 * Blurs its input vertically with five taps, then turns the result into an angle. It reads r, g
 * and b in the layout ComicSobelFilter writes. The vertex shader builds the five vertical sample
 * coordinates from offset, and the fragment shader weights them with k.
 */
package com.talvetra.doki.filter.comit;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

/**
 * Vertically smooths the structure tensor and writes its orientation, encoded into the g and b channels.
 */
public final class ComicQuanticeFilter extends project.android.imageprocessing.filter.BasicFilter {

    private final String offsetName = "offset";
    /**
     * offset is declared only in the vertex shader and k only in the fragment shader. Both belong
     * to the one linked program, so both lookups use programHandle.
     */
    private final String kName = "k";
    private int offsetHandle;
    private int kHandle;

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        offsetHandle = GLES20.glGetUniformLocation(programHandle, offsetName);
        kHandle = GLES20.glGetUniformLocation(programHandle, kName);
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // These offsets are fixed texture-coordinate distances, not scaled by height, so the
        // blur's reach in pixels grows with image height. offset.x is 0, which keeps the centre
        // coordinate unshifted.
        GLES20.glUniform3f(offsetHandle, 0f, 0.00198885f, 0.00464653f);
        // The weights keep the overall level: 0.179925 + 2·0.289127 + 2·0.12091 = 0.999999.
        GLES20.glUniform3f(kHandle, 0.179925f, 0.289127f, 0.12091f);
    }

    @NotNull
    @Override
    protected String getFragmentShader() {
        // z·2−1 undoes the [0,1] encoding of the cross term. atan returns [−π, π], which halves to
        // [−π/2, π/2], so cos ≥ 0 and g stays in [0.5, 1]. Example: r = 0.2, g = 0.6, b = 0.5
        // gives alfa = 0 and the output (0, 1, 0.5).
        return "precision mediump float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 textureCoordinateNegOff1;\n" +
                "varying vec2 textureCoordinateNegOff2;\n" +
                "varying vec2 textureCoordinatePosOff1;\n" +
                "varying vec2 textureCoordinatePosOff2;\n" +
                "uniform vec3 k;\n" +
                "void main(){\n" +
                "    vec4 color = (texture2D(inputImageTexture0, textureCoordinateNegOff2) * k.z);\n" +
                "    color = (texture2D(inputImageTexture0, textureCoordinateNegOff1) * k.y) + color;\n" +
                "    vec4 centerTexel = texture2D(inputImageTexture0, textureCoordinate);\n" +
                "    color = (centerTexel * k.x) + color;\n" +
                "    color = (texture2D(inputImageTexture0, textureCoordinatePosOff1) * k.y) + color;\n" +
                "    color = (texture2D(inputImageTexture0, textureCoordinatePosOff2) * k.z) + color;\n" +
                "    float alfa = 0.5 * atan(-2.0 * (color.z * 2.0 - 1.0), color.y - color.x);\n" +
                "    gl_FragColor = vec4(0.0, (cos(alfa) + 1.0) * 0.5, (sin(alfa) + 1.0) * 0.5, centerTexel.a);\n" +
                "}\n";
    }

    @NotNull
    @Override
    protected String getVertexShader() {
        // Every varying shifts only y; NegOff1 and PosOff1 pair with k.y, and NegOff2 and PosOff2
        // with k.z.
        return "attribute vec4 position;\n" +
                "attribute vec2 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 textureCoordinateNegOff1;\n" +
                "varying vec2 textureCoordinateNegOff2;\n" +
                "varying vec2 textureCoordinatePosOff1;\n" +
                "varying vec2 textureCoordinatePosOff2;\n" +
                "uniform vec3 offset;\n" +
                "void main() {\n" +
                "    vec2 inputTexture = inputTextureCoordinate;\n" +
                "    textureCoordinateNegOff2 = inputTexture.xy - vec2(0.0, offset.z);\n" +
                "    textureCoordinateNegOff1 = inputTexture.xy - vec2(0.0, offset.y);\n" +
                "    textureCoordinate = inputTexture.xy + vec2(0.0, offset.x);\n" +
                "    textureCoordinatePosOff1 = inputTexture.xy + vec2(0.0, offset.y);\n" +
                "    textureCoordinatePosOff2 = inputTexture.xy + vec2(0.0, offset.z);\n" +
                "    gl_Position = position;\n" +
                "}\n";
    }
}
