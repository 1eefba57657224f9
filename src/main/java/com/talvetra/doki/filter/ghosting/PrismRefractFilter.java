/*
 * Adds rainbow fringes outside a central disc: pixels within radius of the texture centre, or all
 * pixels when strength is 0, pass through unchanged, and the others average samples taken along
 * the tangent to the centre, tinting each sample by its position in the run. The three uniforms
 * are located in initShaderHandles and set to fixed values in passShaderValues.
 */
package com.talvetra.doki.filter.ghosting;

import android.opengl.GLES20;

import org.jetbrains.annotations.NotNull;

public final class PrismRefractFilter extends project.android.imageprocessing.filter.BasicFilter {

    /**
     * Each name must match a uniform in the shader text; a mismatch yields location -1, and that
     * value is then silently not set.
     */
    private final String radiusName = "radius";
    private int radiusHandle;
    private final String refractionName = "refraction";
    private int refractionHandle;
    private final String strengthName  = "strength";
    private int strengthHandle;

    /**
     * Each quarter of the run tints with one of blue, cyan, yellow or red, so every channel
     * receives half the taps; fscale=2/taps therefore returns a flat colour unchanged, e.g. 16
     * taps give 8 samples per channel times 0.125. Outside the disc the output alpha is always 1.
     */
    @NotNull
    @Override
    protected String getFragmentShader() {
        // Distance is measured in texture units, so the disc is elliptical on non-square images,
        // and the early return also keeps normalize away from the zero vector at the centre while
        // radius is above 0. The spread 3*func picks the tap count: with the set values at
        // distance 0.5, func=0.2*0.15*0.5=0.015 and the spread is 0.045, giving 16 taps in 4 loop
        // passes.
        return "precision highp float;\n" +
                "uniform sampler2D inputImageTexture0;\n" +
                "varying vec2 textureCoordinate;\n" +
                "uniform float radius;\n" +
                "uniform float refraction;\n" +
                "uniform float strength;\n" +
                "\n" +
                getPrismDistanceShader() + "\n" +
                getSqrShader() + "\n" +
                getApplyWeightShader() + "\n" +
                "void main() {\n" +
                "    vec2 p = textureCoordinate;\n" +
                "    vec2 v = p - vec2(0.5, 0.5);\n" +
                "    float dis = prism_distance(v);\n" +
                "    if (dis < radius || strength == 0.0) {\n" +
                "        gl_FragColor = texture2D(inputImageTexture0, p);\n" +
                "        return;\n" +
                "    }\n" +
                "    v = normalize(v);\n" +
                "    v = vec2(-v.y, v.x);\n" +
                "    dis -= radius;\n" +
                "    float func = dis * refraction * strength;\n" +
                "    float len0 = func * 1.0;\n" +
                "    float len1 = func * 4.0;\n" +
                "    vec2 p0 = vec2(p - v * len0);\n" +
                "    vec2 p1 = vec2(p - v * len1);\n" +
                "    float foo = distance(p0, p1);\n" +
                "    int taps = 32;\n" +
                "    if (foo < 0.01) {\n" +
                "        taps = 4;\n" +
                "    } else if (foo < 0.04) {\n" +
                "        taps = 8;\n" +
                "    } else if (foo < 0.1) {\n" +
                "        taps = 16;\n" +
                "    } else {\n" +
                "        taps = 32;\n" +
                "    }\n" +
                "    float step_ = 1.0 / float(taps);\n" +
                "    float fscale = step_ * 2.0;\n" +
                "    vec3 final = vec3(0.0);\n" +
                "    for (float i = 0.0; i < 1.0; i += step_ * 4.0) {\n" +
                "        float i0 = i + step_ * 0.0;\n" +
                "        float i1 = i + step_ * 1.0;\n" +
                "        float i2 = i + step_ * 2.0;\n" +
                "        float i3 = i + step_ * 3.0;\n" +
                "        float len0 = func * sqr(1.0 + i0);\n" +
                "        float len1 = func * sqr(1.0 + i1);\n" +
                "        float len2 = func * sqr(1.0 + i2);\n" +
                "        float len3 = func * sqr(1.0 + i3);\n" +
                "        vec3 col0 = texture2D(inputImageTexture0, vec2(p - v * len0)).rgb;\n" +
                "        vec3 col1 = texture2D(inputImageTexture0, vec2(p - v * len1)).rgb;\n" +
                "        vec3 col2 = texture2D(inputImageTexture0, vec2(p - v * len2)).rgb;\n" +
                "        vec3 col3 = texture2D(inputImageTexture0, vec2(p - v * len3)).rgb;\n" +
                "        final += apply_weight(i0, col0);\n" +
                "        final += apply_weight(i1, col1);\n" +
                "        final += apply_weight(i2, col2);\n" +
                "        final += apply_weight(i3, col3);\n" +
                "    }\n" +
                "    final *= fscale;\n" +
                "    gl_FragColor = vec4(final.rgb, 1.0);\n" +
                "}\n";
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        radiusHandle = GLES20.glGetUniformLocation(programHandle, radiusName);
        refractionHandle = GLES20.glGetUniformLocation(programHandle, refractionName);
        strengthHandle = GLES20.glGetUniformLocation(programHandle, strengthName);
    }

    @Override
    protected void passShaderValues() {
        super.passShaderValues();
        // Set on every call: radius 0.3 leaves the centre disc untouched, and refraction times
        // strength, 0.075, scales the offset per unit of distance beyond it.
        GLES20.glUniform1f(radiusHandle, 0.3f);
        GLES20.glUniform1f(refractionHandle, 0.15f);
        GLES20.glUniform1f(strengthHandle, 0.5f);
    }

    /**
     * Bands by i: below 0.25 keeps blue, below 0.5 green and blue, below 0.75 red and green,
     * otherwise red.
     */
    private String getApplyWeightShader() {
        return "vec3 apply_weight(float i, vec3 col) {\n" +
                "   if (i < 0.25) {\n" +
                "       col *= vec3(0.0, 0.0, 1.0);\n" +
                "   } else if (i < 0.5) {\n" +
                "       col *= vec3(0.0, 1.0, 1.0);\n" +
                "   } else if (i < 0.75) {\n" +
                "       col *= vec3(1.0, 1.0, 0.0);\n" +
                "   } else {\n" +
                "       col *= vec3(1.0, 0.0, 0.0);\n" +
                "   }\n" +
                "   return col;\n" +
                "}\n";
    }

    /**
     * Returns a*a-2.3, so for 1+i in 1..2 the factor runs from -1.3 toward 1.7 and the samples
     * cross from one side of p to the other.
     */
    private String getSqrShader() {
        return "float sqr(float a) {\n" +
                "   return a * a - 2.3;\n" +
                "}\n";
    }

    private String getPrismDistanceShader() {
        return "float prism_distance(vec2 v) {\n" +
                "   return length(v);\n" +
                "}\n";
    }

}
