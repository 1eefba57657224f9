/*
 * Produces a grayscale image by smoothing the x channel of one input along a direction field
 * stored in its y and z channels. The fragment shader walks from each pixel forward along the
 * decoded direction and backward along its negation, re-reading the direction at every point it
 * reaches so the path bends with the field. Each pair of samples is weighted by exp(-i / (3 *
 * sigma * sigma)). initShaderHandles fetches the two uniform locations that passShaderValues later
 * fills, so it has to run first.
 */
package app.shader.filter;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

import project.android.imageprocessing.filter.BasicFilter;

public final class FlowGuidedGaussianBlur extends BasicFilter {
    public final String sigmaName;
    public final String sizeName;

    /**
     * Zero until initShaderHandles assigns them; glGetUniformLocation returns -1 for a name the
     * linked program does not use.
     */
    public int sigmaHandle;
    public int sizeHandle;

    public FlowGuidedGaussianBlur() {
        sigmaName = "sigma";
        sizeName = "size";
    }

    @Override
    public void initShaderHandles() {
        super.initShaderHandles();

        sigmaHandle = GLES20.glGetUniformLocation(this.programHandle, sigmaName);
        sizeHandle = GLES20.glGetUniformLocation(this.programHandle, sizeName);
    }

    @Override
    public void passShaderValues() {
        super.passShaderValues();

        // With sigma fixed at 4.0 the shader loop runs for i = 1 through 7 (limit 8.0) and sigma3
        // = 1/48, so the first weight is exp(-1/48) ≈ 0.979 and the last is exp(-7/48) ≈ 0.864.
        GLES20.glUniform1f(sigmaHandle, 4.0f);
        // The size is in pixels and the shader divides each step by it, so a direction of length 1
        // moves one pixel.
        GLES20.glUniform2f(sizeHandle, width, height);
    }

    @NotNull
    @Override
    public String getFragmentShader() {
        // norma starts at 0.5 and the result is acc * 0.5 / norma, so a flat input v gives v * (1
        // + 2S) * 0.5 / (0.5 + S) = v, where S is the weight sum. smoothstep(0.0, 0.8, ...) then
        // maps 0.4 to 0.5 and anything at or above 0.8 to 1.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "varying vec2 textureCoordinate;\n" +

                "uniform float sigma;\n" +
                "uniform vec2 size;\n" + // width height

                "void main() {\n" +
                "    vec2 textureCoordinate = textureCoordinate;\n" +
                "    float sigma3 = 1.0 / (3.0 * sigma * sigma);\n" +
                "    vec2 gradient = texture2D(inputImageTexture0, textureCoordinate).yz;\n" +
                "    vec2 vdire = vec2(gradient.x * 2.0 - 1.0 , gradient.y * 2.0 - 1.0);\n" +
                "    vec2 pointer = vec2(vdire.x , vdire.y);\n" +
                "    vdire = vec2(-(gradient.x * 2.0 - 1.0), -(gradient.y * 2.0 - 1.0));\n" +
                "    vec2 pointerRBack = vec2(vdire.x, vdire.y);\n" +
                "    float acc = texture2D(inputImageTexture0, textureCoordinate).x;\n" +
                "    float norma = 0.5;\n" + // initial value

                "    float limit = 2.0 * sigma;\n" +
                "    for (float i = 1.0; i < limit; i++) {\n" + // by pixels
                "        float coeff = exp(-i * sigma3);\n" +
                "        acc += coeff * (texture2D(inputImageTexture0, textureCoordinate + pointer / size).x + texture2D(inputImageTexture0, textureCoordinate + pointerRBack / size).x);\n" +
                "        norma += coeff;\n" +

                "        gradient = texture2D(inputImageTexture0, textureCoordinate + pointer / size).yz;\n" +
                "        vdire = vec2(gradient.x * 2.0 - 1.0 , gradient.y * 2.0 - 1.0);\n" +
                "        pointer += vdire;\n" +
                "        gradient = texture2D(inputImageTexture0, textureCoordinate + pointerRBack / size).yz;\n" +
                "        vdire = vec2(-(gradient.x * 2.0 - 1.0), -(gradient.y * 2.0 - 1.0));\n" +
                "        pointerRBack += vdire;\n" +
                "    }\n" +
                "    float finale = smoothstep(0.0, 0.8, acc * 0.5 / norma);\n" +
                "    gl_FragColor = vec4(finale,finale,finale, 1.0);\n" +
                "}\n";
    }
}
