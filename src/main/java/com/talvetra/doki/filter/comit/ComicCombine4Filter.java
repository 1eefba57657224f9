/*
 * Produces a thresholded mask. For each pixel it takes a brightness measure from input 0 and
 * averages it across the direction stored in input 1, using two weight sets of different spread.
 * Red is output as 1 where the narrow average exceeds 0.99 of the wide one by enough, and 0
 * otherwise. Green and blue pass input 1's yz through unchanged and alpha also comes from input 1,
 * so the output still carries the directions.
 */
package com.talvetra.doki.filter.comit;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

/**
 * Two inputs: colour comes from inputImageTexture0 and the direction field from yz of
 * inputImageTexture1.
 */
public final class ComicCombine4Filter extends project.android.imageprocessing.filter.MultiInputFilter {

    public ComicCombine4Filter() {
        super(2);
    }

    /**
     * Must match one_o_size in the shader; on a mismatch the step stays at zero and every sample
     * reads the centre.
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
        // Texel size per axis; dirPerpen is scaled by it, so each step moves at most one texel on
        // each axis.
        GLES20.glUniform2f(oneOSizeLocation, 1f / width, 1f / height);
    }

    /**
     * dirPerpen maps yz to [-1,1], swaps the two values and negates the second, giving (gy, −gx),
     * which is perpendicular to the stored (gx, gy); sampling runs 6 steps each way along it.
     * srcRGB * YUVweights dots the colour with each matrix column, so .x uses (0.2126, 0.7152,
     * 0.0722).
     */
    @NotNull
    @Override
    protected String getFragmentShader() {
        // If the chroma angle atan(z, y) is within 0.3 of 2.3, or .x is above 0.8 or below 0.4,
        // the red channel alone is the measure; otherwise the weighted .x is, and lumaWeights is
        // set so neighbours use the same measure. acc.x uses the fast-falling first components of
        // the weights and acc.y the slow ones. Each is normalised by 0.5/(sum+0.5) into a weighted
        // mean. Red becomes 1 when acc.x − 0.99·acc.y ≥ 0.8/300 ≈ 0.00267.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform vec2 one_o_size;\n" +
                "void main() {\n" +
                "    const mat3 YUVweights = mat3(vec3(0.2126, 0.7152, 0.0722), vec3(-0.1146, -0.3854, 0.5000), vec3(0.5000, -0.4542,-0.0458));\n" +
                "    const vec2 e1 = vec2(0.606530659712633, 0.950020069521666);\n" +
                "    const vec2 e2 = vec2(0.135335283236613, 0.81457508060567);\n" +
                "    const vec2 e3 = vec2(0.000001370959086, 0.250486924466708);\n" +
                "    const vec2 e4 = vec2(0.000000000000013, 0.037574907574797);\n" +
                "    const vec2 e5 = vec2(7.187781739060989e-28, 0.001646635605307);\n" +
                "    const vec2 e6 = vec2(1.247946462912951e-45, 0.000015498172248);\n" +
                "    const vec2 allE = e1 + e2 + e3 + e4 + e5 + e6;\n" +
                "    const vec2 normalizer = 0.5 / (allE + 0.5);" +
                "    vec2 textureCoordinate = textureCoordinate;\n" +
                "    vec4 texel2 = texture2D(inputImageTexture1, textureCoordinate);\n" +
                "    vec2 gradient = texel2.yz;\n" +
                "    vec2 dirPerpen = (gradient.yx * 2.0 - 1.0) * vec2(1.0,-1.0) * one_o_size;\n" +
                "    vec3 srcRGB = texture2D(inputImageTexture0, textureCoordinate).rgb;\n" +
                "    vec3 srcYUV = srcRGB * YUVweights;\n" +
                "    float chromaAngle = atan(srcYUV.z, srcYUV.y);\n" +
                "    bvec3 skinTone = bvec3(any(bvec3((abs(chromaAngle - 2.3) < 0.3), (srcYUV.x > 0.8), (srcYUV.x < 0.4))));\n" +
                "    bvec3 skyOrTrees = not(skinTone);\n" +
                "    float luma = (srcRGB.r * float(skinTone.x)) + (srcYUV.x * float(skyOrTrees.x));\n" +
                "    vec3 lumaWeights = (vec3(1.0, 0.0, 0.0) * float(skinTone.x)) + (YUVweights[0] * float(skyOrTrees.x));\n" +
                "    vec2 acc = vec2(luma, luma);\n" +
                "    vec2 dir = dirPerpen;\n" +
                "    vec3 pixel1;\n" +
                "    vec3 pixel2;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e1 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e2 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e3 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e4 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e5 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    dir += dirPerpen;\n" +
                "    pixel1 = texture2D(inputImageTexture0, textureCoordinate - dir).rgb;\n" +
                "    pixel2 = texture2D(inputImageTexture0, textureCoordinate + dir).rgb;\n" +
                "    acc += e6 * dot((pixel1 + pixel2), lumaWeights);\n" +
                "    acc *= normalizer;\n" +
                "    float total = (acc.x - (acc.y * 0.99)) * 300.0;\n" +
                "    gl_FragColor = vec4(step(0.8, total), gradient, texel2.a);\n" +
                "}\n";
    }
}
