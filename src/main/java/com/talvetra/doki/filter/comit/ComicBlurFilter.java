/*
 * Applies a fixed five-tap horizontal blur on the GPU. The vertex shader builds five texture
 * coordinates spread along x from the offset uniform, and the fragment shader sums those five
 * samples using the weights in k. initShaderHandles looks up both uniform locations and
 * passShaderValues sends their constant values, so the look-up has to happen before values are
 * sent.
 */
package com.talvetra.doki.filter.comit;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

public final class ComicBlurFilter extends project.android.imageprocessing.filter.BasicFilter {

    /**
     * Both names must match the uniforms declared in the shader strings below; on a mismatch the
     * location is -1 and glUniform3f silently ignores it.
     */
    private final String offsetUniformName = "offset";
    private final String kUniformName = "k";

    private int offsetLocation;//   blur参数
    private int kLocation; //   blur参数


    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        offsetLocation = GLES20.glGetUniformLocation(programHandle, offsetUniformName);
        kLocation = GLES20.glGetUniformLocation(programHandle, kUniformName);
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // offset.x is 0, so the centre tap reads the input coordinate unchanged; y and z are the
        // inner and outer tap distances in texture coordinates, not pixels, so on a 1080-wide
        // texture the outer taps land about 5 pixels away.
        GLES20.glUniform3f(offsetLocation, 0, 1.988850154782434e-03f, 4.646530199776977e-03f);
        // The centre weight plus twice each side weight gives 0.179925 + 2·0.289127 + 2·0.120910 ≈
        // 1.0, so overall brightness is kept.
        GLES20.glUniform3f(kLocation, 0.179925f, 0.289127f, 0.120910f);
    }

    @NotNull
    @Override
    protected String getFragmentShader() {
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
                "    color = (texture2D(inputImageTexture0, textureCoordinate) * k.x) + color;\n" +
                "    color = (texture2D(inputImageTexture0, textureCoordinatePosOff1) * k.y) + color;\n" +
                "    color = (texture2D(inputImageTexture0, textureCoordinatePosOff2) * k.z) + color;\n" +
                "    gl_FragColor = color;\n" +
                "}\n";

    }

    @NotNull
    @Override
    protected String getVertexShader() {
        // Only x is shifted, through vec2(offset, 0.0), so every tap lies on the same row and the
        // blur is horizontal only.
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
                "    textureCoordinateNegOff2 = inputTexture.xy - vec2(offset.z, 0.0);\n" +
                "    textureCoordinateNegOff1 = inputTexture.xy - vec2(offset.y, 0.0);\n" +
                "    textureCoordinate = inputTexture.xy + vec2(offset.x, 0.0);\n" +
                "    textureCoordinatePosOff1 = inputTexture.xy + vec2(offset.y, 0.0);\n" +
                "    textureCoordinatePosOff2 = inputTexture.xy + vec2(offset.z, 0.0);\n" +
                "    gl_Position = position;\n" +
                "}\n";

    }

}
