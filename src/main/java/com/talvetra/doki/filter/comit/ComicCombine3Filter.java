/*
 * Averages an image along paths that follow a direction field. Input 0 is the image; input 1 holds
 * per-pixel directions in its green and blue channels, mapped from [0,1] to [-1,1]. Each of the 7
 * forward and 7 backward steps re-reads the direction at the point just reached, so the sampling
 * path bends with the field instead of running straight. passShaderValues supplies the texel size
 * that turns those running direction sums into texture coordinates.
 */
package com.talvetra.doki.filter.comit;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

/**
 * Only yz of input 1 and the colour of input 0 are read, so the two inputs cannot be swapped.
 */
public final class ComicCombine3Filter extends project.android.imageprocessing.filter.MultiInputFilter {

    public ComicCombine3Filter() {
        // Two inputs, matching the two samplers the shader declares.
        super(2);
    }

    /**
     * Must match the shader's one_o_size. On a mismatch the uniform stays at zero, every step
     * lands on the centre pixel, and after normalising the output equals the input.
     */
    private final String oneOSizeName = "one_o_size";

    private int oneOSizeLocation;

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        oneOSizeLocation = GLES20.glGetUniformLocation(programHandle, oneOSizeName);
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // One texel per axis in texture coordinates, for example (1/720, 1/1280) on a 720×1280
        // target; the running pointer sums are multiplied by it at every step.
        GLES20.glUniform2f(oneOSizeLocation, 1f / width, 1f / height);
    }

    /**
     * pointer accumulates in texel units. If the centre direction is (0.5, 0), the first forward
     * sample sits half a texel to the right, and the next step adds whatever direction is stored
     * there. pointerRBack walks the opposite way by subtracting the directions it meets.
     */
    @NotNull
    @Override
    protected String getFragmentShader() {
        // Weights e1..e7 fall from about 0.979 to 0.864 and sum to allE ≈ 6.446. The centre counts
        // once and each step contributes two samples, so the total weight is 1 + 2·allE ≈ 13.89.
        // normalizer = 0.5 / (allE + 0.5) ≈ 0.0720 is exactly its reciprocal, which turns the sum
        // into a weighted mean. Alpha is the centre texel's, unscaled.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform vec2 one_o_size;\n" +
                "void main() {\n" +
                "    const float e1 = 0.97938218133124;\n" +
                "    const float e2 = 0.959189457109138;\n" +
                "    const float e3 = 0.939413062813476;\n" +
                "    const float e4 = 0.920044414629323;\n" +
                "    const float e5 = 0.901075105721291;\n" +
                "    const float e6 = 0.882496902584595;\n" +
                "    const float e7 = 0.864301741471364;\n" +
                "    const float allE = e1 + e2 + e3 + e4 + e5 + e6 + e7;\n" +
                "    const float normalizer = 0.5 / (allE + 0.5);\n" +
                "    vec2 textureCoordinate = textureCoordinate;\n" +
                "    vec2 pointer = (texture2D(inputImageTexture1, textureCoordinate).yz * 2.0) - 1.0;\n" +
                "    vec2 pointerRBack = -pointer;\n" +
                "    vec4 acc = texture2D(inputImageTexture0, textureCoordinate);\n" +
                "    vec2 ptrTexCoord = pointer * one_o_size + textureCoordinate;\n" +
                "    vec2 ptrBackTexCoord = pointerRBack * one_o_size + textureCoordinate;\n" +
                "    acc.rgb += e1 * (texture2D(inputImageTexture0, ptrTexCoord).xyz + texture2D(inputImageTexture0, ptrBackTexCoord).xyz);\n" +
                "    pointer += (texture2D(inputImageTexture1, ptrTexCoord).yz * 2.0) - 1.0;\n" +
                "    pointerRBack -= (texture2D(inputImageTexture1, ptrBackTexCoord).yz * 2.0) - 1.0;\n" +
                "    ptrTexCoord = pointer * one_o_size + textureCoordinate;\n" +
                "    ptrBackTexCoord = pointerRBack * one_o_size + textureCoordinate;" +
                "    acc.rgb += e2 * (texture2D(inputImageTexture0, ptrTexCoord).xyz + texture2D(inputImageTexture0, ptrBackTexCoord).xyz);\n" +
                "    pointer += (texture2D(inputImageTexture1, ptrTexCoord).yz * 2.0) - 1.0;\n" +
                "    pointerRBack -= (texture2D(inputImageTexture1, ptrBackTexCoord).yz * 2.0) - 1.0;\n" +
                "    ptrTexCoord = pointer * one_o_size + textureCoordinate;\n" +
                "    ptrBackTexCoord = pointerRBack * one_o_size + textureCoordinate;" +
                "    acc.rgb += e3 * (texture2D(inputImageTexture0, ptrTexCoord).xyz + texture2D(inputImageTexture0, ptrBackTexCoord).xyz);\n" +
                "    pointer += (texture2D(inputImageTexture1, ptrTexCoord).yz * 2.0) - 1.0;\n" +
                "    pointerRBack -= (texture2D(inputImageTexture1, ptrBackTexCoord).yz * 2.0) - 1.0;\n" +
                "    ptrTexCoord = pointer * one_o_size + textureCoordinate;\n" +
                "    ptrBackTexCoord = pointerRBack * one_o_size + textureCoordinate;" +
                "    acc.rgb += e4 * (texture2D(inputImageTexture0, ptrTexCoord).xyz + texture2D(inputImageTexture0, ptrBackTexCoord).xyz);\n" +
                "    pointer += (texture2D(inputImageTexture1, ptrTexCoord).yz * 2.0) - 1.0;\n" +
                "    pointerRBack -= (texture2D(inputImageTexture1, ptrBackTexCoord).yz * 2.0) - 1.0;\n" +
                "    ptrTexCoord = pointer * one_o_size + textureCoordinate;\n" +
                "    ptrBackTexCoord = pointerRBack * one_o_size + textureCoordinate;" +
                "    acc.rgb += e5 * (texture2D(inputImageTexture0, ptrTexCoord).xyz + texture2D(inputImageTexture0, ptrBackTexCoord).xyz);\n" +
                "    pointer += (texture2D(inputImageTexture1, ptrTexCoord).yz * 2.0) - 1.0;\n" +
                "    pointerRBack -= (texture2D(inputImageTexture1, ptrBackTexCoord).yz * 2.0) - 1.0;\n" +
                "    ptrTexCoord = pointer * one_o_size + textureCoordinate;\n" +
                "    ptrBackTexCoord = pointerRBack * one_o_size + textureCoordinate;" +
                "    acc.rgb += e6 * (texture2D(inputImageTexture0, ptrTexCoord).xyz + texture2D(inputImageTexture0, ptrBackTexCoord).xyz);\n" +
                "    pointer += (texture2D(inputImageTexture1, ptrTexCoord).yz * 2.0) - 1.0;\n" +
                "    pointerRBack -= (texture2D(inputImageTexture1, ptrBackTexCoord).yz * 2.0) - 1.0;\n" +
                "    ptrTexCoord = pointer * one_o_size + textureCoordinate;\n" +
                "    ptrBackTexCoord = pointerRBack * one_o_size + textureCoordinate;" +
                "    acc.rgb += e7 * (texture2D(inputImageTexture0, ptrTexCoord).xyz + texture2D(inputImageTexture0, ptrBackTexCoord).xyz);\n" +
                "    gl_FragColor = vec4(acc.rgb * normalizer, acc.a);\n" +
                "}\n";
    }
}
