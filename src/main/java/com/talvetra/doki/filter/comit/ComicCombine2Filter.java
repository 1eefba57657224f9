/*
 * Averages an image along a per-pixel direction while down-weighting samples whose colour differs
 * from the centre. Input 0 is the image. Input 1 supplies a direction in its green and blue
 * channels, mapped from [0,1] to [-1,1]. passShaderValues gives the shader the size of one texel.
 * The fragment shader then steps 13 times forward and 13 times back along that direction,
 * weighting each sample by its step and by its colour distance from the centre. Uniform locations
 * are cached in initShaderHandles and must exist before passShaderValues sends values to them.
 */
package com.talvetra.doki.filter.comit;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

/**
 * The shader reads colours only from inputImageTexture0 and only the yz channels of
 * inputImageTexture1, so the two inputs are not interchangeable.
 */
public final class ComicCombine2Filter extends project.android.imageprocessing.filter.MultiInputFilter {

    /**
     * Declares two inputs to the base filter, matching the two samplers inputImageTexture0 and
     * inputImageTexture1 that the fragment shader declares.
     */
    public ComicCombine2Filter() {
        super(2);
    }

    /**
     * Must equal the uniform name one_o_size in the fragment shader. If it differs,
     * glGetUniformLocation returns -1 and glUniform2f does nothing, which leaves the uniform at
     * zero. Every sample then reads the centre pixel, all colour weights become exp(0) = 1, and
     * acc / norm collapses to the unchanged input colour.
     */
    private final String oneOSizeName = "one_o_size";

    /**
     * Holds the location found in initShaderHandles; it stays 0 until that call, so
     * passShaderValues must not run first.
     */
    private int oneOSizeLocation;

    /**
     * Caches the uniform location so passShaderValues can send the value by number instead of
     * looking up the name each time.
     */
    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // Queried against the programHandle inherited from the base class, after the base has set
        // up its own handles.
        oneOSizeLocation = GLES20.glGetUniformLocation(programHandle, oneOSizeName);
    }

    /**
     * Reads width and height at call time, so after a resize the step size follows the new
     * dimensions with no other change.
     */
    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // Sends the size of one texel in texture coordinates: for 720×1280 this is (0.001389,
        // 0.000781). A zero width or height gives Infinity under Java float arithmetic rather than
        // throwing.
        GLES20.glUniform2f(oneOSizeLocation, 1f / width, 1f / height);
    }

    /**
     * For each output pixel, the shader reads yz of input 1 at the same coordinate, maps each
     * value from [0,1] to [-1,1] and multiplies by one texel. That gives a step of at most one
     * texel per axis; 0.75 in green, for example, becomes half a texel in x. It walks that step 13
     * times in both directions from the centre, sampling input 0 each time. Alpha is copied
     * unchanged from the centre texel of input 0.
     */
    @NotNull
    @Override
    protected String getFragmentShader() {
        // Each sample's weight is e_i times exp(|sample − centre|² · colorCoeff); e_i shrinks
        // outward, from about 0.988 at e1 to about 0.136 at e13. Because colorCoeff is negative,
        // this factor is 1 for an identical colour and falls quickly: a squared RGB distance of
        // 0.01 gives exp(−0.425) ≈ 0.65, and 0.1 gives about 0.014. norm starts at 1 for the
        // centre and adds every weight, so acc / norm is a weighted mean that stays in range even
        // if every neighbour is rejected.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "uniform sampler2D inputImageTexture1;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform vec2 one_o_size;\n" +
                "void main() {\n" +
                "    const float e1 = 0.988271401356241;\n" +
                "    const float e2 = 0.953904530959261;\n" +
                "    const float e3 = 0.899261605216507;\n" +
                "    const float e4 = 0.827979618991254;\n" +
                "    const float e5 = 0.744570281260627;\n" +
                "    const float e6 = 0.653949489164821;\n" +
                "    const float e7 = 0.560964228020487;\n" +
                "    const float e8 = 0.469979144541389;\n" +
                "    const float e9 = 0.384569166460331;\n" +
                "    const float e10 = 0.307342621490961;\n" +
                "    const float e11 = 0.239896315301889;\n" +
                "    const float e12 = 0.182884466374303;\n" +
                "    const float e13 = 0.136170338566515;\n" +
                "    const float colorCoeff = -42.504097990103618;" +
                "    vec2 textureCoordinate = textureCoordinate;\n" +
                "    vec2 gradient = texture2D(inputImageTexture1, textureCoordinate).yz;\n" +
                "    gradient = (gradient * 2.0 - 1.0) * one_o_size;\n" +
                "    vec4 texel = texture2D(inputImageTexture0, textureCoordinate);\n" +
                "    vec3 current = texel.rgb;\n" +
                "    vec3 acc = current;\n" +
                "    vec2 gradientAcc = gradient;\n" +
                "    vec3 rightCur;\n" +
                "    vec3 leftCur;\n" +
                "    float norm = 1.0;\n" +
                "    vec3 right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    vec3 left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    float coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    float coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e1 * (coeffr + coeffl);\n" +
                "    acc += e1 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e2 * (coeffr + coeffl);\n" +
                "    acc += e2 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e3 * (coeffr + coeffl);\n" +
                "    acc += e3 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e4 * (coeffr + coeffl);\n" +
                "    acc += e4 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e5 * (coeffr + coeffl);\n" +
                "    acc += e5 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e6 * (coeffr + coeffl);\n" +
                "    acc += e6 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e7 * (coeffr + coeffl);\n" +
                "    acc += e7 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e8 * (coeffr + coeffl);\n" +
                "    acc += e8 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e9 * (coeffr + coeffl);\n" +
                "    acc += e9 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e10 * (coeffr + coeffl);\n" +
                "    acc += e10 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e11 * (coeffr + coeffl);\n" +
                "    acc += e11 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e12 * (coeffr + coeffl);\n" +
                "    acc += e12 * (coeffr * right + coeffl * left);\n" +
                "    gradientAcc += gradient;\n" +
                "    right = texture2D(inputImageTexture0, gradientAcc + textureCoordinate).rgb;\n" +
                "    left = texture2D(inputImageTexture0, textureCoordinate - gradientAcc).rgb;\n" +
                "    rightCur = right - current;\n" +
                "    leftCur = left - current;\n" +
                "    coeffr = exp(dot(rightCur, rightCur) * colorCoeff);\n" +
                "    coeffl = exp(dot(leftCur, leftCur) * colorCoeff);\n" +
                "    norm += e13 * (coeffr + coeffl);\n" +
                "    acc += e13 * (coeffr * right + coeffl * left);\n" +
                "    gl_FragColor = vec4(acc / norm, texel.a);\n" +
                "}\n";
    }
}
