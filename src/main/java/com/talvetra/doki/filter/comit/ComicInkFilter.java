/*
 * Smooths the x channel along curved paths. From each pixel, one tracer walks with the flow vector
 * from y and z and one walks against it. Each tracer re-reads the flow at every point it reaches,
 * so its path can bend. The samples are averaged with weights that decay per step, then passed
 * through smoothstep and written as an opaque grey.
 */
package com.talvetra.doki.filter.comit;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

/**
 * Integrates the x channel along the flow field stored in the yz channels, in both directions.
 */
public final class ComicInkFilter extends project.android.imageprocessing.filter.BasicFilter {

    private final String sigmaName = "sigma";
    private final String sizeName = "size";
    private int sigmaHandle;
    private int sizeHandle;

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        sigmaHandle = GLES20.glGetUniformLocation(programHandle, sigmaName);
        sizeHandle = GLES20.glGetUniformLocation(programHandle, sizeName);
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // With sigma fixed at 4, the loop limit is 8, so it runs for i = 1 to 7. sigma3 is 1/48,
        // giving step weights exp(−i/48) from about 0.979 down to about 0.864.
        GLES20.glUniform1f(sigmaHandle, 4f);
        // size is in pixels because pointer accumulates flow vectors in pixel units and is divided
        // by size at each lookup.
        GLES20.glUniform2f(sizeHandle, width, height);
    }

    @NotNull
    @Override
    protected String getFragmentShader() {
        // The centre enters acc with weight 1, while norma starts at 0.5 and the result is
        // acc·0.5/norma. If every sample equals v, this gives v·(0.5+Σc)/(0.5+Σc) = v. smoothstep
        // then maps 0.8 and above to 1. The first samples already lie one flow step from the
        // centre.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform float sigma;\n" +
                "uniform vec2 size;\n" +
                "void main() {\n" +
                "    vec2 textureCoordinate = textureCoordinate;\n" +
                "    float sigma3 = 1.0 / (3.0 * sigma * sigma);\n" +
                "    vec2 gradient = texture2D(inputImageTexture0, textureCoordinate).yz;\n" +
                "    vec2 vdire = vec2(gradient.x * 2.0 - 1.0 , gradient.y * 2.0 - 1.0);\n" +
                "    vec2 pointer = vec2(vdire.x , vdire.y);\n" +
                "    vdire = vec2(-(gradient.x * 2.0 - 1.0), -(gradient.y * 2.0 - 1.0));\n" +
                "    vec2 pointerRBack = vec2(vdire.x, vdire.y);\n" +
                "    float acc = texture2D(inputImageTexture0, textureCoordinate).x;\n" +
                "    float norma = 0.5;\n" +
                "    float limit = 2.0 * sigma;\n" +
                "    for (float i = 1.0; i < limit; i++) {\n" +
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
