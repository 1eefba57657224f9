/*
 * Runs a 3×3 Sobel operator on the red, green and blue channels together, producing one gradient
 * vector per direction. It then reduces those vectors to three dot products per pixel. The vertex
 * shader computes the eight neighbour coordinates from a one-texel offset, so the fragment shader
 * only samples and combines them. ComicQuanticeFilter undoes the b encoding with the matching
 * z·2−1.
 */
package com.talvetra.doki.filter.comit;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

/**
 * Sobel structure tensor of the input: Gx·Gx, Gy·Gy and the encoded Gx·Gy in r, g and b.
 */
public final class ComicSobelFilter extends project.android.imageprocessing.filter.BasicFilter {

    private final String offsetName = "offset";
    private int offsetHandle;

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // offset appears only in the vertex shader, but it is part of the same program, so the
        // location comes from programHandle.
        offsetHandle = GLES20.glGetUniformLocation(programHandle, offsetName);
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // Sends one texel in texture coordinates, recomputed each pass so neighbours stay one
        // pixel apart; for example, 1/640 = 0.0015625 for a 640-pixel-wide image.
        GLES20.glUniform2f(offsetHandle, 1.0f / width, 1.0f / height);
    }

    @NotNull
    @Override
    protected String getFragmentShader() {
        // Gx weighs the left column −1, −2, −1 and the right column +1, +2, +1; Gy does the same
        // with the rows. Example: a black left column and a white right column give Gx = (4, 4,
        // 4), so r = 48, g = 0 and b = 0.5. r and g have no upper bound, and b stays within [0,1]
        // only while dot(Gx, Gy) lies in [−1, 1].
        return "precision mediump float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 texCoordNegNeg;\n" +
                "varying vec2 texCoordNegPos;\n" +
                "varying vec2 texCoordPosNeg;\n" +
                "varying vec2 texCoordPosPos;\n" +
                "varying vec2 texCoordNegZero;\n" +
                "varying vec2 texCoordPosZero;\n" +
                "varying vec2 texCoordZeroNeg;\n" +
                "varying vec2 texCoordZeroPos;\n" +
                "void main(){\n" +
                "    vec4 texNegNeg = texture2D(inputImageTexture0, texCoordNegNeg);\n" +
                "    vec4 texNegPos = texture2D(inputImageTexture0, texCoordNegPos);\n" +
                "    vec4 texPosNeg = texture2D(inputImageTexture0, texCoordPosNeg);\n" +
                "    vec4 texPosPos = texture2D(inputImageTexture0, texCoordPosPos);\n" +
                "    vec3 Gx = (-1.0 * texNegNeg.xyz + -2.0 * texture2D(inputImageTexture0, texCoordNegZero).xyz + -1.0 * texNegPos.xyz + 1.0 * texPosNeg.xyz + 2.0 * texture2D(inputImageTexture0, texCoordPosZero).xyz + 1.0 * texPosPos.xyz);\n" +
                "    vec3 Gy = (-1.0 * texNegNeg.xyz + -2.0 * texture2D(inputImageTexture0, texCoordZeroNeg).xyz + -1.0 * texPosNeg.xyz + 1.0 * texNegPos.xyz + 2.0 * texture2D(inputImageTexture0, texCoordZeroPos).xyz + 1.0 * texPosPos.xyz);\n" +
                "    gl_FragColor = vec4(dot(Gx, Gx), dot(Gy, Gy), 0.5 * (1.0 + dot(Gx, Gy)), texture2D(inputImageTexture0, textureCoordinate).a);\n" +
                "}\n";
    }

    @NotNull
    @Override
    protected String getVertexShader() {
        // Each name gives the x shift first, then the y shift; texCoordNegPos is x − offset, y +
        // offset.
        return "attribute vec4 position;\n" +
                "attribute vec2 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "varying vec2 texCoordNegNeg;\n" +
                "varying vec2 texCoordNegPos;\n" +
                "varying vec2 texCoordPosNeg;\n" +
                "varying vec2 texCoordPosPos;\n" +
                "varying vec2 texCoordNegZero;\n" +
                "varying vec2 texCoordPosZero;\n" +
                "varying vec2 texCoordZeroNeg;\n" +
                "varying vec2 texCoordZeroPos;\n" +
                "uniform vec2 offset;\n" +
                "void main() {\n" +
                "    vec2 inputTexture = inputTextureCoordinate;\n" +
                "    texCoordNegNeg = inputTexture.xy + vec2(-offset.x, -offset.y);\n" +
                "    texCoordNegPos = inputTexture.xy + vec2(-offset.x, offset.y);\n" +
                "    texCoordPosNeg = inputTexture.xy + vec2(offset.x, -offset.y);\n" +
                "    texCoordPosPos = inputTexture.xy + vec2(offset.x, offset.y);\n" +
                "    texCoordNegZero = inputTexture.xy + vec2(-offset.x, 0.0);\n" +
                "    texCoordPosZero = inputTexture.xy + vec2(offset.x, 0.0);\n" +
                "    texCoordZeroNeg = inputTexture.xy + vec2(0.0, -offset.y);\n" +
                "    texCoordZeroPos = inputTexture.xy + vec2(0.0, offset.y);\n" +
                "    textureCoordinate = inputTextureCoordinate;\n" +
                "    gl_Position = position;\n" +
                "}\n";
    }
}
