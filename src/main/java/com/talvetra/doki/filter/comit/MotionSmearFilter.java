/*
 * Darkens the second input according to a streak traced through the first: texture 0 carries a
 * strength in x and a per-pixel step vector in y and z, and texture 1 is the image being shaded.
 * The shader follows the step vectors nine hops forward and nine backward from each pixel, summing
 * weighted strengths, then keeps texture 1 where that sum is high and dims it toward black where
 * it is low. passShaderValues uploads, through the location found in initShaderHandles, the
 * one-pixel size that turns step vectors into texture offsets.
 */
package com.talvetra.doki.filter.comit;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

public final class MotionSmearFilter extends project.android.imageprocessing.filter.MultiInputFilter {

    /**
     * Must match the uniform declared in the shader; an unmatched name yields location -1, GL
     * ignores uploads to -1, and one_o_size stays at zero so every hop samples the pixel itself.
     */
    private final String oneOSizeName = "one_o_size";
    private int oneOSizeHandle;

    public MotionSmearFilter() {
        // Two inputs, matching the shader's reads of inputImageTexture0 and inputImageTexture1.
        super(2);
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // A uniform location is valid only for the program in programHandle, so it has to be
        // looked up again whenever that program is rebuilt.
        oneOSizeHandle = GLES20.glGetUniformLocation(programHandle, oneOSizeName);
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // size of one pixel in texture coordinates
        GLES20.glUniform2f(oneOSizeHandle, 1.0f / width, 1.0f / height);
    }

    /**
     * e1..e9 are decreasing weights for hops 1..9 and allE is their sum; normalizer=0.5/(allE+0.5)
     * makes the largest possible total, 1+2*allE when every sampled x is 1, come out as exactly 1.
     */
    @NotNull
    @Override
    protected String getFragmentShader() {
        // Each stored y,z in 0..1 becomes a step of -1..1 pixels; every hop adds the vector read
        // at the last forward sample, and the backward walk adds its negation, so both walks bend
        // along the field. smoothstep(0, 0.8) saturates at 0.8 of the maximum, and with
        // o=1-finale, red is scaled by 1-o^3 and green and blue by 1-o^2: finale 0.5 gives o=0.5,
        // red times 0.875, green and blue times 0.75, while finale 0 gives black; alpha is left
        // unchanged.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform vec2 one_o_size;\n" +
                "void main() {\n" +
                "    const float e1 = 0.985636560140371;\n" +
                "    const float e2 = 0.971479428685342;\n" +
                "    const float e3 = 0.957525642336553;\n" +
                "    const float e4 = 0.943772280358799;\n" +
                "    const float e5 = 0.93021646396868;\n" +
                "    const float e6 = 0.916855355732029;\n" +
                "    const float e7 = 0.903686158969993;\n" +
                "    const float e8 = 0.890706117173648;\n" +
                "    const float e9 = 0.87791251342702;\n" +
                "    const float allE = 8.377790520792435;\n" +
                "    const float allE05 = allE + 0.5;\n" +
                "    const float normalizer = 0.5 / allE05;" +
                "    vec2 textureCoordinate = textureCoordinate;\n" +
                "    vec4 texel = texture2D(inputImageTexture0, textureCoordinate);\n" +
                "    vec2 pointer = texel.yz * 2.0 - 1.0;\n" +
                "    vec2 pointerRBack = -pointer;\n" +
                "    float acc = texel.x;;\n" +
                "    vec4 texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    vec4 texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e1 * (texelPtr.x + texelPtrBack.x));\n" +
                "    pointer += (texelPtr.yz * 2.0 - 1.0);\n" +
                "    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n" +
                "    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e2 * (texelPtr.x + texelPtrBack.x));\n" +
                "    pointer += (texelPtr.yz * 2.0 - 1.0);\n" +
                "    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n" +
                "    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e3 * (texelPtr.x + texelPtrBack.x));\n" +
                "    pointer += (texelPtr.yz * 2.0 - 1.0);\n" +
                "    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n" +
                "    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e4 * (texelPtr.x + texelPtrBack.x));\n" +
                "    pointer += (texelPtr.yz * 2.0 - 1.0);\n" +
                "    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n" +
                "    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e5 * (texelPtr.x + texelPtrBack.x));\n" +
                "    pointer += (texelPtr.yz * 2.0 - 1.0);\n" +
                "    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n" +
                "    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e6 * (texelPtr.x + texelPtrBack.x));\n" +
                "    pointer += (texelPtr.yz * 2.0 - 1.0);\n" +
                "    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n" +
                "    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e7 * (texelPtr.x + texelPtrBack.x));\n" +
                "    pointer += (texelPtr.yz * 2.0 - 1.0);\n" +
                "    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n" +
                "    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e8 * (texelPtr.x + texelPtrBack.x));\n" +
                "    pointer += (texelPtr.yz * 2.0 - 1.0);\n" +
                "    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n" +
                "    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n" +
                "    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n" +
                "    acc += (e9 * (texelPtr.x + texelPtrBack.x));\n" +
                "    float finale = smoothstep(0.0, 0.8, acc * normalizer);\n" +
                "    vec4 composite = texture2D(inputImageTexture1, textureCoordinate);\n" +
                "    float overlayeralfa = 1.0 - finale;\n" +
                "    float overlayeralfa2 = overlayeralfa * overlayeralfa;\n" +
                "    composite.xyz *= (1.0 - vec3(overlayeralfa2 * overlayeralfa, overlayeralfa2, overlayeralfa2));\n" +
                "    gl_FragColor = composite;\n" +
                "}\n";
    }
}
