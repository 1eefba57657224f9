/*
 * Darkens the second input texture by an amount computed from the first. For each pixel the
 * fragment shader reads input 0, whose green and blue channels hold a step offset. It follows the
 * chain of offsets nine steps forward and nine steps backward and sums the red channels it meets
 * with falling weights. initShaderHandles must run before passShaderValues so that the texel-size
 * uniform location is set.
 */
package app.shader.filter;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

import project.android.imageprocessing.filter.MultiInputFilter;

public final class EdgeAwareSmoothFilter extends MultiInputFilter {

    /**
     * Location of the one_o_size uniform in the program. It holds -1 if the shader has no such
     * active uniform, and GL then ignores the per-frame upload.
     */
    public int sizeUniformLocation;
    /**
     * Must match the uniform name declared in getFragmentShader.
     */
    public final String sizeUniformName = "one_o_size";

    public EdgeAwareSmoothFilter() {
        // Two input textures
        super(2);
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();
        this.sizeUniformLocation = GLES20.glGetUniformLocation(this.programHandle, this.sizeUniformName);
    }

    /**
     * The texel size uses the current width and height. A 720 by 1280 output gives one_o_size =
     * (1/720, 1/1280), which lets the shader turn offsets counted in texels into texture
     * coordinates.
     */
    @Override
    public void passShaderValues() {
        super.passShaderValues();
        // Size of one texel
        GLES20.glUniform2f(this.sizeUniformLocation, 1.0F / this.width, 1.0F / this.height);
    }

    @Override
    @NotNull
    public String getFragmentShader() {
        // Each offset is channel*2-1, so a stored 0.5 means no step, and 0 or 1 means one texel
        // back or forward per axis. Each new offset is added to the running pointer, so the walk
        // bends along the path the offsets describe. allE is the sum of e1 to e9, and normalizer =
        // 0.5/(allE+0.5) maps the largest sum, 1 + 2*allE when every red is 1, to exactly 1.
        // smoothstep then saturates at 0.8. With finale 0.5 the overlay alpha is 0.5, so red is
        // scaled by 0.875 and green and blue by 0.75.
        return "precision highp float;\nuniform sampler2D inputImageTexture0;\nuniform sampler2D inputImageTexture1;\nvarying vec2 textureCoordinate;\nuniform vec2 one_o_size;\nvoid main() {\n    const float e1 = 0.985636560140371;\n    const float e2 = 0.971479428685342;\n    const float e3 = 0.957525642336553;\n    const float e4 = 0.943772280358799;\n    const float e5 = 0.93021646396868;\n    const float e6 = 0.916855355732029;\n    const float e7 = 0.903686158969993;\n    const float e8 = 0.890706117173648;\n    const float e9 = 0.87791251342702;\n    const float allE = 8.377790520792435;\n    const float allE05 = allE + 0.5;\n    const float normalizer = 0.5 / allE05;    vec2 textureCoordinate = textureCoordinate;\n    vec4 texel = texture2D(inputImageTexture0, textureCoordinate);\n    vec2 pointer = texel.yz * 2.0 - 1.0;\n    vec2 pointerRBack = -pointer;\n    float acc = texel.x;;\n    vec4 texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    vec4 texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e1 * (texelPtr.x + texelPtrBack.x));\n    pointer += (texelPtr.yz * 2.0 - 1.0);\n    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e2 * (texelPtr.x + texelPtrBack.x));\n    pointer += (texelPtr.yz * 2.0 - 1.0);\n    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e3 * (texelPtr.x + texelPtrBack.x));\n    pointer += (texelPtr.yz * 2.0 - 1.0);\n    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e4 * (texelPtr.x + texelPtrBack.x));\n    pointer += (texelPtr.yz * 2.0 - 1.0);\n    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e5 * (texelPtr.x + texelPtrBack.x));\n    pointer += (texelPtr.yz * 2.0 - 1.0);\n    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e6 * (texelPtr.x + texelPtrBack.x));\n    pointer += (texelPtr.yz * 2.0 - 1.0);\n    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e7 * (texelPtr.x + texelPtrBack.x));\n    pointer += (texelPtr.yz * 2.0 - 1.0);\n    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e8 * (texelPtr.x + texelPtrBack.x));\n    pointer += (texelPtr.yz * 2.0 - 1.0);\n    pointerRBack += -(texelPtrBack.yz * 2.0 - 1.0);\n    texelPtr = texture2D(inputImageTexture0, pointer * one_o_size + textureCoordinate);\n    texelPtrBack = texture2D(inputImageTexture0, pointerRBack * one_o_size + textureCoordinate);\n    acc += (e9 * (texelPtr.x + texelPtrBack.x));\n    float finale = smoothstep(0.0, 0.8, acc * normalizer);\n    vec4 composite = texture2D(inputImageTexture1, textureCoordinate);\n    float overlayeralfa = 1.0 - finale;\n    float overlayeralfa2 = overlayeralfa * overlayeralfa;\n    composite.xyz *= (1.0 - vec3(overlayeralfa2 * overlayeralfa, overlayeralfa2, overlayeralfa2));\n    gl_FragColor = composite;\n}\n";
    }
}
